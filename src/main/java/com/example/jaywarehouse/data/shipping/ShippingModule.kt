/*
 * Koin module that includes networkModule, builds ShippingApi from the Retrofit resolved out of
 * the graph, and provides one ShippingRepository.
 */
package com.example.jaywarehouse.data.shipping

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val shippingModule = module {
    includes(networkModule)
    single<ShippingApi> { get<Retrofit>().create(ShippingApi::class.java) }
    single { ShippingRepository(get()) }
}
