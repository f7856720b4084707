// Stand-in: Compose UI's Modifier under an invented name some compiled Java code gives it (see README, "stubs/").
package ui

interface Modifier2 : androidx.compose.ui.Modifier
