/*
 * Supplies the shared base for destinations that take no arguments. It fixes the argument type to
 * Unit and lets each destination object serve as its own Direction.
 */
package com.example.jaywarehouse.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec, Direction {

    override val baseRoute:String
    override val route:String

    /**
     * With Unit arguments there is nothing to read, so both the Bundle and SavedStateHandle
     * overloads do nothing.
     */
    override fun argsFrom(bundle: Bundle?) {
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle) {
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry) {
        // The qualified super call selects TypedDestination's implementation among the supertypes.
        super<TypedDestination>.argsFrom(navBackStackEntry)
    }

    /**
     * The Unit argument carries nothing, so the destination itself is the navigation target.
     */
    override fun invoke(navArgs: Unit): Direction {
        return this
    }

    @Composable
    override fun DestinationScope<Unit>.Content()

}
