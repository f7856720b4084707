// Stand-in for compose-destinations under the short names some destinations import: a destination's style, and
// where navigating goes.
package spec

typealias DestinationStyle = com.ramcosta.composedestinations.spec.DestinationStyle

typealias NavigationRoute = com.ramcosta.composedestinations.spec.Direction
