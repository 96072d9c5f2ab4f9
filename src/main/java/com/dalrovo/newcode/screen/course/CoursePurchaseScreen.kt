/*
 * Builds a course purchase screen in Compose. The activity extension installs it inside AppTheme,
 * and CoursePurchaseScreen stacks a top bar, a scrolling column of three section cards, and a
 * fixed footer. Displayed values come from one CoursePurchaseUi, and taps go out only through
 * CoursePurchaseActions callbacks. The only local state is the coupon text, which stays inside
 * CouponCard until Apply hands it to onApplyCoupon. SectionCard, Label, Hint and ContactRow give
 * the cards a shared frame and text style.
 */
package com.dalrovo.newcode.screen.course

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.dalrovo.R
import com.dalrovo.newcode.theme.AppTheme
import com.dalrovo.newcode.theme.primeGradient

/**
 * The font families are built once at file level from bundled Roboto resources and reused by every
 * Text below that sets a fontFamily.
 */
private val Bold = FontFamily(Font(R.font.roboto_bold))

private val Medium = FontFamily(Font(R.font.roboto_medium))

private val Regular = FontFamily(Font(R.font.roboto_regular))

/**
 * Replaces the activity's content with the screen wrapped in AppTheme, so every
 * MaterialTheme.colorScheme lookup below resolves to the app's palette; ui and actions are
 * captured by the content lambda as passed.
 */
fun ComponentActivity.setCoursePurchaseContent(ui: CoursePurchaseUi, actions: CoursePurchaseActions) = setContent {
    AppTheme {
        CoursePurchaseScreen(ui, actions)
    }
}

/**
 * The background is applied before windowInsetsPadding, so the colour fills the whole window while
 * the bars and cards stay clear of the status and navigation bars.
 */
@Composable
internal fun CoursePurchaseScreen(ui: CoursePurchaseUi, actions: CoursePurchaseActions) = Column(
    Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.surfaceContainer)
        .windowInsetsPadding(WindowInsets.systemBars),
    Arrangement.Top,
    Alignment.Start
) {
    // A bound reference, so a back tap calls onBack on the same actions object that was passed in.
    TopBar(actions::onBack)
    // weight(1f) gives the scroll area only the height left after TopBar and Footer, so the cards
    // scroll between them and Footer stays pinned at the bottom.
    Column(
        Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        Arrangement.spacedBy(12.dp),
        Alignment.Start
    ) {
        // The call order is the on-screen order, and spacedBy(12.dp) supplies the gaps, so the
        // cards carry no outer margins of their own.
        PackageCard(ui)
        CouponCard(ui, actions)
        SupportCard(ui, actions)
    }
    // Footer sits outside the scrolling column, so the total and the join button stay visible
    // however far the cards are scrolled.
    Footer(ui, actions)
}

@Composable
private fun TopBar(onBack: () -> Unit) = Surface(color = MaterialTheme.colorScheme.primary) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 10.dp),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // The modifier order matters: clip comes before clickable so the ripple is round, and
        // padding comes after clickable, so the tap target is 24 + 2×5 = 34dp around a 24dp glyph.
        Icon(
            painter = painterResource(R.drawable.ic_left_arrow_key),
            contentDescription = "Back",
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onBack)
                .padding(5.dp)
                .size(24.dp),
            tint = MaterialTheme.colorScheme.onPrimary
        )
        Text(
            stringResource(R.string.voacb24_prime_membership),
            Modifier.padding(start = 16.dp),
            MaterialTheme.colorScheme.onPrimary,
            fontSize = 16.sp,
            fontFamily = Medium,
            letterSpacing = 0.8.sp
        )
    }
}

@Composable
private fun PackageCard(ui: CoursePurchaseUi) = SectionCard {
    // SpaceBetween pushes the label to the start edge and the badge to the end edge of the card.
    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Label("YOUR PACKAGE")
        Text(
            "BEST VALUE",
            Modifier
                .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(6.dp))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            MaterialTheme.colorScheme.primary,
            fontSize = 10.sp,
            fontFamily = Bold
        )
    }
    // courseName, totalPrice and actualPrice are shown exactly as the strings arrive; no
    // formatting or currency handling happens here.
    Text(
        ui.courseName,
        Modifier.padding(top = 12.dp),
        MaterialTheme.colorScheme.onSurface,
        fontSize = 22.sp,
        fontFamily = Bold
    )
    Text(
        "Full course access · All premium modules · Priority doubt support",
        Modifier.padding(top = 6.dp),
        MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp,
        lineHeight = 19.sp,
        fontFamily = Regular
    )
    HorizontalDivider(Modifier.padding(top = 16.dp), color = MaterialTheme.colorScheme.outline)
    // Alignment.Bottom lines up the 30sp and 14sp prices by their bottom edges, and the struck
    // price's 6dp bottom padding raises it closer to the large price's baseline.
    Row(Modifier.padding(top = 16.dp), Arrangement.Start, Alignment.Bottom) {
        Text(ui.totalPrice, color = MaterialTheme.colorScheme.primary, fontSize = 30.sp, fontFamily = Bold)
        Text(
            ui.actualPrice,
            Modifier.padding(start = 10.dp, bottom = 6.dp),
            MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            fontFamily = Regular,
            textDecoration = TextDecoration.LineThrough
        )
    }
}

@Composable
private fun CouponCard(ui: CoursePurchaseUi, actions: CoursePurchaseActions) = SectionCard {
    // remember keeps the typed code across recompositions, but only while CouponCard stays in
    // composition; it is plain remember, so it is not saved across configuration changes.
    var value by remember { mutableStateOf("") }
    // Read during composition because the click lambda below cannot read a CompositionLocal
    // itself.
    val focusManager = LocalFocusManager.current
    Label("HAVE A COUPON?")
    Row(Modifier.padding(top = 12.dp), Arrangement.Start, Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(45.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(MaterialTheme.colorScheme.surface)
                .border(2.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(15.dp))
                .padding(horizontal = 14.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // BasicTextField draws no frame or placeholder, so the surrounding Box supplies the
            // border and background. Characters capitalization is only a keyboard hint; nothing
            // here uppercases the text.
            BasicTextField(
                value = value,
                onValueChange = { value = it },
                Modifier.fillMaxWidth(),
                textStyle = TextStyle(MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontFamily = Medium),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Done
                ),
                singleLine = true
            )
            // The hint is drawn after the field in the same Box, so it overlays the empty field
            // and disappears as soon as one character is typed.
            if (value.isEmpty()) {
                Text(
                    "Enter code",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontFamily = Medium
                )
            }
        }
        Box(
            Modifier
                .padding(start = 8.dp)
                .height(45.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.tertiary)
                .clickable {
                    // Focus is cleared first so the keyboard closes before the callback runs.
                    focusManager.clearFocus()
                    // Trimming removes surrounding spaces, so "  SAVE10 " is passed as "SAVE10".
                    // Blank input still triggers the callback, with an empty string.
                    actions.onApplyCoupon(value.trim())
                }
                .padding(horizontal = 20.dp),
            Alignment.Center
        ) {
            Text("Apply", color = MaterialTheme.colorScheme.onTertiary, fontSize = 14.sp, fontFamily = Bold)
        }
    }
    // The message depends only on ui.couponApplied, not on the field's text, so editing the code
    // afterwards leaves it visible until ui changes.
    if (ui.couponApplied) {
        Text(
            "code successfully applied",
            Modifier.padding(top = 10.dp),
            MaterialTheme.colorScheme.tertiary,
            fontSize = 12.sp,
            fontFamily = Medium
        )
    }
}

@Composable
private fun SupportCard(ui: CoursePurchaseUi, actions: CoursePurchaseActions) = SectionCard {
    Label("NEED HELP?")
    // The email row shows fixed text and sends the tap to actions.onEmail.
    ContactRow(R.drawable.ic_mail, actions::onEmail) {
        Text("mail ", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontFamily = Medium)
    }
    Hint("Tap to email us your query")
    // Unlike the email row, this row's content is whatever supportCardErrorHtml(ui) returns,
    // evaluated each time SupportCard composes; the tap goes to actions.onWhatsApp.
    ContactRow(R.drawable.ic_phone, actions::onWhatsApp, supportCardErrorHtml(ui))
    Hint("Tap to call or WhatsApp us")
}

@Composable
private fun SectionCard(content: @Composable ColumnScope.() -> Unit) = Column(
    Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(20.dp))
        .background(MaterialTheme.colorScheme.surface)
        .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(20.dp))
        .padding(20.dp),
    Arrangement.Top,
    Alignment.Start,
    content = content
)

@Composable
private fun Label(text: String) = Text(
    text,
    color = MaterialTheme.colorScheme.onSurfaceVariant,
    fontSize = 10.sp,
    fontFamily = Medium,
    letterSpacing = 1.6.sp
)

@Composable
private fun Hint(text: String) = Text(
    text,
    Modifier.padding(start = 30.dp),
    MaterialTheme.colorScheme.onSurfaceVariant,
    fontSize = 12.sp,
    fontFamily = Regular
)

@Composable
private fun ContactRow(icon: Int, onClick: () -> Unit, content: @Composable () -> Unit) = Row(
    Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(top = 12.dp, bottom = 2.dp),
    Arrangement.Start,
    Alignment.CenterVertically
) {
    // The icon is decorative (null description), so screen readers rely on the row's text content.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = MaterialTheme.colorScheme.error
    )
    Spacer(Modifier.width(10.dp))
    content()
}

@Composable
private fun Footer(ui: CoursePurchaseUi, actions: CoursePurchaseActions) = Surface(
    color = MaterialTheme.colorScheme.surface,
    shadowElevation = 10.dp
) {
    Column(
        Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        // SpaceBetween places the total at the start and the payment note at the end, both aligned
        // to the top.
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
            Column(Modifier, Arrangement.Top, Alignment.Start) {
                Label("TOTAL")
                Text(
                    ui.totalPrice,
                    Modifier.padding(top = 3.dp),
                    MaterialTheme.colorScheme.onSurface,
                    fontSize = 22.sp,
                    fontFamily = Bold
                )
            }
            Text(
                "One-time payment\nNo auto-renewal",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 10.sp,
                fontFamily = Regular,
                textAlign = TextAlign.End,
                lineHeight = 15.sp
            )
        }
        // clip precedes background so the gradient gets the rounded corners. The button reads
        // indexes 0 and 1 of primeGradient, so that list must hold at least two colours.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Brush.horizontalGradient(listOf(primeGradient[0], primeGradient[1])))
                .clickable(onClick = actions::onSubscribe),
            contentAlignment = Alignment.Center
        ) {
            // The label and arrow share one Row so the Box's Center alignment centres them as a
            // single group.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(
                    stringResource(R.string.join_now),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = Medium,
                    letterSpacing = 0.9.sp
                )
                Icon(
                    painter = painterResource(R.drawable.ic_right_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(20.dp),
                    tint = Color.White
                )
            }
        }
        // fillMaxWidth is needed here; without it TextAlign.Center would have no extra width to
        // centre the line within.
        Text(
            "100% secure payments · UPI, cards & netbanking",
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 10.sp,
            fontFamily = Regular,
            textAlign = TextAlign.Center
        )
    }
}

// Renders HTML markup through a classic TextView.
@Composable
internal fun HtmlText(html: String, color: Int) = AndroidView(
    factory = ::TextView,
    update = {
        it.setTextColor(color)
        it.textSize = 14f
        it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
)
