// Stand-in: invented names of compose-destinations' DestinationsNavType and DestinationsNavTypeSerializer.
package navargs

typealias RouteNavType<T> = com.ramcosta.composedestinations.navargs.DestinationsNavType<T>
typealias NavTypeSerializer = com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer<java.io.Serializable>
