// Stand-in for Compose UI alignment: kept as values, nothing is placed.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    private class Named(val name: String) : Alignment, Horizontal, Vertical, e0.j_2 {
        override fun toString() = name
    }

    companion object {
        val TopStart: e0.j_2 = Named("TopStart")
        val TopCenter: e0.j_2 = Named("TopCenter")
        val TopEnd: e0.j_2 = Named("TopEnd")
        val Center: e0.j_2 = Named("Center")
        val CenterStart: e0.j_2 = Named("CenterStart")
        val BottomCenter: e0.j_2 = Named("BottomCenter")
        val BottomEnd: e0.j_2 = Named("BottomEnd")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val End: Horizontal = Named("End")
    }
}
