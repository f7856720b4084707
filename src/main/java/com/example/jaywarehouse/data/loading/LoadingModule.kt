/*
 * Registers one LoadingApi proxy, built from the network module's Retrofit, and one
 * LoadingRepository that uses it.
 */
package com.example.jaywarehouse.data.loading

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val loadingModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(LoadingApi::class.java) }
    single { LoadingRepository(get()) }
}
