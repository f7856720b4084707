package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.example.jaywarehouse.data.common.utils.mdp

/** The row's preview as compiled code recomposes it. */
@Composable
fun BaseListItem(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = BaseListItem()

/** A list row: [item1] across the row, then the pairs [item2] [item3] and [item4] [item5]; tapping runs [onClick]. */
@Composable
fun BaseListItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    item1: BaseListItemModel? = null,
    item2: BaseListItemModel? = null,
    item3: BaseListItemModel? = null,
    item4: BaseListItemModel? = null,
    item5: BaseListItemModel? = null,
    enableShowDetail: Boolean = false,
    showDeleteButton: Boolean = false,
    onRemove: () -> Unit = {},
) = Column(
    modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(6.mdp)).clickable { invokeOnClick(onClick) }.padding(bottom = 12.mdp)
) {
    // The first row is shown only while item1 is set.
    AnimatedVisibility(item1 != null, content = BaseListItemFirstRow(item1, enableShowDetail).content)
    // The delete button alone is enough to show this row, even without item2 or item3.
    AnimatedVisibility(
        item2 != null || item3 != null || showDeleteButton,
        content = BaseListItemPairRow(item2 != null, item2, enableShowDetail, item3 != null, item3, showDeleteButton, onRemove).content,
    )
    // This row never carries a delete button.
    AnimatedVisibility(
        item4 != null || item5 != null,
        content = BaseListItemPairRow(item4 != null, item4, enableShowDetail, item5 != null, item5, false, {}).content,
    )
}

/** The row tapped. */
fun invokeOnClick(onClick: () -> Any?): Any? = onClick()

/** The empty defaults of the row's actions. */
@JvmName("emptyAction")
fun baseListItemEmptyAction(): Any = Unit

/**
 * BaseListItem as its compiled recompose lambda calls it: the rows it shows ([item1] to [item5]), the delete button
 * ([showDeleteButton], before [onRemove]) and [expandable] details; the other arguments have no place in the row.
 */
fun invokeBaseListItem(
    modifier: Modifier?, onClick: () -> Any?, item1: BaseListItemModel?, item2: BaseListItemModel?, item3: BaseListItemModel?,
    item4: BaseListItemModel?, item5: BaseListItemModel?, item6: BaseListItemModel?, item7: BaseListItemModel?,
    item8: BaseListItemModel?, item9: BaseListItemModel?, showDeleteButton: Boolean, onRemove: () -> Any?, quantity: Double?,
    quantityTitle: String?, count: Int?, ratio: Double?, showCount: Boolean, description: String?, enabled: Boolean,
    expandable: Boolean, extraContent: Any?, iconRes: Int?, changed: Int, changed1: Int, changed2: Int, default: Int,
    composer: Composer, force: Int?,
): Any = BaseListItem(
    modifier ?: Modifier, { onClick() }, item1, item2, item3, item4, item5, enableShowDetail = expandable,
    showDeleteButton = showDeleteButton, onRemove = { onRemove() },
)
