// Stand-in: obfuscated names of Kotlin's function types as compiled Java code implements them.
package z2

interface Function0 : kotlin.jvm.functions.Function0<Any?>

interface Function1 : kotlin.jvm.functions.Function1<Any?, Any?>

interface a_2 : kotlin.jvm.functions.Function0<Any?>

interface c_2 : kotlin.jvm.functions.Function1<Any?, Any?>

interface e_2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>
