/*
 * Registers TransferApi, created by networkModule's Retrofit, and TransferRepository over it as
 * Koin singletons.
 */
package com.example.jaywarehouse.data.transfer

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val transferModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(TransferApi::class.java) }
    single { TransferRepository(get()) }
}
