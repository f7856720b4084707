// Stand-in: the type of the Column measure policy as the shipping list's compiled content declares it.
package y

typealias w_2 = A0.O_2
