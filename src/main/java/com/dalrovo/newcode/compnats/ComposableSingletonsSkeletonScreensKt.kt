/*
 * Provides item-content lambdas for lazy lists and one lazy grid. Each ignores its index argument
 * and draws a single skeleton placeholder, so a loading screen shows an identical card for every
 * item.
 */
package com.dalrovo.newcode.compnats

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$SkeletonScreensKt` {
  internal var `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = {
      CourseCardSkeleton()
  }

  internal var `lambda-2`: @Composable LazyGridItemScope.(Int) -> Unit = {
      SubjectCardSkeleton()
  }

  internal var `lambda-3`: @Composable LazyItemScope.(Int) -> Unit = {
      LessonCardSkeleton()
  }

  internal var `lambda-4`: @Composable LazyItemScope.(Int) -> Unit = {
      EditorialItemSkeleton()
  }
}
