// Stand-in: obfuscated names of Kotlin's function types (Function0, 1, 2 and 4) as compiled code implements them.
package z2

interface a_2 : () -> Any?

interface c_2 : (Any?) -> Any?

interface e_2 : (Any?, Any?) -> Any?

interface g_2 : (Any?, Any?, Any?, Any?) -> Any?
