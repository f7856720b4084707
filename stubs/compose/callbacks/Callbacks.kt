// Stand-in: invented names of Kotlin's function types as some compiled Java code implements them.
package callbacks

interface Action : Function0<Any?>

interface BooleanCallback : Function1<Any?, Any?>
