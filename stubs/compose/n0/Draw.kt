// Stand-in: Compose UI's ContentDrawScope under its obfuscated name; nothing is drawn.
package n0

interface e_2 {
    fun drawContent() {}
}
