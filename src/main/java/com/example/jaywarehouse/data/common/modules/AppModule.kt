/*
 * Registers Prefs and Encryptor as singletons, each built on the application context that App
 * gives Koin.
 */
package com.example.jaywarehouse.data.common.modules

import com.example.jaywarehouse.data.common.utils.Encryptor
import com.example.jaywarehouse.data.common.utils.Prefs
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    single { Prefs(androidContext()) }
    single { Encryptor(androidContext()) }
}
