// Stand-in: the type of the composer's Empty marker as the shipping list's compiled content declares it.
package F

typealias a_2 = Any
