// Stand-in: obfuscated TextUnitKt: sizes as the compiled code passes them (a Long).
package L0

object v_2 {
    /** Int.sp */
    @JvmStatic
    fun n(value: Int): Long = value.toLong()
}
