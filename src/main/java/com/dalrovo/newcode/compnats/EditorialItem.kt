/*
 * Draws one clickable editorial row from an EditorialUi: a cropped thumbnail on the left and three
 * text lines on the right. Blank fields are dropped before the meta lines are joined, so a missing
 * topic, time, likes count or source leaves no stray separator. Prime items get a PRIME tag after
 * the last line.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dalrovo.R
import com.dalrovo.newcode.model.EditorialUi
import com.dalrovo.newcode.theme.dmSans

/** Editorial card of a list: thumbnail, title, topic, time, likes and source; prime ones carry the Prime tag. */
@Composable
fun EditorialItem(item: EditorialUi, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A blank image string switches the model to the placeholder drawable, so the loader gets
        // a resource id instead of a blank URL. ContentScale.Crop fills the fixed 104x64dp box and
        // trims the overflow.
        AsyncImage(
            model = item.image.ifBlank { R.drawable.vocab_card_placeholder },
            contentDescription = null,
            modifier = Modifier.width(104.dp).height(64.dp).clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column all the width left after the 104dp image and the 12dp
        // gap.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                item.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = dmSans, fontSize = 14.sp, fontWeight = FontWeight.Bold,
                maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
            // For example, topic "Economy" with a blank time gives just "Economy". When both are
            // blank, the empty line still takes a line's height.
            Text(
                listOf(item.topicName, item.time).filter { it.isNotBlank() }.joinToString(" · "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = dmSans, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight with fill = false lets this text shrink and ellipsize to leave room for
                // the tag, without stretching when the text is short.
                Text(
                    listOf(item.likes, item.topicSource).filter { it.isNotBlank() }.joinToString(" · "),
                    modifier = Modifier.weight(1f, fill = false),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = dmSans, fontSize = 11.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                // The tag is drawn only for prime items. Otherwise the likes and source line has
                // the row to itself.
                if (item.isPrime) {
                    TegDesign(text = "PRIME", color = Color(0xFF3A2208), backgroundColor = Color(0xFFFFD58A))
                }
            }
        }
    }
}
