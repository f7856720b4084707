// Stand-in: invented names of Kotlin's function types as some compiled Java code implements them.
package functions

interface Action : Function0<Any?>

interface BooleanCallback : Function1<Any?, Any?>

interface ErrorStateUpdate : Function2<Any?, Any?, Any?>
