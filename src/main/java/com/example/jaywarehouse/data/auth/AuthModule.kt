/*
 * Registers AuthApi, built by the shared Retrofit from networkModule, and AuthRepository, as
 * singletons.
 */
package com.example.jaywarehouse.data.auth

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val authModule = module {
    includes(networkModule)
    single { get<Retrofit>().create(AuthApi::class.java) }
    single { AuthRepository(get()) }
}
