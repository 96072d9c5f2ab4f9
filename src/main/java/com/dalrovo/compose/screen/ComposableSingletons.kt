/*
 * Keeps seven fixed pieces of home-screen UI as composable lambdas, each stored once in a nested
 * object so every caller gets the same instance rather than a new lambda. Four run in a lazy list
 * item scope, one in a row scope, and two take no receiver, so each fits only where that scope
 * exists.
 */
package com.dalrovo.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.R
import com.dalrovo.compose.theme.accentColor

internal object ComposableSingletons {
    internal object HomeScreenKt {
        /**
         * The explicit black tint overrides the content color the icon would otherwise inherit
         * from its surroundings.
         */
        internal val lambda_1: @Composable () -> Unit =
            {
                Icon(
                    painter = painterResource(R.drawable.calendar),
                    contentDescription = "Pick Date",
                    modifier = Modifier.size(24.dp),
                    tint = Color.Black,
                )
            }

        internal val lambda_2: @Composable LazyItemScope.() -> Unit =
            {
                Spacer(Modifier.height(4.dp))
            }

        /**
         * The full-width 120 dp box gives the spinner a fixed area to sit centered in, rather than
         * shrinking to the spinner's own size.
         */
        internal val lambda_3: @Composable LazyItemScope.() -> Unit =
            {
                Box(modifier = Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = accentColor)
                }
            }

        internal val lambda_4: @Composable LazyItemScope.() -> Unit =
            {
                EmptyCard()
            }

        internal val lambda_5: @Composable LazyItemScope.() -> Unit =
            {
                Spacer(Modifier.height(24.dp))
            }

        /**
         * The RowScope receiver means this label can only fill a slot that lays out its content in
         * a row.
         */
        internal val lambda_6: @Composable RowScope.() -> Unit =
            {
                Text("Cancel", color = Color(0xFFA0A4B4), fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }

        /**
         * Unlike the Cancel label, this one carries its own padding and white color, so both
         * travel with the text wherever it is placed.
         */
        internal val lambda_7: @Composable () -> Unit =
            {
                Text(
                    "OK",
                    Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
                    Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
    }
}
