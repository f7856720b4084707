// Stand-in: obfuscated compose-destinations names: an R8-merged holder of helpers (a_2) and the default
// serializer of Serializable nav arguments (k_2, DefaultSerializableNavTypeSerializer).
package J1

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.spec.Direction
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * F ignores builder and mask and always navigates with defaults; the library's navigate applies a
 * given options builder.
 */
object a_2 {
    /** DestinationsNavigator.navigate(direction) with its defaults. */
    @JvmStatic
    fun F(navigator: DestinationsNavigator, direction: Direction, builder: Any?, mask: Int) = navigator.navigate(direction)

    /** Direction(route). */
    @JvmStatic
    fun a(route: String): Direction = Direction(route)

    /** ResultKt.throwOnFailure: what a compiled suspend lambda is resumed with, thrown if it is a failure. */
    @JvmStatic
    fun Q(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}

/** A Serializable value in a route: its Java serialization, in URL-safe Base64. */
class k_2 : DestinationsNavTypeSerializer<Serializable> {
    override fun toRouteString(value: Serializable): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(
            ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }.toByteArray(),
        )

    /** fromRouteString and toRouteString under their obfuscated names (the shipping row's nav type). */
    fun j(routeStr: String): Serializable = fromRouteString(routeStr)
    fun p(value: Serializable): String = toRouteString(value)

    override fun fromRouteString(routeStr: String): Serializable =
        ObjectInputStream(ByteArrayInputStream(Base64.getUrlDecoder().decode(routeStr))).use { it.readObject() as Serializable }
}
