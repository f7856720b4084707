// Stand-in: kotlin.Function, the super-interface of every function type, under its obfuscated name.
package o2

interface c_2<out R> : Function<R>
