// Stand-in: obfuscated MeasurePolicy; it names the layout it measures, nothing is measured.
package A0

class O_2(val kind: String)

/** LayoutCoordinates: where a node was placed (nothing is measured). */
interface x_2
