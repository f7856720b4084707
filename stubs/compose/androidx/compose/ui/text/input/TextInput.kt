// Stand-in for Compose text input: the real names of the classes in Q0 and D.
package androidx.compose.ui.text.input

typealias TextFieldValue = Q0.F_2
typealias VisualTransformation = Q0.Q_2
typealias PasswordVisualTransformation = Q0.z_2

data class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
        val Number = KeyboardType(3)
    }
}

data class ImeAction(val value: Int) {
    companion object {
        val Default = ImeAction(1)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}
