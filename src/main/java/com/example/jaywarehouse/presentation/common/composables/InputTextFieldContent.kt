/*
 * Draws the frame of a text input around a supplied inner text field. The frame is a rounded,
 * bordered row holding an optional leading icon or content, a label placeholder, the prefix, the
 * editable text, an optional suffix, a clear button, and a trailing icon or spinner. All state
 * comes from the constructor: keyword holds the text and isFocused the focus flag, and both are
 * read on every composition to pick colors and decide which parts to show. The clear button writes
 * keyword directly and also reports the empty value through onValueChange. When readOnly is set,
 * taps on the whole row go to onClick; while the field is focused with hideKeyboard set, an
 * overlay swallows taps on the text area.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Border
import com.example.jaywarehouse.ui.theme.Gray1
import com.example.jaywarehouse.ui.theme.Primary
import com.example.jaywarehouse.ui.theme.Red

internal class InputTextFieldContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val required: Boolean,
    val readOnly: Boolean,
    val onClick: () -> Unit,
    val keyword: MutableState<TextFieldValue>,
    val isFocused: MutableState<Boolean>,
    val leadingIcon: Int?,
    val onLeadingClick: () -> Unit,
    val leadingContent: (@Composable () -> Unit)?,
    val label: String,
    val hideKeyboard: Boolean,
    val prefix: String,
    val suffix: String,
    val onValueChange: (TextFieldValue) -> Unit,
    val loading: Boolean,
    val trailingIcon: Int?,
    val onTrailingClick: () -> Unit
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        val isRequiredAndEmpty = required && keyword.value.text.isEmpty()
        // Red takes precedence over focus, so a required, empty, enabled field stays red even when
        // focused; once disabled, the color falls back to Primary or Border depending on focus.
        val borderColor = if (required && keyword.value.text.isEmpty() && enabled) Red
        else if (isFocused.value) Primary
        else Border
        // The background is Gray1 whenever the field is disabled, a 10% red tint when it is
        // enabled but required and empty, and white otherwise.
        Row(
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.mdp))
                .background(if (enabled) if (isRequiredAndEmpty) Red.copy(alpha = 0.1f) else Color.White else Gray1)
                .border(1.mdp, borderColor, RoundedCornerShape(6.mdp))
                .then(if (readOnly) Modifier.clickable(enabled) {
                    // This is attached only when readOnly is set, and clickable(enabled) ignores
                    // taps on a disabled field.
                    InputTextFieldTapActions.invokeCallback(onClick)
                } else Modifier)
                .padding(vertical = 9.mdp, horizontal = 10.mdp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the left group all the width the suffix and icons leave free, so the
            // trailing row keeps its natural width.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                leadingIcon?.let {
                    MyIcon(Modifier, leadingIcon, false,
                        onClick = onLeadingClick)
                    Spacer(Modifier.width(7.mdp))
                }
                if (leadingContent != null) {
                    leadingContent.invoke()
                    Spacer(Modifier.width(7.mdp))
                }
                Box(contentAlignment = Alignment.CenterStart) {
                    // The label acts as a placeholder and is drawn under the text only while
                    // keyword is empty.
                    if (keyword.value.text.isEmpty()) {
                        MyText(
                            text = label,
                            color = Color.Gray,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The prefix is drawn even when it is empty, as an empty text ahead of the
                        // field.
                        MyText(text = prefix, fontWeight = FontWeight.Normal, maxLines = 1, style = TextStyle.Default)
                        innerTextField()
                    }
                    // Covers the field so taps don't reach it while the keyboard is kept hidden
                    if (isFocused.value && hideKeyboard) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .matchParentSize()
                                .clip(RoundedCornerShape(10.mdp))
                                .clickable { }
                        )
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (suffix.isNotEmpty()) {
                    MyText(text = suffix, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.width(7.mdp))
                }
                // Clearing resets keyword and also calls onValueChange with an empty value,
                // because changing keyword alone would not notify the owner.
                if (enabled && keyword.value.text.isNotEmpty())
                    MyIcon(Modifier, R.drawable.vuesax_bulk_broom, false,
                        onClick = {
                            keyword.value = TextFieldValue()
                            onValueChange(TextFieldValue())
                        })
                // This spacer is always present, even when neither the clear button nor a trailing
                // icon is shown.
                Spacer(Modifier.width(7.mdp))
                // While loading, the spinner replaces the trailing icon, so onTrailingClick cannot
                // be reached.
                if (loading)
                    RefreshIcon(Modifier, true)
                else
                    trailingIcon?.let {
                        MyIcon(
                            icon = trailingIcon,
                            onClick = onTrailingClick
                        )
                    }
            }
        }
    }
}
