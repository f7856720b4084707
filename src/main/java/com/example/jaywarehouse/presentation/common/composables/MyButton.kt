/*
 * Draws the app's button, 48 mdp tall with 8 mdp rounded corners and primary-coloured by default.
 * It also maps other parameter names and a bitmask form onto that one button.
 */
@file:JvmName("MyButtonComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Primary

/** The app's button: its title, or a progress indicator while [isLoading]. */
@Composable
fun MyButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    buttonColor: ButtonColors = ButtonDefaults.buttonColors(containerColor = Primary),
) = Button(
    onClick = { if (!isLoading) onClick() },
    modifier = modifier.height(48.mdp),
    enabled = enabled,
    shape = RoundedCornerShape(8.mdp),
    colors = buttonColor,
) {
    // While loading, a white spinner replaces the title and the click wrapper above ignores taps.
    // The button itself stays enabled.
    if (isLoading) CircularProgressIndicator(color = Color.White)
    else MyText(title, color = Color.White, fontWeight = FontWeight.SemiBold)
}

object MyButtonKt {
    /**
     * Bit 8 of default marks isLoading as left out, which forces it to false; bit 16 marks enabled
     * as left out, which forces it to true. Example: default = 24 gives isLoading false and
     * enabled true, while default = 0 keeps both as passed. A null modifier or null colours fall
     * back to the defaults.
     */
    @JvmStatic
    fun MyButton(
        modifier: Modifier?, onClick: () -> Unit, title: String, isLoading: Boolean, enabled: Boolean,
        buttonColor: ButtonColors?, unused: Any?, composer: Composer, changed: Int, default: Int,
    ) = MyButton(
        modifier ?: Modifier, onClick, title,
        isLoading = isLoading && default and 8 == 0,
        enabled = enabled || default and 16 != 0,
        buttonColor = buttonColor ?: ButtonDefaults.buttonColors(containerColor = Primary),
    )
}

/**
 * Here label names the title. Colors comes before onClick, so callers pass onClick and label by
 * name.
 */
@Composable
fun MyButton(modifier: Modifier = Modifier, colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = Primary), onClick: () -> Unit, label: String, isLoading: Boolean = false) =
    MyButton(modifier, onClick, title = label, isLoading = isLoading, buttonColor = colors)

/** MyButton as the shipping sheets name its parts: [text] and [colors]. */
@Composable
fun MyButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = Primary),
    isLoading: Boolean = false,
) = MyButton(modifier, onClick, title = text, isLoading = isLoading, buttonColor = colors)
