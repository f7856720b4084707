/*
 * Registers cycle-count dependencies with Koin, building one CycleRepository over a
 * Retrofit-generated CycleApi.
 */
package com.example.jaywarehouse.data.cycle_count

import com.example.jaywarehouse.data.common.modules.networkModule
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val cycleModule: Module = module {
    includes(networkModule)

    single { get<Retrofit>().create(CycleApi::class.java) }
    // Both singles are created lazily on first request, and the repository reuses the same
    // CycleApi instance.
    single { CycleRepository(get<CycleApi>()) }
}
