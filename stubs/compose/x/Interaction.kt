// Stand-in: Compose foundation's MutableInteractionSource under its obfuscated name; no interaction is tracked.
package x

interface l_2
