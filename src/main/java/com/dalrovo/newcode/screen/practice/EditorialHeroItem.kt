/*
 * Shows the editorial hero image as a list item, passing an empty string for a missing image or
 * title instead of null.
 */
package com.dalrovo.newcode.screen.practice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalrovo.newcode.model.EditorialDefilesResponse

@Composable
internal fun LazyItemScope.EditorialHeroItem(
    editorial: EditorialDefilesResponse,
) {
    EditorialHeroImage(
        editorial.image ?: "",
        editorial.title ?: "",
    )
}
