/*
 * Starts Koin for the whole process when the application is created, so that repositories, APIs
 * and view models can be resolved from anywhere in the app. The application context is registered
 * before the modules, so that definitions such as Prefs in appModule can ask for it.
 */
package com.example.jaywarehouse

import android.app.Application
import com.example.jaywarehouse.data.auth.authModule
import com.example.jaywarehouse.data.checking.checkingModule
import com.example.jaywarehouse.data.common.modules.appModule
import com.example.jaywarehouse.data.cycle_count.cycleModule
import com.example.jaywarehouse.data.loading.loadingModule
import com.example.jaywarehouse.data.pallet.palletModule
import com.example.jaywarehouse.data.picking.pickingModule
import com.example.jaywarehouse.data.receiving.receivingModule
import com.example.jaywarehouse.data.rs.rsModule
import com.example.jaywarehouse.data.putaway.putawayModule
import com.example.jaywarehouse.data.manual_putaway.manualPutawayModule
import com.example.jaywarehouse.data.shipping.shippingModule
import com.example.jaywarehouse.data.transfer.transferModule
import com.example.jaywarehouse.presentation.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // startKoin refuses to run while a Koin context already exists, so any earlier one is
        // stopped first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            // Each modules call adds its modules to the same container.
            modules(appModule, authModule, receivingModule, checkingModule, loadingModule, palletModule, pickingModule, viewModelModule)
            modules(putawayModule, manualPutawayModule, rsModule)
            modules(shippingModule, transferModule)
            modules(cycleModule)
        }
    }
}
