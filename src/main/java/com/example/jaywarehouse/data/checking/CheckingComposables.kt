package com.example.jaywarehouse.data.checking

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ComposeHelpers under the name the common composables' compiled singletons call it by. */
object CheckingComposables {
    /** A vertical space of [dp] mdp. */
    @JvmStatic
    fun mdpSized(dp: Int, composer: Composer, changed: Int, modifier: Modifier, composer2: Composer) =
        ComposeHelpers.addSpacing(dp, composer, changed, modifier, composer2)
}
