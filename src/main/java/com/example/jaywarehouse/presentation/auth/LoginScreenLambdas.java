/*
 * Holds the login screen's two icon lambdas, one for the person icon and one for the lock icon.
 * Both are created once in the static block and read through the release-suffixed getters.
 */
package com.example.jaywarehouse.presentation.auth;

import a0.b_2;
import a0.c_2;

import kotlin.jvm.functions.Function2;

public final class LoginScreenLambdas {
    public static final LoginScreenLambdas INSTANCE = new LoginScreenLambdas();
    public static Function2 lambda_1;
    public static Function2 lambda_2;

    static {
        LoginScreenPersonIcon instance = LoginScreenPersonIcon.INSTANCE;
        Object lambdaSupport = c_2.a;
        // Each icon singleton is wrapped in b_2 with its own fixed integer, and both wrappers get
        // false.
        lambda_1 = new b_2(-58550732, instance, false);
        LoginScreenLockIcon instance2 = LoginScreenLockIcon.INSTANCE;
        lambda_2 = new b_2(819837035, instance2, false);
    }

    public final Function2 getLambda_1$jaywarehouse_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$jaywarehouse_release() {
        return lambda_2;
    }
}
