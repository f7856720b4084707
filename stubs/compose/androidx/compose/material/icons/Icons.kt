// Stand-in for Material icons: an icon is an ImageVector known by its name.
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled
}
