// Stand-in: compose-destinations' spec types under obfuscated names.
package m2

typealias d_2 = com.ramcosta.composedestinations.spec.DestinationStyle
typealias g_2 = com.ramcosta.composedestinations.spec.Direction

typealias DestinationStyle = com.ramcosta.composedestinations.spec.DestinationStyle
typealias Direction = com.ramcosta.composedestinations.spec.Direction
