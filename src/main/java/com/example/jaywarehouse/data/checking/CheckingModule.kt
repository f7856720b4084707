/*
 * Registers CheckingApi, made by the shared Retrofit from networkModule, and CheckingRepository,
 * as singletons.
 */
package com.example.jaywarehouse.data.checking

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val checkingModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(CheckingApi::class.java) }
    single { CheckingRepository(get()) }
}
