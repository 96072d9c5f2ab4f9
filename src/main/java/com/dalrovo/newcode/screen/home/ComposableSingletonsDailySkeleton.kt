/*
 * Supplies placeholder composables for the daily screen: a section header skeleton used as a
 * lazy-list item and a card outline drawn from Bar shapes. Both are stored once in the object, so
 * the same lambda is reused on each recomposition.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

@Suppress("unused")
internal object `ComposableSingletons$DailySkeletonKt` {
  /**
   * Ignores its LazyItemScope receiver and renders only the header skeleton.
   */
  internal val lambda_1: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(-1054266640, false, @Composable { _: LazyItemScope ->
        SectionHeaderSkeleton()
      })

  // Placeholder card: avatar with two text lines, then a wide block
  internal val lambda_9: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-728488634, false, @Composable {
        // spacedBy(12.dp) puts 12.dp between each child, including around the 4.dp Spacer, so the
        // avatar row and the wide block end up 12 + 4 + 12 = 28.dp apart.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
          Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.spacedBy(12.dp),
              verticalAlignment = Alignment.CenterVertically,
          ) {
            Bar(width = 44.dp, height = 44.dp, radius = 22.dp)
            // Inside the Row, fillMaxWidth takes only the width left after the 44.dp bar and the
            // 12.dp gap, so the two text-line bars are laid out within that remainder.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
              Bar(height = 14.dp, fraction = 0.55f)
              Bar(height = 11.dp, fraction = 0.35f)
            }
          }
          Spacer(Modifier.height(4.dp))
          Bar(height = 46.dp, fraction = 1.0f, radius = 14.dp)
        }
      })
}
