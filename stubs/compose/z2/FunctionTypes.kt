// Stand-in: obfuscated names of Kotlin's function types (Function2 and 4) as compiled code implements them;
// a_2 and c_2 stand in Functions.kt.
package z2

interface e_2 : (Any?, Any?) -> Any?, o2.c_2<Any?>

interface g_2 : (Any?, Any?, Any?, Any?) -> Any?
