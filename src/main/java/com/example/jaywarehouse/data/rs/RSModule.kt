/*
 * Registers RSApi, built by networkModule's Retrofit, and one RSRepository over it as Koin
 * singletons.
 */
package com.example.jaywarehouse.data.rs

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val rsModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(RSApi::class.java) }
    single { RSRepository(get()) }
}
