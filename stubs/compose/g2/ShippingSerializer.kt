// Stand-in: compose-destinations' DestinationsNavTypeSerializer under the obfuscated name the shipping row's nav type takes.
package g2

typealias b_2 = com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer<java.io.Serializable>
