/*
 * Stores the arguments of either MySwitch or the app theme so that the chosen composable can be
 * re-run as a Function2 of a Composer and an int. Selector 0 treats content as a Function1 change
 * callback for MySwitch. Any other value treats it as a Function2 content lambda for
 * ThemeKt.recomposeTheme.
 */
package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.ui.theme.ThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;

// Recomposes MySwitch or the app theme with the captured arguments.
public final class SwitchContentRenderer implements Function2 {
    public final int selector;
    public final boolean checked;
    public final boolean enabled;
    /**
     * Typed as the common kotlin.Function so that both kinds fit. The cast in invoke must match
     * the selector, or it throws a ClassCastException.
     */
    public final Function content;
    public final int changed;
    public final int defaults;

    public SwitchContentRenderer(boolean checked, boolean enabled, Function content, int changed, int defaults, int selector) {
        this.selector = selector;
        this.checked = checked;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function content = this.content;
        switch (this.selector) {
            case 0:
                Function1 onCheckedChange = (Function1) content;
                return MySwitchKt.recomposeMySwitch(this.checked, this.enabled, onCheckedChange, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Function2 themeContent = (Function2) content;
                // checked and enabled go to the theme in the same positions as for the switch;
                // what they mean there is up to recomposeTheme.
                return ThemeKt.recomposeTheme(this.checked, this.enabled, themeContent, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
