/*
 * Composable lambda that draws the lock drawable as an icon tinted with the theme's black and
 * given an empty content description.
 */
package com.example.jaywarehouse.presentation.auth;

import O.Y_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import c0.l_2;

import com.example.jaywarehouse.R;
import com.example.jaywarehouse.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LoginScreenLockIcon implements Function2 {
    public static final LoginScreenLockIcon INSTANCE = new LoginScreenLockIcon();

    public LoginScreenLockIcon() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Bridges the untyped Function2 call to the typed overload by casting the composer and
        // unboxing the number. Any other argument types throw ClassCastException.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Follows Compose's changed-flag convention: if the masked bits equal 2 and the composer
        // is currently skipping, the group is skipped rather than drawn again.
        if ((i & 0xb) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The lock resource goes through l_2.s0 and the result goes to Y_2.a with black tint. The
        // trailing 56 and 4 are passed unchanged.
        Y_2.a(l_2.s0(R.drawable.lock, composer, 0), "", null, ColorKt.getBlack(), composer, 56, 4);
    }
}
