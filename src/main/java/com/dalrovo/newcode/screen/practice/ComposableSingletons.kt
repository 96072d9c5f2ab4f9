/*
 * Holds six composable lambdas, each created once from a singleton's INSTANCE under a fixed
 * integer key, so callers reuse one object. The suppressions silence warnings about the quoted
 * class name and unused declarations.
 */
@file:Suppress("ClassName", "UNUSED")

package com.dalrovo.newcode.screen.practice

import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object `ComposableSingletons$EditorialDetailsScreenKt` {
  /**
   * Function3 fields take three arguments and Function2 fields take two; the false argument marks
   * each lambda as untracked.
   */
  internal val lambda_1: Function3<*, *, *, *> =
      composableLambdaInstance(-1320371648, false, `ComposableSingletons$EditorialDetailsScreenKt$1`.INSTANCE)

  internal val lambda_2: Function3<*, *, *, *> =
      composableLambdaInstance(481764222, false, `ComposableSingletons$EditorialDetailsScreenKt$2`.INSTANCE)

  internal val lambda_3: Function2<*, *, *> =
      composableLambdaInstance(-887648743, false, `ComposableSingletons$EditorialDetailsScreenKt$3`.INSTANCE)

  internal val lambda_4: Function2<*, *, *> =
      composableLambdaInstance(13419192, false, `ComposableSingletons$EditorialDetailsScreenKt$4`.INSTANCE)

  internal val lambda_5: Function3<*, *, *, *> =
      composableLambdaInstance(986689205, false, `ComposableSingletons$EditorialDetailsScreenKt$5`.INSTANCE)

  internal val lambda_6: Function2<*, *, *> =
      composableLambdaInstance(1099161586, false, `ComposableSingletons$EditorialDetailsScreenKt$6`.INSTANCE)
}
