// Stand-in for Compose foundation's BasicTextField: the decoration box is composed around a field node that
// keeps the value, the actions and a name: its semantics' description, else the hint the box showed while empty.
package androidx.compose.foundation.text

import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusChangedElement
import androidx.compose.ui.focus.FocusRequesterElement
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.dispatchKey
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.descriptionOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** The field that has the focus: what tells it that it lost it. */
private var focused: ((FocusState) -> Unit)? = null

@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    val hint = remember { arrayOfNulls<String>(1) }
    val parent = currentComposer.currentNode
    val from = parent.children.size
    var node: LayoutNode? = null
    val listeners = modifier.elements.filterIsInstance<FocusChangedElement>()
    val onFocus: (FocusState) -> Unit = { state -> listeners.forEach { it.onFocusChanged(state) } }
    modifier.elements.filterIsInstance<FocusRequesterElement>().forEach { element ->
        element.requester.target = {
            focused?.takeIf { it !== onFocus }?.invoke(FocusState(false))
            focused = onFocus
            onFocus(FocusState(true))
        }
    }
    decorationBox {
        layout("field", modifier, {
            node = this
            this.value = value.text
            this.masked = visualTransformation !== VisualTransformation.None
            this.label = descriptionOf(modifier)?.ifEmpty { null }
            this.enabled = enabled && !readOnly
            this.onValueChange = { text -> onValueChange(value.copy(text = text, selection = text.length.toLong())) }
            val action = keyboardActions.forAction(keyboardOptions.imeAction)
            this.onImeAction = {
                if (!dispatchKey(modifier, android.view.KeyEvent.KEYCODE_ENTER)) action?.invoke()
            }
        })
    }
    // While empty, the texts the box shows before the field are its hint (a placeholder): they name it later too.
    if (value.text.isEmpty()) {
        val texts = ArrayList<String>()
        var reached = false
        parent.children.drop(from).forEach { top ->
            top.walk { n -> if (n === node) reached = true else if (!reached) n.text?.takeIf { it.isNotBlank() }?.let(texts::add) }
        }
        if (texts.isNotEmpty()) hint[0] = texts.joinToString(" ")
    }
    node?.placeholder = hint[0]
}
