/*
 * Shows an error message in a dialog whose OK button and dismiss request both call the same
 * onDismiss. The dialog stays until the caller stops composing it, so onDismiss has to clear
 * whatever state shows it. The other two overloads pass an empty message and action, or wrap an
 * onDismiss that returns a value, and then call the real dialog. ErrorDialogOkAction is the path
 * the OK button takes.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Black
import androidx.compose.runtime.Composer

/** The dialog's preview as compiled code recomposes it. */
@Composable
fun ErrorDialog(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = ErrorDialog({}, "")

/** ErrorDialog as compiled code recomposes it. */
@Composable
fun recomposeErrorDialog(onDismiss: () -> Any?, message: String, changed: Int, composer: Composer, flags: Int): Any =
    ErrorDialog({ onDismiss() }, message)

/** Tells the user what went wrong; OK or back dismisses it. */
@Composable
fun ErrorDialog(onDismiss: () -> Unit, message: String) = Dialog(onDismissRequest = onDismiss) {
    // The white rounded background is on the column, so the title, message and button share one
    // card.
    Column(Modifier.background(Color.White, RoundedCornerShape(8.mdp)).padding(15.mdp)) {
        // The title is the fixed text "Error", not a string resource, so it is never translated.
        MyText("Error", color = Black, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(10.mdp))
        // The message is shown as given; an empty message still shows the title and the OK button.
        MyText(message, color = Black)
        Spacer(Modifier.height(15.mdp))
        // The button fills the card's width, and tapping it calls onDismiss through
        // ErrorDialogOkAction.
        MyButton(Modifier.fillMaxWidth(), { ErrorDialogOkAction.invokeDismiss(onDismiss) }, "OK")
    }
}

/**
 * Holds the OK tap's call to onDismiss, whose result it returns unchanged.
 */
internal object ErrorDialogOkAction {
    /** OK tapped. */
    @JvmStatic
    fun invokeDismiss(onDismiss: () -> Any?): Any? = onDismiss()
}

/** The dialog's empty default action. */
@JvmName("emptyAction")
fun errorDialogEmptyAction(): Any = Unit
