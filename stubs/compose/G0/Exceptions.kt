// Stand-in: kotlin.NoWhenBranchMatchedException under its obfuscated name.
package G0

typealias e_2 = NoWhenBranchMatchedException
