package com.example.jaywarehouse.presentation

import com.example.jaywarehouse.presentation.destinations.TypedDestination

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * Nav graph holding its destinations, indexed by their route.
 */
public data class NavGraph(
  override val route: String,
  override val startRoute: Route,
  val destinations: List<TypedDestination<*>>,
  override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {
  /**
   * Built once at construction. If two destinations share a route, associateBy keeps the last one,
   * so routes must be unique within a graph.
   */
  override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy {
      it.route }

  /** The compiled default-arguments form `NavGraph(route, startRoute, destinations, null, 8, null)`. */
  constructor(route: String, startRoute: Route, destinations: List<TypedDestination<*>>, nestedNavGraphs: List<NavGraph>?, mask: Int, marker: Any?) :
      this(route, startRoute, destinations, nestedNavGraphs ?: emptyList())
}
