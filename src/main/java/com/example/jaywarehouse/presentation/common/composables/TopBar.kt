@file:JvmName("TopBarComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Black

/** The screen's title with a back button, under it the screen's name, and an action icon while [isSubmitVisible]. */
@Composable
fun TopBar(
    topBarTitle: String,
    onBackClick: () -> Unit,
    actionIcon: Int? = null,
    isSubmitVisible: Boolean = false,
    onActionClick: () -> Unit = {},
    screenName: String = "",
) = Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
    // weight(1f) gives the title the remaining width, which pushes the action icon to the end.
    Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
        MyIcon(icon = Icons.Filled.ArrowBack, background = Color.Transparent, onClick = { TopBarIconActions.runBackCallback(onBackClick) })
        Spacer(Modifier.width(10.mdp))
        Column {
            MyText(topBarTitle, color = Black, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // An empty screenName adds no second line.
            if (screenName.isNotEmpty()) MyText(screenName, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
        }
    }
    // The icon shows only when it is both asked for and given.
    AnimatedVisibility(
        visible = isSubmitVisible && actionIcon != null,
        enter = slideInVertically(TopBarKt::enterOffset) + fadeIn(),
        exit = slideOutVertically(TopBarKt::exitOffset) + fadeOut(),
    ) {
        // The non-null assertion relies on the visibility condition above.
        MyIcon(icon = actionIcon!!, onClick = { TopBarIconActions.runCallback(onActionClick) })
    }
}

/** TopBar as compiled callers call it: (title, modifier, onBack, unused, subtitle, actionIcon, submit visible, onAction). */
@Composable
fun TopBar(
    title: String, modifier: Modifier?, onBack: () -> Unit, unused: Any?, subTitle: String?, actionIcon: Int?,
    isSubmitVisible: Boolean, onAction: (() -> Unit)?, composer: Composer, changed: Int, default: Int,
) = TopBar(
    title, onBack, actionIcon,
    // a compiled caller that gives an action icon and leaves this out shows the icon
    isSubmitVisible = if (default and 64 != 0) actionIcon != null else isSubmitVisible,
    onActionClick = onAction ?: {},
    screenName = subTitle.orEmpty(),
)

object TopBarKt {
    /** The action icon slides in from above and out upwards. */
    @JvmStatic
    fun enterOffset(height: Int): Int = -height

    // The same negative height as enterOffset, e.g. -24 for a 24-pixel icon.
    @JvmStatic
    fun exitOffset(height: Int): Int = -height

    /** The empty default of the action icon's click. */
    @JvmStatic
    fun emptyAction(): Any = Unit

    // Forwards every argument unchanged to the top-level TopBar with the same parameters.
    @JvmStatic
    fun TopBar(
        title: String, modifier: Modifier?, onBack: () -> Unit, unused: Any?, subTitle: String?, actionIcon: Int?,
        isSubmitVisible: Boolean, onAction: (() -> Unit)?, composer: Composer, changed: Int, default: Int,
    ) = com.example.jaywarehouse.presentation.common.composables.TopBar(
        title, modifier, onBack, unused, subTitle, actionIcon, isSubmitVisible, onAction, composer, changed, default,
    )
}

internal object TopBarIconActions {
    @JvmStatic
    fun runBackCallback(onBack: () -> Any?): Any? = onBack()

    @JvmStatic
    fun runCallback(onAction: () -> Any?): Any? = onAction()
}

/** TopBar as the putaway detail screen names its back action. */
@Composable
fun TopBar(title: String, onBack: () -> Unit) = TopBar(topBarTitle = title, onBackClick = onBack)

/** The compiled TopBar whose actions are compiled lambdas (`() -> Any?`). */
@Composable
@JvmName("TopBarOfCompiledActions")
fun TopBar(
    title: String, modifier: Modifier?, onBack: () -> Any?, unused: Any?, subTitle: String?, actionIcon: Int?,
    isSubmitVisible: Boolean, onAction: (() -> Any?)?, composer: Composer, changed: Int, default: Int,
) = TopBar(title, modifier, { onBack() }, unused, subTitle, actionIcon, isSubmitVisible, onAction?.let { { it() } }, composer, changed, default)

/**
 * A null back action makes the back button do nothing.
 */
@Composable
@JvmName("TopBarOfPicking")
fun TopBar(title: String, onBackBtnClick: (() -> Unit)?) = TopBar(topBarTitle = title, onBackClick = { onBackBtnClick?.invoke() })

/** The picking list's TopBar, with its refresh icon ([actionIcon]) while [isSubmitVisible]. */
@Composable
@JvmName("TopBarOfPickingWithAction")
fun TopBar(title: String, onBackBtnClick: (() -> Unit)?, actionIcon: Int, isSubmitVisible: Boolean, onActionClick: () -> Unit) =
    TopBar(topBarTitle = title, onBackClick = { onBackBtnClick?.invoke() }, actionIcon, isSubmitVisible, onActionClick)

/**
 * moduleName is shown as the grey second line under the title.
 */
@Composable
fun TopBar(optionName: String, onNavBack: () -> Unit, moduleName: String) =
    TopBar(topBarTitle = optionName, onBackClick = onNavBack, screenName = moduleName)

/** TopBar as the RS screen names its back action ([onLeadingIconClick]), with its refresh action. */
@Composable
@JvmName("TopBarOfRS")
fun TopBar(
    title: String,
    onLeadingIconClick: (() -> Unit)?,
    actionIcon: Int? = null,
    isSubmitVisible: Boolean = false,
    onActionClick: () -> Unit = {},
) = TopBar(
    topBarTitle = title, onBackClick = onLeadingIconClick ?: {}, actionIcon = actionIcon, isSubmitVisible = isSubmitVisible,
    onActionClick = onActionClick,
)

/** TopBar as the shipping detail names its parts: [title], the screen's name ([content]) and the back action. */
@Composable
fun TopBar(title: String, content: String, navBackAction: () -> Unit) =
    TopBar(topBarTitle = title, onBackClick = navBackAction, screenName = content)
