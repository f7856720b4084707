// Stand-in: obfuscated PathBuilder; it records the path commands, nothing is drawn.
package l

class f_2(mask: Int, unused: Int) {
    @JvmField val i = java.util.ArrayList<String>()

    fun y(x: Float, y: Float) = i.add("M$x,$y")
    fun w(x: Float, y: Float) = i.add("L$x,$y")
    fun v(dx: Float) = i.add("h$dx")
    fun G(dy: Float) = i.add("v$dy")
    fun q(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = i.add("c$dx1,$dy1,$dx2,$dy2,$dx3,$dy3")
    fun D(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = i.add("s$dx1,$dy1,$dx2,$dy2")
    fun l() = i.add("z")
}
