/*
 * Draws swipeable detail rows in Jetpack Compose. One variant spreads an index and four texts
 * across a weighted row; the other stacks an index and two icon-labelled texts and can be tapped.
 * Both build a SwipeToDismissBoxState whose threshold comes from scaleToQuarter, run onSwipe when
 * the row is swiped, and pass the state to ItemBox, which adds the swipe box only while expanded.
 * While cancelled is false, any state left off Settled is reset so the row slides back.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Red

/**
 * The preview keeps a cancel flag in remembered state, and the button flips it on each click.
 */
@Composable
private fun DetailItemPreview() {
    // remember keeps the flag across recompositions, and writing it through the delegate
    // recomposes the preview.
    var cancel by remember {
        mutableStateOf(false)
    }
    Column {
        Button(onClick = { cancel = !cancel }) {
            Text(text = "Cancel")
        }
    }
}

/** The preview above as compiled code recomposes it. */
@Composable
fun previewDetailItem(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = DetailItemPreview()

/**
 * This is the table-style row: the index, then four texts in weighted columns. It routes swipes
 * through onDismissValueChange, which accepts every target value, so the state really moves to a
 * swiped position and only the reset below brings it back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailItem(
    i: Int,
    first: String,
    second: String,
    third: String,
    forth: String,
    expanded: Boolean = true,
    cancelled: Boolean = false,
    onSwipe: () -> Unit = {}
) {
    // The threshold is a function reference, so a row 400 px wide must be dragged 100 px before a
    // swipe counts.
    val dismissState =
        rememberSwipeToDismissBoxState(confirmValueChange = { onDismissValueChange(onSwipe, it) }, positionalThreshold = ::scaleToQuarter)
    // Snap the item back unless it has been cancelled
    if (!cancelled && dismissState.currentValue != SwipeToDismissBoxValue.Settled) {
        // The effect is keyed on Unit, so it starts once each time this branch enters composition.
        // Once reset returns the state to Settled, the branch leaves, so the next swipe launches
        // it again.
        LaunchedEffect(Unit) {
            dismissState.reset()
        }
    }

    // When expanded is false, the card is drawn with no swipe box, so onSwipe cannot fire.
    ItemBox(
        expanded = expanded,
        dismissState = dismissState
    ) {
        Column(
            modifier = Modifier
                .shadow(1.mdp, RoundedCornerShape(6.mdp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.mdp))
                .background(Color.White)
                .padding(10.mdp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyText(
                    text = i.toString(),
                    color = Color.DarkGray,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.size(10.mdp))
                // The weights 1, 0.5, 1 and 1.2 split the width left after the index and spacers
                // in those ratios. For example, 370 px becomes 100, 50, 100 and 120 px, so columns
                // in stacked rows line up whatever the text lengths.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = first,
                        color = Color.DarkGray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.size(5.mdp))
                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = second,
                        color = Color.DarkGray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.size(5.mdp))
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = third,
                        color = Color.DarkGray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.size(5.mdp))
                Row(
                    modifier = Modifier.weight(1.2f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = forth,
                        color = Color.DarkGray,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * This is the card-style row: the index, an icon and the first text on one line, then an icon and
 * the second text below, tappable while expanded. firstIcon and secondIcon go to painterResource,
 * so they must be drawable resource ids.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailItem(
    i: Int,
    first: String,
    firstIcon: Int = R.drawable.barcode,
    second: String,
    secondIcon: Int = R.drawable.box_search,
    cancelled: Boolean = false,
    expanded: Boolean = true,
    onSwipe: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // Returning false for a swipe keeps currentValue at Settled, so the reset below usually finds
    // nothing to undo.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            // A swipe triggers the action but the item itself is not dismissed
            when (it) {
                SwipeToDismissBoxValue.StartToEnd, SwipeToDismissBoxValue.EndToStart -> {
                    onSwipe()
                    false
                }

                // A move back to Settled is allowed only while expanded. When not expanded,
                // ItemBox shows no swipe box, so no swipe can start.
                SwipeToDismissBoxValue.Settled -> expanded
            }
        },
        positionalThreshold = ::scaleToQuarter
    )
    // Snap the item back unless it has been cancelled
    if (!cancelled && dismissState.currentValue != SwipeToDismissBoxValue.Settled) {
        LaunchedEffect(Unit) {
            dismissState.reset()
        }
    }
    ItemBox(expanded = expanded, dismissState = dismissState) {
        // clickable comes before padding, so the tap area and ripple include the padding. With
        // expanded false, taps are ignored.
        Column(modifier = Modifier
            .shadow(1.mdp, RoundedCornerShape(6.mdp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.mdp))
            .background(Color.White)
            .clickable(enabled = expanded) { DetailItemTapAction.invokeAction(onClick) }
            .padding(10.mdp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                MyText(
                    text = i.toString(),
                    color = Color.DarkGray,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.size(10.mdp))
                // Both icons have a null contentDescription, so accessibility services read only
                // the text beside them.
                Icon(painter = painterResource(firstIcon), contentDescription = null)
                Spacer(modifier = Modifier.size(5.mdp))
                MyText(
                    text = first,
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.size(5.mdp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painter = painterResource(secondIcon), contentDescription = null)
                Spacer(modifier = Modifier.size(5.mdp))
                MyText(
                    text = second,
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/** onDismissValueChange as compiled Java code calls it, the value under its Java name. */
fun onDismissValueChange(onSwipe: () -> Any?, value: O.a2_2): Boolean = onDismissValueChange(onSwipe, value as SwipeToDismissBoxValue)

/** A swipe either way runs [onSwipe]; the row may settle where it was swiped. */
fun onDismissValueChange(onSwipe: () -> Any?, value: SwipeToDismissBoxValue): Boolean = value.let {
    // Swipe values run onSwipe and Settled does nothing. Every branch falls through to true, so
    // every change is accepted and the row stays swiped until DetailItem resets it. Whatever
    // onSwipe returns is ignored.
    when (it) {
        SwipeToDismissBoxValue.StartToEnd, SwipeToDismissBoxValue.EndToStart ->
            onSwipe()

        SwipeToDismissBoxValue.Settled -> Unit
    }
    true
}

/** How far a row is swiped before it counts: a quarter of its width. */
fun scaleToQuarter(distance: Float): Float = distance * 0.25f

/** The rows' empty default actions. */
fun doNothing(): Any = Unit

/**
 * Row taps go through this single static entry point, which returns whatever onClick returns.
 */
internal object DetailItemTapAction {
    /** The row tapped. */
    @JvmStatic
    fun invokeAction(onClick: () -> Any?): Any? = onClick()
}

/**
 * The caller owns dismissState, including resetting it, and ItemBox only renders with it. The same
 * content is shown either way; only the swipe wrapper changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ItemBox(
    expanded: Boolean,
    dismissState: SwipeToDismissBoxState,
    content: @Composable () -> Unit
) {
    if (expanded) {
        // Inside this branch expanded is true, so both swipe directions are always enabled here.
        SwipeToDismissBox(
            state = dismissState,
            backgroundContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.mdp))
                        .background(color = Red)
                        .padding(10.mdp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // dismissDirection follows the drag in progress. For EndToStart the extra
                    // spacer gives SpaceEvenly two children, so the delete icon sits toward the
                    // end side instead of centred.
                    if (dismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart) {
                        Spacer(modifier = Modifier.size(5.mdp))
                    }
                    // Dragging StartToEnd reveals a check and dragging EndToStart a delete icon.
                    // AnimatedVisibility animates each icon in or out as the direction changes
                    // mid-drag.
                    AnimatedVisibility(visible = dismissState.dismissDirection == SwipeToDismissBoxValue.StartToEnd) {
                        Icon(imageVector = Icons.Default.Check, contentDescription = null)
                    }
                    AnimatedVisibility(visible = dismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart) {
                        Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                    }
                }
            },
            enableDismissFromStartToEnd = expanded,
            enableDismissFromEndToStart = expanded,
            content = { content() }
        )
    } else {
        // Collapsed rows get a plain Box, with no gesture handling and no red background.
        Box { content() }
    }
}
