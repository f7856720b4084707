/*
 * Registers one PalletApi proxy, built from the network module's Retrofit, and one
 * PalletRepository that uses it.
 */
package com.example.jaywarehouse.data.pallet

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val palletModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(PalletApi::class.java) }
    single { PalletRepository(get()) }
}
