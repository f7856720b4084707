// Stand-in: compose-destinations' DestinationScope under the package the shipping destinations import it from.
package l2

typealias DestinationScope<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
