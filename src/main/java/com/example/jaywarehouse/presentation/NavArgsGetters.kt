/*
 * Builds the typed navigation-argument object for a screen from either a NavBackStackEntry or a
 * SavedStateHandle. The public reified extensions take T's Class and pass it, with the receiver,
 * to the internal function for that container type. That function matches the class against
 * thirteen destination NavArgs classes and delegates to the matching destination's argsFrom. The
 * two internal functions carry the same thirteen cases, so a destination added to one must be
 * added to the other or lookups through that container fail. An unmatched class throws
 * IllegalStateException via error, and a match is cast back to T unchecked.
 */
package com.example.jaywarehouse.presentation

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavBackStackEntry

import com.example.jaywarehouse.presentation.destinations.CheckingDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.CountingDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.CountingInceptionScreenDestination
import com.example.jaywarehouse.presentation.destinations.CountingScreenDestination
import com.example.jaywarehouse.presentation.destinations.CycleDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.LoadingDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.ManualPutawayDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.ManualPutawayScreenDestination
import com.example.jaywarehouse.presentation.destinations.PickingDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.PickingListBDScreenDestination
import com.example.jaywarehouse.presentation.destinations.PurchaseOrderDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.PutawayDetailScreenDestination
import com.example.jaywarehouse.presentation.destinations.ShippingDetailScreenDestination

/**
 * Reified T lets a caller write entry.navArgs<CheckingDetailScreenDestination.NavArgs>() with no
 * Class argument; T::class.java becomes the key the internal lookup compares against.
 */
public inline fun <reified T> NavBackStackEntry.navArgs(): T {
  return navArgs(T::class.java, this)
}

/**
 * Same lookup for a SavedStateHandle, usable where a handle rather than a back stack entry is at
 * hand.
 */
public inline fun <reified T> SavedStateHandle.navArgs(): T {
  return navArgs(T::class.java, this)
}

@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
  // when compares Class objects by equality, so T must be exactly one of the listed NavArgs
  // classes; a supertype such as Any or any other class reaches the else branch and throws. Each
  // branch hands the whole entry to that destination's argsFrom, which reads the values itself.
  val args = when (argsClass) {
      CheckingDetailScreenDestination.NavArgs::class.java ->
          CheckingDetailScreenDestination.argsFrom(argsContainer)
      CountingDetailScreenDestination.NavArgs::class.java ->
          CountingDetailScreenDestination.argsFrom(argsContainer)
      CountingInceptionScreenDestination.NavArgs::class.java ->
          CountingInceptionScreenDestination.argsFrom(argsContainer)
      CountingScreenDestination.NavArgs::class.java ->
          CountingScreenDestination.argsFrom(argsContainer)
      CycleDetailScreenDestination.NavArgs::class.java ->
          CycleDetailScreenDestination.argsFrom(argsContainer)
      LoadingDetailScreenDestination.NavArgs::class.java ->
          LoadingDetailScreenDestination.argsFrom(argsContainer)
      ManualPutawayDetailScreenDestination.NavArgs::class.java ->
          ManualPutawayDetailScreenDestination.argsFrom(argsContainer)
      ManualPutawayScreenDestination.NavArgs::class.java ->
          ManualPutawayScreenDestination.argsFrom(argsContainer)
      PickingDetailScreenDestination.NavArgs::class.java ->
          PickingDetailScreenDestination.argsFrom(argsContainer)
      PickingListBDScreenDestination.NavArgs::class.java ->
          PickingListBDScreenDestination.argsFrom(argsContainer)
      PurchaseOrderDetailScreenDestination.NavArgs::class.java ->
          PurchaseOrderDetailScreenDestination.argsFrom(argsContainer)
      PutawayDetailScreenDestination.NavArgs::class.java ->
          PutawayDetailScreenDestination.argsFrom(argsContainer)
      ShippingDetailScreenDestination.NavArgs::class.java ->
          ShippingDetailScreenDestination.argsFrom(argsContainer)
    else -> error("Class $argsClass is not a navigation arguments class!")
  }

  // The when's result type is not tied to T, so this cast is unchecked; it is only as correct as
  // the pairing of each matched class with its own destination's argsFrom.
  @Suppress("UNCHECKED_CAST")
  return args as T
}

/**
 * Mirror of the NavBackStackEntry version, with the same thirteen cases in the same order, reading
 * from a SavedStateHandle instead.
 */
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
  // As in the entry version, a class not listed here throws IllegalStateException rather than
  // returning null.
  val args = when (argsClass) {
      CheckingDetailScreenDestination.NavArgs::class.java ->
          CheckingDetailScreenDestination.argsFrom(argsContainer)
      CountingDetailScreenDestination.NavArgs::class.java ->
          CountingDetailScreenDestination.argsFrom(argsContainer)
      CountingInceptionScreenDestination.NavArgs::class.java ->
          CountingInceptionScreenDestination.argsFrom(argsContainer)
      CountingScreenDestination.NavArgs::class.java ->
          CountingScreenDestination.argsFrom(argsContainer)
      CycleDetailScreenDestination.NavArgs::class.java ->
          CycleDetailScreenDestination.argsFrom(argsContainer)
      LoadingDetailScreenDestination.NavArgs::class.java ->
          LoadingDetailScreenDestination.argsFrom(argsContainer)
      ManualPutawayDetailScreenDestination.NavArgs::class.java ->
          ManualPutawayDetailScreenDestination.argsFrom(argsContainer)
      ManualPutawayScreenDestination.NavArgs::class.java ->
          ManualPutawayScreenDestination.argsFrom(argsContainer)
      PickingDetailScreenDestination.NavArgs::class.java ->
          PickingDetailScreenDestination.argsFrom(argsContainer)
      PickingListBDScreenDestination.NavArgs::class.java ->
          PickingListBDScreenDestination.argsFrom(argsContainer)
      PurchaseOrderDetailScreenDestination.NavArgs::class.java ->
          PurchaseOrderDetailScreenDestination.argsFrom(argsContainer)
      PutawayDetailScreenDestination.NavArgs::class.java ->
          PutawayDetailScreenDestination.argsFrom(argsContainer)
      ShippingDetailScreenDestination.NavArgs::class.java ->
          ShippingDetailScreenDestination.argsFrom(argsContainer)
    else -> error("Class $argsClass is not a navigation arguments class!")
  }

  // Unchecked for the same reason as the entry version: correctness rests on each case calling the
  // argsFrom of the destination whose class it matched.
  @Suppress("UNCHECKED_CAST")
  return args as T
}
