/*
 * Holds three parameterless composable lambdas for a premium sheet: a PRIME label, a white close
 * icon, and a column of benefits with dividers between them. Each sits in an internal mutable
 * property, so code in the package can pass it as slot content or invoke it directly.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.newcode.theme.dmSans

object `ComposableSingletons$PrimeSheetKt` {
  /**
   * Draws only the text and its inner padding; no background is set here, so any badge fill has to
   * come from the surrounding container.
   */
  internal var `lambda-1`: @Composable () -> Unit = {
      Text(
          text = "PRIME",
          modifier = Modifier.padding(horizontal = 9.dp, vertical = 3.dp),
          color = Color(0xFF3A2208),
          fontSize = 10.sp,
          fontWeight = FontWeight.ExtraBold,
          fontFamily = dmSans,
          letterSpacing = 1.2.sp
      )
  }

  /**
   * The content description lets accessibility services announce this icon-only control as Close.
   */
  internal var `lambda-2`: @Composable () -> Unit = {
      Icon(
          imageVector = Icons.Default.Close,
          contentDescription = "Close",
          modifier = Modifier.size(size = 16.dp),
          tint = Color.White
      )
  }

  internal var `lambda-3`: @Composable () -> Unit = {
      Column(
          modifier = Modifier.padding(vertical = 4.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {
          // Five entries give four dividers: index 0 gets none, and indices 1 to 4 each get one
          // drawn above their benefit.
          listOf<String>("Daily Prime Update", "Grammar Concept", "5000+ Practice Tests", "Exam Specific Videos", "Speaking & Communication")
              .forEachIndexed { i: Int, benefit: String ->
                  // Divider between consecutive benefits only
                  if (i > 0) {
                      BenefitDivider()
                  }
                  PrimeBenefit(benefit)
              }
      }
  }
}
