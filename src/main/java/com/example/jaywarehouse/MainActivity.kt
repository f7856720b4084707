/*
 * Hosts the whole UI in one activity, whose content is the root navigation graph generated by
 * Compose Destinations.
 */
package com.example.jaywarehouse

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.example.jaywarehouse.presentation.NavGraphs
import com.ramcosta.composedestinations.DestinationsNavHost

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DestinationsNavHost(navGraph = NavGraphs.INSTANCE.root)
        }
    }
}
