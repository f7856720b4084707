// Stand-in: Compose UI's IntSize (boxed) under its obfuscated name.
package W0

class j_2(val width: Int, val height: Int)
