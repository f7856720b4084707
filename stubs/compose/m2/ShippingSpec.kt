// Stand-in: compose-destinations' spec types under the package the shipping destinations import them from.
package m2

typealias DestinationStyle = com.ramcosta.composedestinations.spec.DestinationStyle
typealias Direction = com.ramcosta.composedestinations.spec.Direction
