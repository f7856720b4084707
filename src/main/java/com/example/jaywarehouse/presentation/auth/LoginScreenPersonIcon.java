/*
 * Composable lambda that draws a filled person icon. The first time it runs, it builds the 24 by
 * 24 vector image and stores it in the static field B0.f_2.j. Later calls find that field set and
 * skip the build, so the path is built once per process unless the field is cleared. The finished
 * image is drawn with tint u_2.c and an empty content description.
 */
package com.example.jaywarehouse.presentation.auth;

import O.Y_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.W_2;
import l0.u_2;

import r0.H_2;

final class LoginScreenPersonIcon implements Function2 {
    public static final LoginScreenPersonIcon INSTANCE = new LoginScreenPersonIcon();

    public LoginScreenPersonIcon() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the lock icon: when the masked flags equal 2 and the composer is
        // skipping, it jumps to the group end and draws nothing new.
        if ((i & 0xb) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        r0.f_2 imageVector = B0.f_2.j;
        // A null cache means the vector has not been built yet. Once assigned, this branch is
        // bypassed on every later recomposition.
        if (imageVector == null) {
            // Person icon path, built once and cached
            r0.e_2 builder = new r0.e_2("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = H_2.a;
            W_2 fill = new W_2(u_2.b);
            // The path has two subpaths, each closed by a call to l(): one starting at (12, 12)
            // and one at (12, 14). Their commands accumulate in pathBuilder.i.
            l.f_2 pathBuilder = new l.f_2(7, 0);
            pathBuilder.y(12.0f, 12.0f);
            pathBuilder.q(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
            pathBuilder.D(-1.79f, -4.0f, -4.0f, -4.0f);
            pathBuilder.D(-4.0f, 1.79f, -4.0f, 4.0f);
            pathBuilder.D(1.79f, 4.0f, 4.0f, 4.0f);
            pathBuilder.l();
            pathBuilder.y(12.0f, 14.0f);
            pathBuilder.q(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
            pathBuilder.G(2.0f);
            pathBuilder.v(16.0f);
            pathBuilder.G(-2.0f);
            pathBuilder.q(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
            pathBuilder.l();
            // The accumulated command list is attached to the builder together with the u_2.b fill
            // before builder.b() produces the image.
            r0.e_2.a(builder, (ArrayList) pathBuilder.i, fill);
            imageVector = builder.b();
            // Caching here is what makes the build run only on the first call.
            B0.f_2.j = imageVector;
        }
        // Draws the cached or freshly built image with tint u_2.c.
        Y_2.b(imageVector, "", null, u_2.c, composer, 3120, 4);
    }
}
