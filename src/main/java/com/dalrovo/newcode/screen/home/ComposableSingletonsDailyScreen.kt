/*
 * Holds the composable lambdas that the daily screen passes as content. These include list-item
 * bodies showing the help row and the "Daily Editorials" and "Daily Quiz" headers, row content for
 * the "Listen" and "More" buttons, and entries that wrap the INSTANCE of separate classes. Each
 * value is built once, when the object is first used, so every read returns the same lambda rather
 * than a new one per recomposition. Function3 values take a scope receiver plus the Composer and
 * an Int, while Function2 values take only the Composer and the Int.
 */
package com.dalrovo.newcode.screen.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.R
import com.dalrovo.newcode.theme.DmSans
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * The object holds no mutable state; its vals are assigned once at initialization.
 */
@Suppress("unused")
internal object `ComposableSingletons$DailyScreenKt` {
  /**
   * Wraps a body held in another class's INSTANCE; the false flag creates the lambda untracked, so
   * Compose records no invalidation scope for it, which fits a body that captures nothing.
   */
  internal val lambda_1: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(2140735366, false,
      `ComposableSingletons$DailyScreenKt$1`.INSTANCE)

  // Help row shown as a list item
  internal val lambda_2: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(1405289661, false, @Composable { _: LazyItemScope ->
        HelpRow()
      })

  /**
   * The LazyItemScope receiver is ignored; this entry and the next differ only in the fixed title
   * string.
   */
  internal val lambda_3: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(2053181462, false, @Composable { _: LazyItemScope ->
        SectionHeader("Daily Editorials")
      })

  internal val lambda_4: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(847928453, false, @Composable { _: LazyItemScope ->
        SectionHeader("Daily Quiz")
      })

  internal val lambda_5: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(1629766021, false,
      `ComposableSingletons$DailyScreenKt$10`.INSTANCE)

  /**
   * From here on the entries have no scope receiver, so they fit slots typed as plain composable
   * content rather than lazy-list items.
   */
  internal val lambda_6: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1477628456, false,
      `ComposableSingletons$DailyScreenKt$11`.INSTANCE)

  internal val lambda_7: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1543875936, false,
      `ComposableSingletons$DailyScreenKt$12`.INSTANCE)

  internal val lambda_8: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-977320119, false,
      `ComposableSingletons$DailyScreenKt$13`.INSTANCE)

  internal val lambda_9: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-832910424, false,
      `ComposableSingletons$DailyScreenKt$14`.INSTANCE)

  internal val lambda_10: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-688500729, false,
      `ComposableSingletons$DailyScreenKt$2`.INSTANCE)

  internal val lambda_11: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-2018519832, false,
      `ComposableSingletons$DailyScreenKt$3`.INSTANCE)

  internal val lambda_12: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-1209438751, false,
      `ComposableSingletons$DailyScreenKt$4`.INSTANCE)

  // Content of the "Listen" button: microphone icon followed by the label
  internal val lambda_13: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(131118530, false, @Composable { _: RowScope ->
        Icon(
            painter = painterResource(R.drawable.ic_microphone),
            contentDescription = null,
            modifier = Modifier.size(18.dp).padding(end = 6.dp),
        )
        // The icon before this label applies size before padding, so its 18.dp box reserves 6.dp
        // at its end as the gap and draws the glyph in 12 by 18 dp; the label then follows
        // directly in the RowScope.
        Text(
            "Listen",
            fontSize = 13.5.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = DmSans,
        )
      })

  /**
   * Uses the same 13.5.sp ExtraBold DmSans style as the Listen label but has no icon, so both
   * buttons match in type.
   */
  internal val lambda_14: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(663063005, false, @Composable { _: RowScope ->
        Text(
            "More",
            fontSize = 13.5.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = DmSans,
        )
      })
}
