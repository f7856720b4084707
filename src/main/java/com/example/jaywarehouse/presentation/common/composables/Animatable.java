/*
 * Declares a contract whose single member returns a string key.
 */
package com.example.jaywarehouse.presentation.common.composables;

public interface Animatable {
    String key();
}
