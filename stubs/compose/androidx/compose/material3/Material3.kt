// Stand-in for Material 3: each component emits a node with what a user sees and can do.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.layout
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Painter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Each style defaults to a plain TextStyle here, where Material 3's Typography defaults to its own
 * type scale.
 */
class Typography(
    val headlineLarge: TextStyle = TextStyle(),
    val titleLarge: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val bodyLarge: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(),
    val labelSmall: TextStyle = TextStyle(),
) {
    // the compiled code's names for the same styles
    val d get() = headlineLarge
    val g get() = titleLarge
    val k get() = bodyMedium
    val o get() = bodySmall
}

val LocalTypography = staticCompositionLocalOf { Typography() }

object MaterialTheme {
    val typography: Typography @Composable get() = LocalTypography.current
}

/**
 * Only the text reaches the node. Colour, size, weight, alignment, overflow, maxLines and style
 * are ignored, where Material 3 renders with them.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) = layout("text", modifier, { this.text = text })

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    layout("icon", modifier, { description = contentDescription?.ifEmpty { null } ?: painter.name })

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Icon(imageVector.painter, contentDescription, modifier, tint)

class ButtonColors

object ButtonDefaults {
    /**
     * The colours passed in are dropped here, unlike Material 3, whose ButtonColors keep them.
     */
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = ButtonColors()
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    content: @Composable RowScope.() -> Unit,
) = layout("button", modifier, { this.onClick = onClick; this.enabled = enabled }) { RowScopeInstance.content() }

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    layout("checkbox", modifier, { this.checked = checked; this.onCheckedChange = onCheckedChange; this.enabled = enabled })

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Any? = null) =
    layout("progress", modifier)

/** TextFieldColors; colours are not drawn. */
class TextFieldColors

/** A text field: the node keeps its value (through [visualTransformation]), label, placeholder and actions. */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) {
    // The label and placeholder are stored on the node as text rather than composed as Material 3
    // does.
    val labelText = label?.let { androidx.compose.runtime.currentComposer.textOf(it) }
    val placeholderText = placeholder?.let { androidx.compose.runtime.currentComposer.textOf(it) }
    layout("field", modifier, {
        this.value = value.text
        this.masked = visualTransformation !== VisualTransformation.None
        this.label = labelText
        this.placeholder = placeholderText
        this.enabled = enabled && !readOnly
        // Each edit puts the selection at the end of the new text, whatever the edit was.
        this.onValueChange = { text -> onValueChange(value.copy(text = text, selection = text.length.toLong())) }
        this.onImeAction = keyboardActions.forAction(keyboardOptions.imeAction)
    }) {
        leadingIcon?.invoke()
        trailingIcon?.invoke()
    }
}
