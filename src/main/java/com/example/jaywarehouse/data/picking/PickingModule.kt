/*
 * Registers Koin singletons: a PickingApi created by Retrofit, and a PickingRepository whose one
 * argument Koin injects.
 */
package com.example.jaywarehouse.data.picking

import org.koin.dsl.module
import retrofit2.Retrofit

val pickingModule = module {
    single { get<Retrofit>().create(PickingApi::class.java) }
    single { PickingRepository(get()) }
}
