/*
 * Registers one ReceivingApi proxy, built from the network module's Retrofit, and one
 * ReceivingRepository, which lives in the repository subpackage.
 */
package com.example.jaywarehouse.data.receiving

import com.example.jaywarehouse.data.common.modules.networkModule
import com.example.jaywarehouse.data.receiving.repository.ReceivingRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val receivingModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(ReceivingApi::class.java) }
    single { ReceivingRepository(get()) }
}
