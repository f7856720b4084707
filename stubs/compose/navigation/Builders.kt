// Stand-in: invented names of NavOptionsBuilder and PopUpToBuilder, handing on to the real ones.
package navigation

class OptionsBuilder(val builder: androidx.navigation.NavOptionsBuilder)

class PopUpBuilder {
    /** inclusive */
    @JvmField
    var a: Boolean = false
}
