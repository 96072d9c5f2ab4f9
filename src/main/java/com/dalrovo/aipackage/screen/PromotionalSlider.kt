/*
 * Shows one slide at a time from promotionalSliderItems, chosen by page, with a 1-based counter,
 * the title, the line and a list of options. selections holds one string per slide and is "" until
 * that slide is answered. page and selections both survive recreation through rememberSaveable,
 * the list through a listSaver that stores plain strings. A tap records the option, reports it,
 * and advances unless the slide is the last. Skip returns every selection, with "" for slides not
 * answered.
 */
package com.dalrovo.aipackage.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalrovo.R

/**
 * Onboarding slides: each shows its options; a tap reports the choice through [onSelectionMade]
 * and moves to the next slide (the caller finishes after the last one). Skip hands the choices
 * made so far to [onDone].
 */
@Composable
fun PromotionalSlider(
    promotionalSliderItems: List<PromoSlide>,
    onSelectionMade: (Int, String) -> Unit,
    onDone: (List<String>) -> Unit,
) {
    var page by rememberSaveable { mutableIntStateOf(0) }
    // A SnapshotStateList is saved as a plain List<String> and restored as a new state list. Its
    // size is fixed from the slide count when the list is first created.
    val selections = rememberSaveable(
        saver = listSaver<SnapshotStateList<String>, String>(save = { it.toList() }, restore = { it.toMutableStateList() })
    ) { mutableStateListOf(*Array(promotionalSliderItems.size) { "" }) }
    // Indexed by page, which starts at 0, so promotionalSliderItems has to hold at least one
    // slide.
    val slide = promotionalSliderItems[page]
    Scaffold(containerColor = MaterialTheme.colorScheme.background) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // With 5 slides, page 0 shows "1 / 5" and the last slide shows "5 / 5".
            Text("${page + 1} / ${promotionalSliderItems.size}", color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(slide.title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text(slide.line, color = MaterialTheme.colorScheme.onSurfaceVariant)
            LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(slide.itemList) { index, item ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            // Overwrites any earlier choice for this slide, so each slide keeps at
                            // most one selection.
                            selections[page] = item
                            onSelectionMade(page, item)
                            // On the last slide the page stays where it is: with 3 slides, taps on
                            // pages 0 and 1 advance, and a tap on page 2 only records and reports.
                            if (page < promotionalSliderItems.lastIndex) page++
                        }.padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // An option with no icon at the same index falls back to R.drawable.icons.
                        Image(painterResource(slide.itemIcons.getOrElse(index) { R.drawable.icons }), null, Modifier.size(32.dp))
                        Text(item, fontWeight = if (selections[page] == item) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
            // toList copies the state list, so the caller gets a snapshot that later taps do not
            // change.
            TextButton(onClick = { onDone(selections.toList()) }, modifier = Modifier.align(Alignment.End)) {
                Text("Skip")
            }
        }
    }
}
