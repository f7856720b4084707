/*
 * Shows a modal dialog with the caller's content above a cancel button and a save button of equal
 * width. The buttons only call the caller's actions; the dialog stays on screen for as long as the
 * caller keeps composing it. onCancel defaults to onDismiss, so cancelling and a dismiss request
 * do the same thing unless the caller passes a separate action. The three-argument overload shows
 * it with fixed labels and empty actions.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Primary

/** The dialog's preview as compiled code recomposes it. */
@Composable
fun BasicDialog(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = BasicDialog({}, "Save", {}, "Cancel")

/** A dialog with [content] above a cancel and a save button. */
@Composable
fun BasicDialog(
    onDismiss: () -> Unit,
    saveButtonText: String,
    onSave: () -> Unit,
    cancelButtonText: String,
    onCancel: () -> Unit = onDismiss,
    content: @Composable ColumnScope.() -> Unit = {},
) = Dialog(onDismissRequest = onDismiss) {
    // The white rounded background belongs to the column, so it wraps both the content and the
    // buttons.
    Column(
        Modifier.background(Color.White, RoundedCornerShape(8.mdp)).padding(15.mdp)
    ) {
        // The content comes first in the column, so it always sits above the spacer and the
        // buttons.
        content()
        Spacer(Modifier.height(15.mdp))
        // SpaceBetween pushes the two buttons to opposite edges of the full-width row.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Weight 1f on both buttons splits the row width equally between cancel and save.
            MyButton(
                Modifier.weight(1f), onCancel, cancelButtonText,
                buttonColor = ButtonDefaults.buttonColors(containerColor = Color.Gray),
            )
            // This spacer keeps a small gap between the two buttons.
            Spacer(Modifier.padding(5.mdp))
            // Saving only calls onSave; closing the dialog afterwards is up to the caller.
            MyButton(Modifier.weight(1f), onSave, saveButtonText, buttonColor = ButtonDefaults.buttonColors(containerColor = Primary))
        }
    }
}

/** The dialog's empty defaults (its cancel action and its content). */
@JvmName("emptyAction")
fun basicDialogEmptyAction(): Any = Unit
