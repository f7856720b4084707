package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Black

/**
 * A wheel of [items] that shows the selected one between its neighbours; tapping a neighbour turns the wheel
 * one step to it ([onItemSelected]).
 */
@Composable
fun <T> Picker(items: List<T>, modifier: Modifier = Modifier, onItemSelected: (T?) -> Unit, selectedIndex: Int) = Column(
    modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Clamps into range. With 5 items, 7 becomes 4 and shows indices 3 and 4, while -2 becomes 0
    // and shows 0 and 1. An empty list clamps to 0, and the filter then leaves nothing to draw.
    val selected = selectedIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
    (selected - 1..selected + 1).filter { it in items.indices }.forEach { index ->
        val item = items[index]
        if (index == selected) {
            MyText(item.toString(), Modifier.padding(5.mdp), color = Black, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        } else {
            // Picker keeps no selection. The caller must move selectedIndex in onItemSelected, or
            // the wheel stays where it is.
            MyText(item.toString(), Modifier.clickable { onItemSelected(item) }.padding(5.mdp), color = Color.Gray)
        }
    }
}

/** A wheel drawn as a list of [count] rows going round [items], each in [textStyle]. */
fun <T> pickerLazyColumnContent(
    count: Int, modifier: Modifier, textStyle: TextStyle, items: List<T>, itemHeight: MutableState<Int>, scope: LazyListScope,
): Any = scope.items(count) { index -> MyText(items[index % items.size].toString(), modifier, style = textStyle) }

/** The faded edges of the wheel ([brush]); nothing is drawn here, so only the rows. */
fun drawFadingEdge(brush: l0.p_2, scope: n0.e_2): Any {
    scope.drawContent()
    return Unit
}

/**
 * This changes only once the top row has scrolled fully out of view.
 */
internal object PickerListPosition {
    /** The row at the top of the wheel. */
    @JvmStatic
    fun currentIndex(listState: z.H_2): Int = listState.firstVisibleItemIndex
}

internal object PickerRowMeasure {
    /** A row measured: the wheel's rows are that high. */
    @JvmStatic
    fun updateItemHeight(itemHeight: MutableState<Int>, size: W0.j_2): Any {
        // Each measured row overwrites the value, so with rows of different heights the last one
        // measured wins.
        itemHeight.value = size.height
        return Unit
    }
}
