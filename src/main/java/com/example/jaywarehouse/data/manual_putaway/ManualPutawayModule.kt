/*
 * Registers a single ManualPutawayApi proxy from the shared Retrofit and a single
 * ManualPutawayRepository wrapping it.
 */
package com.example.jaywarehouse.data.manual_putaway

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val manualPutawayModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(ManualPutawayApi::class.java) }
    single { ManualPutawayRepository(get()) }
}
