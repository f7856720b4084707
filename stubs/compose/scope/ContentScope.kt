// Stand-in for compose-destinations under the short names some destinations import: what a destination's Content sees.
package scope

typealias ContentScope<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
