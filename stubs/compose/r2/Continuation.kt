// Stand-in: kotlin.coroutines.Continuation under the name compiled suspend lambdas use.
package r2

typealias e_2<T> = kotlin.coroutines.Continuation<T>
