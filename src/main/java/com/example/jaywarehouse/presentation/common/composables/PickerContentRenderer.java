/*
 * Builds the picker's lazy-column content. When invoked with a LazyListScope, it passes the stored
 * modifier, text style, items and l0_2 value to PickerKt.pickerLazyColumnContent.
 */
package com.example.jaywarehouse.presentation.common.composables;

import S.l0_2;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

public final class PickerContentRenderer implements Function1 {
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final List items;
    public final l0_2 itemHeight;

    public PickerContentRenderer(Modifier modifier, TextStyle textStyle, List items, l0_2 itemHeight) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.items = items;
        this.itemHeight = itemHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        // Integer.MAX_VALUE is always passed as the first argument, regardless of what was
        // captured.
        return PickerKt.pickerLazyColumnContent(Integer.MAX_VALUE, this.modifier, this.textStyle, this.items, this.itemHeight, (LazyListScope) obj);
    }
}
