/*
 * Registers one PutawayApi proxy from the network module's Retrofit and one PutawayRepository
 * built on it.
 */
package com.example.jaywarehouse.data.putaway

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val putawayModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(PutawayApi::class.java) }
    single { PutawayRepository(get()) }
}
