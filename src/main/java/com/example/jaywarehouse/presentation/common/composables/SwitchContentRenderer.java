package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.ui.theme.ThemeKt;

import o2.c_2;

// Recomposes MySwitch or the app theme with the captured arguments.
public final class SwitchContentRenderer implements z2.e_2 {
    public final int switchingField;
    public final boolean checked;
    public final boolean enabled;
    public final c_2 content;
    public final int changed;
    public final int defaults;

    public SwitchContentRenderer(boolean checked, boolean enabled, c_2 content, int changed, int defaults, int switchingField) {
        this.switchingField = switchingField;
        this.checked = checked;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c_2 content = this.content;
        switch (this.switchingField) {
            case 0:
                z2.c_2 onCheckedChange = (z2.c_2) content;
                return MySwitchKt.recomposeMySwitch(this.checked, this.enabled, onCheckedChange, this.changed, this.defaults, (S.o_2) obj, ((Integer) obj2).intValue());
            default:
                z2.e_2 themeContent = (z2.e_2) content;
                return ThemeKt.recomposeTheme(this.checked, this.enabled, themeContent, this.changed, this.defaults, (S.o_2) obj, ((Integer) obj2).intValue());
        }
    }
}
