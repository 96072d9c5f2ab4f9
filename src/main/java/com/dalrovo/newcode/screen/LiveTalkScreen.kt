package com.dalrovo.newcode.screen

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.R
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.theme.dmSans

private val steps = listOf(
    LiveTalkStep(R.drawable.prime_logo, "Join the live room", "Tap in when a session is on and you enter the room at once.", "join"),
    LiveTalkStep(R.drawable.prime_logo, "Listen and speak", "The teacher leads a topic and calls on learners to talk.", "speak"),
    LiveTalkStep(R.drawable.prime_logo, "Learn from feedback", "Mistakes are corrected live, with better words to use.", "learn"),
)

/**
 * Live Talk screen: how a session works, with a progress overlay while [loading] is true (the
 * activity is fetching the room URL). The top bar's back closes [activity].
 */
@Composable
fun liveTalkScreen(activity: Activity, loading: MutableState<Boolean>) {
    val cs = MaterialTheme.colorScheme
    Scaffold(
        topBar = {
            AppTopBar(
                title = "Live Talk",
                onBackClick = activity::finish,
                containerColor = Color.Transparent,
                contentColor = cs.onSurface,
            )
        },
        containerColor = cs.background,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                steps.forEach { step ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(cs.surface)
                            .padding(14.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(painterResource(step.image), contentDescription = null, modifier = Modifier.size(44.dp))
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(step.title, color = cs.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = dmSans)
                            Text(step.description, color = cs.onSurfaceVariant, fontSize = 13.sp, fontFamily = dmSans)
                        }
                    }
                }
            }
            if (loading.value) {
                Box(
                    Modifier.fillMaxSize().background(cs.background.copy(alpha = 0.6f)),
                    contentAlignment = Alignment.Center,
                ) { CircularProgressIndicator() }
            }
        }
    }
}
