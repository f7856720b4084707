package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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
    modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(6.mdp)).clickable(onClick = onClick).padding(bottom = 12.mdp)
) {
    AnimatedVisibility(item1 != null, content = BaseListItemBaseListItemClosure5x1(item1, enableShowDetail).content)
    AnimatedVisibility(
        item2 != null || item3 != null || showDeleteButton,
        content = BaseListItemBaseListItemClosure5x2(item2 != null, item2, enableShowDetail, item3 != null, item3, showDeleteButton, onRemove).content,
    )
    AnimatedVisibility(
        item4 != null || item5 != null,
        content = BaseListItemBaseListItemClosure5x2(item4 != null, item4, enableShowDetail, item5 != null, item5, false, {}).content,
    )
}
