// Stand-in: the obfuscated name of Kotlin's Function3 as the shipping screen's compiled lambdas implement it.
package z2

interface f_2 : (Any?, Any?, Any?) -> Any?
