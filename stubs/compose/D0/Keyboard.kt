// Stand-in: the obfuscated name of Compose UI's SoftwareKeyboardController.
package D0

interface i1_2 : androidx.compose.ui.platform.SoftwareKeyboardController
