// Stand-in: obfuscated navigation builder names.
package H1

typealias K = navigation.OptionsBuilder
typealias Y_2 = navigation.PopUpBuilder
