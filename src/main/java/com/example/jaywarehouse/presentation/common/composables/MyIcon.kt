/*
 * Draws a 24.mdp icon centred in a padded, rounded box, taking the image from either a drawable
 * resource or an ImageVector, with an optional border and an optional tap handler. The two
 * full-bodied overloads do the drawing, and every other overload only renames or reshapes its
 * arguments before forwarding to one of them. Taps are routed through small helper functions that
 * invoke the given handler and return its result. No overload keeps any state, so each call
 * depends only on its arguments.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Black
import com.example.jaywarehouse.ui.theme.Border

/**
 * Drawable body. isHighlighted controls both the white fill and the border, so an icon that is not
 * highlighted has neither. Only a non-null onClick makes the box clickable. isEnabled is passed to
 * clickable, so a disabled icon keeps the modifier but ignores taps.
 */
@Composable
fun MyIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    isHighlighted: Boolean = true,
    isEnabled: Boolean = true,
    onClick: Action? = null
) {
    // When not highlighted, the transparent fill lets whatever lies behind the box show through
    // its rounded corners.
    val background = if (isHighlighted) Color.White else Color.Transparent
    // The clip comes first so the fill is cut to the 8.mdp corners, and the border reuses the same
    // shape so the two outlines match. clickable sits before padding, so the tap area covers the
    // padding too: a 24.mdp icon plus 5.mdp on each side gives a 34.mdp square target.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.mdp))
            .background(background)
            .then(
                if (isHighlighted) Modifier.border(
                    1.mdp,
                    Border,
                    RoundedCornerShape(8.mdp)
                ) else Modifier
            )
            .then(if (onClick != null) Modifier.clickable(isEnabled, onClick = { invokeIconAction(onClick) }) else Modifier)
            .padding(5.mdp),
        contentAlignment = Alignment.Center
    ) {
        // The tint is always Black here, whether or not the icon is highlighted.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(24.mdp),
            tint = Black
        )
    }
}

/** The drawable icon tapped. */
fun invokeIconAction(onClick: () -> Any?): Any? = onClick()

/** MyIcon as its compiled recompose lambda calls it: ([modifier], drawable, highlighted, enabled, onClick). */
fun recomposeMyIcon(
    modifier: Modifier?, iconRes: Int, isHighlighted: Boolean, isEnabled: Boolean, onClick: (() -> Any?)?, changed: Int, default: Int,
    composer: Composer, force: Int,
): Any = MyIcon(modifier ?: Modifier, iconRes, isHighlighted, isEnabled, onClick?.let { { it() } })


/**
 * Vector body. It uses 4.mdp corners instead of 8.mdp, takes the fill from background whatever
 * isHighlighted is, and takes the tint from a parameter. Here isHighlighted only adds or drops the
 * border.
 */
@Composable
fun MyIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    isHighlighted: Boolean = true,
    background : Color = Color.White,
    tint: Color = Color.Black,
    isEnabled: Boolean = true,
    onClick: Action? = null,
) {
    // The modifier order matches the drawable body: clip, fill, optional border, optional
    // clickable, then padding. This gives the same 34.mdp tap target.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.mdp))
            .background(background)
            .then(
                if (isHighlighted) Modifier.border(
                    1.mdp,
                    Border,
                    RoundedCornerShape(4.mdp)
                ) else Modifier
            )
            .then(if (onClick != null) Modifier.clickable(isEnabled, onClick = { invokeIconVariantAction(onClick) }) else Modifier)
            .padding(5.mdp),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the drawable body, the caller's tint is applied to the image.
        Icon(
            imageVector = icon,
            contentDescription = "",
            modifier = Modifier
                .size(24.mdp),
            tint = tint
        )
    }
}

/** The vector icon tapped. */
fun invokeIconVariantAction(onClick: () -> Any?): Any? = onClick()

/** MyIcon for a drawable given as [icon]. */
@Composable
fun MyIcon(
    icon: Int,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = true,
    isEnabled: Boolean = true,
    onClick: Action? = null,
) = MyIcon(modifier, iconRes = icon, isHighlighted = isHighlighted, isEnabled = isEnabled, onClick = onClick)

/** MyIcon for a drawable whose click runs [actionWithIcon]. */
@Composable
fun MyIcon(iconRes: Int, actionWithIcon: Action?, modifier: Modifier = Modifier, isHighlighted: Boolean = true) =
    MyIcon(modifier, iconRes = iconRes, isHighlighted = isHighlighted, onClick = actionWithIcon)

/** MyIcon for a vector that is [clickable] or only shown, with or without its border ([showBorder]). */
@Composable
fun MyIcon(
    icon: ImageVector,
    clickable: Boolean,
    background: Color = Color.White,
    tint: Color = Color.Black,
    showBorder: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: Action? = null,
) = MyIcon(
    modifier, icon = icon, isHighlighted = showBorder, background = background, tint = tint, isEnabled = clickable,
    onClick = onClick.takeIf { clickable },
)

/** MyIcon as compiled callers call it: the background packed in a Long, a bit of [default] set for each parameter left out. */
@Composable
fun MyIcon(
    modifier: Modifier?, icon: androidx.compose.ui.graphics.vector.ImageVector, isHighlighted: Boolean,
    background: Long, tint: Color, isEnabled: Boolean, onClick: Action?,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = MyIcon(modifier ?: Modifier, icon, isHighlighted, Color(background), tint, isEnabled, onClick)
