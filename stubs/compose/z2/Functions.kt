// Stand-in: obfuscated names of Kotlin's function types as compiled Java code implements them.
package z2

interface Function0 : kotlin.jvm.functions.Function0<Any?>

interface Function1 : kotlin.jvm.functions.Function1<Any?, Any?>

interface Function2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>

/** Function0 under its obfuscated name. */
interface a_2 : () -> Any?

/** Function1 under its obfuscated name. */
interface c_2 : (Any?) -> Any?, o2.c_2<Any?>
