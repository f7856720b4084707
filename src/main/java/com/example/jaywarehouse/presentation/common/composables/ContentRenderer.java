/*
 * Stores the arguments of one of three item composables so that the composable can be re-run later
 * as a Function2 taking a Composer and an int. The selector picks MyIcon, the counting item or the
 * manual-putaway detail item, and invoke casts the item field to the type that target expects. The
 * second constructor fixes the selector at 0 for the icon and takes a Modifier in place of an
 * item.
 */
package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailRow;
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailCountModel;
import com.example.jaywarehouse.presentation.counting.CountingInceptionScreenKt;
import com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

// Recomposes one of several item composables with the captured arguments.
public final class ContentRenderer implements Function2 {
    public final int selector;
    public final int value;
    /**
     * Typed as Object because it holds an Animatable in the first constructor and a Modifier in
     * the second. The cast in invoke must agree with the selector.
     */
    public final Object item;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Passed unchanged to the target composable together with defaults; this class reads neither.
     */
    public final int changed;
    public final int defaults;

    public ContentRenderer(int value, Animatable animatable, boolean selected, boolean enabled, Function0 onClick, int changed, int defaults, int selector) {
        this.selector = selector;
        this.value = value;
        this.item = animatable;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object item = this.item;
        switch (this.selector) {
            case 0:
                // The second invoke argument is unboxed from Integer, so a null there throws a
                // NullPointerException.
                return MyIconKt.recomposeMyIcon((Modifier) item, this.value, this.selected, this.enabled, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CountingInceptionScreenKt.recomposeCountItem(this.value, (ReceivingDetailCountModel) item, this.selected, this.enabled, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ManualPutawayDetailScreenKt.recomposeDetailItem(this.value, (ManualPutawayDetailRow) item, this.selected, this.enabled, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets the selector to 0, so invoke always takes the MyIcon branch and casts item back to a
     * Modifier.
     */
    public ContentRenderer(Modifier modifier, int value, boolean selected, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.selector = 0;
        this.item = modifier;
        this.value = value;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
