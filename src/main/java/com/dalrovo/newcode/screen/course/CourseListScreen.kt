/*
 * Shows the course catalogue from CourseViewModel's courseUiState and turns each course into a
 * ticket-shaped card. CourseListScreen picks a skeleton, an error with retry, or a lazy list from
 * the state, and asks the view model to reload on every resume and on retry. Each CourseCard
 * derives a discount percent from price and offerPrice; that one value drives both the image badge
 * and the struck-through original price. A card's button either hands the course back through
 * onEnroll or starts CoursePurchaseActivity, depending on activeStatus.
 */
package com.dalrovo.newcode.screen.course

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.dalrovo.R
import com.dalrovo.activities.CoursePurchaseActivity
import com.dalrovo.newcode.compnats.CourseSkeleton
import com.dalrovo.newcode.model.Course
import com.dalrovo.newcode.state.UiState
import com.dalrovo.newcode.viewmodel.CourseViewModel
import java.text.NumberFormat
import java.util.Locale

// Indian-locale number formatter shared by all cards.
private val inr: NumberFormat = NumberFormat.getNumberInstance(Locale("en", "IN"))

/**
 * Course list: loading skeleton, error with retry, empty state, or a list of
 * ticket-style course cards.
 */
@Composable
fun CourseListScreen(
    model: CourseViewModel = hiltViewModel(),
    onEnroll: (Course) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so state updates stop arriving while the screen is below
    // STARTED.
    val state by model.courseUiState.collectAsStateWithLifecycle()
    // Reloads the courses every time the screen is resumed.
    LifecycleResumeEffect(Unit) {
        model.getCourse()
        // LifecycleResumeEffect requires its block to end with onPauseOrDispose; it is empty
        // because pausing has nothing to cancel.
        onPauseOrDispose { }
    }

    // Binding the state to s lets each branch smart-cast it and read message or data.
    when (val s = state) {
        // Idle is grouped with Loading, so the frame before the first getCourse call shows the
        // skeleton rather than an error or an empty list.
        UiState.Idle, UiState.Loading -> CourseSkeleton(modifier)
        is UiState.Error -> Centered(modifier) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    s.message,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(12.dp))
                // Retry calls the same getCourse that the resume effect uses.
                Button(onClick = { model.getCourse() }) { Text("Retry") }
            }
        }

        is UiState.Success -> {
            // s.data is the response wrapper, and its data field holds the course list.
            val courses = s.data.data
            if (courses.isEmpty()) Centered(
                modifier
            ) {

            } else {
                // LazyColumn needs each key to be unique, so two courses with the same id would
                // fail at runtime; contentType is null because every row is the same card.
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // rows are keyed by course id
                    items(count = courses.size, key = { courses[it].id }, contentType = { null }) { index ->
                        val course = courses[index]
                        // an active course counts as purchased
                        val purchased = course.activeStatus == 1
                        // The card's own tap always calls onEnroll, whether or not the course is
                        // purchased; only the button checks purchased.
                        CourseCard(
                            course = course,
                            purchased = purchased,
                            onClick = { onEnroll(course) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Integer percentage off the list price, truncated; price 1000 with offerPrice 749 gives 251 * 100
 * / 1000 = 25. A zero price or an offer not below price yields 0, which also avoids dividing by
 * zero.
 */
private fun Course.discountPercent(): Int =
    if (price > 0 && offerPrice < price) ((price - offerPrice) * 100) / price else 0

@Composable
internal fun CourseCard(
    course: Course,
    purchased: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Computed once per card and reused by the badge and the strike-through price.
    val discount = course.discountPercent()
    // Read here during composition because a CompositionLocal cannot be read inside the Button's
    // onClick lambda.
    val context = LocalContext.current

    // Clipping comes before background and clickable, so the fill, the ripple and Perforation's
    // off-edge notch halves all stay inside the rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(
                1.dp,
                MaterialTheme.colorScheme.outline,
                RoundedCornerShape(18.dp)
            )
            .clickable(onClick = onClick),
    ) {
        // top: image + course info
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, top = 12.dp, end = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The surfaceVariant fill shows as a placeholder while the image loads or when there
            // is none.
            Box(
                modifier = Modifier
                    .size(width = 130.dp, height = 90.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.TopStart,
            ) {
                // A blank image URL skips AsyncImage entirely and leaves only the placeholder
                // fill.
                if (course.packageImg.isNotBlank()) {
                    AsyncImage(
                        model = course.packageImg,
                        contentDescription = course.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
                // Declared after the image so the badge draws on top of it at the top-start
                // corner. The outer padding offsets the badge from the corner, and the inner
                // padding spaces the text within the badge.
                if (discount > 0) {
                    Text(
                        text = "${discount}% OFF",
                        color = Color.White,
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 0.3.sp,
                        modifier = Modifier
                            .padding(7.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(MaterialTheme.colorScheme.primary)
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                    )
                }
            }
            // weight(1f) gives the text column whatever width remains after the 130dp image and
            // the 12dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    course.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.googlesans_bold)),
                    lineHeight = 21.sp,
                )
                // stats row below title: validity · videos
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                    // Validity is always shown, even when it is 0, with the month count followed
                    // by M.
                    Stat("validity", "${course.validity}M")
                    // The dot and the video count appear together, so a course with no videos
                    // shows no dangling separator.
                    if (course.totalVideos > 0) {
                        // A 50 percent corner radius on a 3dp square draws a round dot.
                        Box(Modifier.size(3.dp).clip(RoundedCornerShape(50)).background(MaterialTheme.colorScheme.onSurfaceVariant))
                        Stat(course.totalVideos.toString(), "Videos")
                    }
                }
            }
        }

        // dashed ticket perforation
        Perforation()

        // Bottom alignment keeps the button level with the bottom of the large offer price,
        // whether or not the struck price sits above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // original price struck through when discounted, offer price below
            Column(verticalArrangement = Arrangement.Top,) {
                // The struck original price appears only when there is a discount. Both prices
                // pass through inr, which groups digits Indian-style, so 150000 renders as
                // 1,50,000.
                if (discount > 0) {
                    Text(
                        "₹" + inr.format(course.price),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
                Text(
                    "₹" + inr.format(course.offerPrice),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.googlesans_bold)),
                    lineHeight = 25.sp,
                )

            }
            // The Button consumes its own click, so the card's clickable does not also fire.
            // Unpurchased courses open the purchase screen with id, title, price and offerPrice
            // passed as strings.
            Button(
                onClick = {
                    if (purchased) onClick()
                    else CoursePurchaseActivity.start(
                        context,
                        course.id.toString(),
                        course.title,
                        course.price.toString(),
                        course.offerPrice.toString(),
                    )
                },
                modifier = Modifier
                    .height(40.dp)
                    // wrap content instead of fillMaxWidth
                    .wrapContentWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                ),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp),
            ) {
                // The label matches the branch taken in onClick.
                Text(
                    text = if (purchased) "View" else "Buy Now",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Fills the available space, pads it by 24dp and centres a single child; the error and empty
 * states use it.
 */
@Composable
private fun Centered(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { content() }
}

/**
 * Two-part label with the first text emphasised; Alignment.Bottom lines up the bottom edges of the
 * 13sp and 10.5sp texts.
 */
@Composable
private fun Stat(value: String, label: String) {
    Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.spacedBy(5.dp)) {
        Text(value, color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Draws the separator between the card's top and bottom halves.
 */
@Composable
private fun Perforation() {
    val edge = MaterialTheme.colorScheme.outline
    // The notches are filled with the screen background colour, so they read as cut-outs only when
    // the card sits on that background.
    val notch = MaterialTheme.colorScheme.background
    Canvas(modifier = Modifier.fillMaxWidth().height(22.dp)) {
        // cy is the strip's vertical centre, 11dp into the 22dp canvas.
        val cy = size.height / 2
        drawLine(
            color = edge,
            start = Offset(14.dp.toPx(), cy),
            end = Offset(size.width - 14.dp.toPx(), cy),
            strokeWidth = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 5.dp.toPx())),
        )
        // The 9dp radius is below the 11dp half-height, so each notch fits within the strip
        // vertically.
        val nr = 9.dp.toPx()
        // half-circle notches cut into the left and right card edges
        drawCircle(notch, radius = nr, center = Offset(0f, cy))
        // Each circle is centred on a canvas edge, so half of it falls outside. The card's clip
        // removes that half, leaving a semicircle bite on each side.
        drawCircle(notch, radius = nr, center = Offset(size.width, cy))
    }
}
