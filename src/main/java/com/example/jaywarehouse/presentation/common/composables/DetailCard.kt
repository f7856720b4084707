/*
 * Shows labelled detail text in a column: an optional title line sits above a row holding an
 * optional tinted icon and the detail text. When the card is expandable, tapping the row flips a
 * remembered flag that lets the detail grow from one line to three, and the row animates the size
 * change. Further overloads pass a value string through as the detail, and one of them also passes
 * its showDetail flag through as the expandable switch.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Black

/**
 * An empty title skips both the title text and its spacer. A null style falls back to subtitle2
 * typography with black text.
 */
@Composable
fun DetailCard(
    title: String,
    detail: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = MaterialTheme.typography.subtitle2.copy(color = Color.Black),
    expandable: Boolean = false,
    @DrawableRes icon: Int? = null
) {
    // The flag is remembered per call site, so the expanded state survives recomposition but
    // resets when the card leaves the composition. It starts collapsed.
    var showAllDetail by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
    ) {
        // The title and its 7 dp gap are drawn together, only when the title has text, so an empty
        // title leaves the row at the top of the column.
        if(title.isNotEmpty()) {
            MyText(
                text = title,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.body1
            )
        }
        if(title.isNotEmpty()) {
            Spacer(modifier = Modifier.height(7.dp))
        }
        // animateContentSize smooths the height change when maxLines switches between 1 and 3.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .then(
                    // Tapping toggles between the collapsed and expanded detail text
                    if (expandable) Modifier.clickable {
                        // This toggle is reached only when expandable is true, so a non-expandable
                        // card keeps this flag false and its text stays on one line.
                        showAllDetail = !showAllDetail
                    } else Modifier
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 7 dp gap are drawn only when a drawable id is given. Otherwise the
            // text starts flush at the row's left edge.
            if (icon != null) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = Black,
                    modifier = Modifier.size(
                        24.mdp
                    )
                )
            }
            if (icon != null) {
                Spacer(modifier = Modifier.width(7.dp))
            }
            // When collapsed, the text shows one line ending in an ellipsis. When expanded, it
            // allows up to three lines and still ellipsizes past that. The text colour comes from
            // the style's color, or black when the style is null.
            MyText(
                text = detail,
                color = style?.color ?: Color.Black,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = if(showAllDetail)3 else 1,
                style = style ?: MaterialTheme.typography.subtitle2
            )
        }
    }
}

/** DetailCard as its compiled recompose lambda calls it. */
fun invokeDetailCard(
    title: String, detail: String, modifier: Modifier?, style: TextStyle?, expandable: Boolean, icon: Int?, changed: Int, default: Int,
    composer: Composer, force: Int?,
): Any = DetailCard(title, detail, modifier ?: Modifier, style, expandable, icon)

/** DetailCard as the list items call it: [value] is the detail, [showDetail] lets a tap expand it. */
@Composable
fun DetailCard(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    @DrawableRes icon: Int? = null,
    showDetail: Boolean,
) = DetailCard(title, detail = value, modifier, style, expandable = showDetail, icon = icon)

/** DetailCard with [value] as the detail. */
@Composable
fun DetailCard(title: String, value: String, modifier: Modifier = Modifier, @DrawableRes icon: Int? = null) =
    DetailCard(title, detail = value, modifier, icon = icon)
