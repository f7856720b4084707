// Stand-in for Compose UI alignment: kept as values, nothing is placed.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    /**
     * These alignments only carry a name, unlike Compose's, which compute offsets.
     */
    private class Named(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val TopEnd: Alignment = Named("TopEnd")
        val Center: Alignment = Named("Center")
        val CenterStart: Alignment = Named("CenterStart")
        val BottomCenter: Alignment = Named("BottomCenter")
        val BottomEnd: Alignment = Named("BottomEnd")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val End: Horizontal = Named("End")
    }
}
