// Stand-in: an invented name of the Compose Composer (see README, "stubs/").
package runtime

interface Composer : androidx.compose.runtime.Composer
