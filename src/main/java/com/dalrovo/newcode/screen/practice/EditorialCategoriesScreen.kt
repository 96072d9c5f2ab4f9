/*
 * Shows the editorial categories as a two-column grid of tappable tiles and hands the tapped
 * category's id to the caller, which does the navigation. The tiles come straight from the
 * EditorialCategory enum entries, in declaration order, so adding an entry adds a tile with no
 * other change here.
 */
package com.dalrovo.newcode.screen.practice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrovo.newcode.compnats.AppTopBar
import com.dalrovo.newcode.model.EditorialCategory
import com.dalrovo.newcode.theme.dmSans

/** Start of the Practice tab: the editorial categories; a tap gives the category id (1-14). */
@Composable
fun EditorialCategoriesScreen(
    onCategoryClicked: (Int) -> Unit,
) {
    // The window insets are zeroed so the Scaffold adds no system-bar padding of its own. Only the
    // top bar's height reaches innerPadding, which the grid then applies.
    Scaffold(
        topBar = { AppTopBar("Editorials") },
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Keys are the category ids, so each id must be unique: a lazy grid rejects duplicate
            // keys. Stable keys also keep each tile tied to its category if the order changes.
            items(EditorialCategory.entries, key = { it.id }) { category ->
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surface,
                    modifier = Modifier.fillMaxWidth().clickable { onCategoryClicked(category.id) },
                ) {
                    Column(
                        Modifier.padding(vertical = 18.dp, horizontal = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The icon has no content description because the title below it already
                        // names the category for screen readers.
                        Icon(
                            painterResource(category.icon), contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.size(36.dp),
                        )
                        // Both the text and the column are centred, so a long title that wraps
                        // stays balanced under the icon.
                        Text(
                            category.title,
                            modifier = Modifier.padding(top = 10.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontFamily = dmSans, fontWeight = FontWeight.SemiBold, fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
