// Stand-in: an invented name of kotlinx.coroutines.CoroutineScope (the scope that hides a sheet) as compiled Java code holds it.
package source

interface SheetSource : kotlinx.coroutines.CoroutineScope
