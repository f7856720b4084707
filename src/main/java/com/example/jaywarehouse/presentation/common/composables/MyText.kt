/*
 * Draws text through material3 Text, in one full form and several forms that take colour and size
 * packed into Longs along with a default bitmask. The mask forms unpack the colour with
 * Color(Long). They read bits 4, 8 and 0x2000 to restore an unspecified colour, an unspecified
 * size and an unlimited line count.
 */
@file:JvmName("MyTextComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * When color and fontSize are left unspecified, Text takes them from style, so either place can
 * set them. An explicit argument wins over style.
 */
@Composable
fun MyText(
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
) = Text(text, modifier, color, fontSize, fontWeight, textAlign, lineHeight, overflow, maxLines, style)

/** MyText as compiled callers call it: colours and sizes packed into Longs, unused arguments left out by [default]. */
@Composable
fun MyText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = MyText(
    text,
    modifier ?: Modifier,
    if (default and 4 != 0) Color.Unspecified else Color(color),
    if (default and 8 != 0) TextUnit.Unspecified else TextUnit(fontSize.toFloat()),
    fontWeight,
    textAlign,
    maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
    style = style ?: TextStyle.Default,
)

object MyTextKt {
    // Forwards all twenty-one arguments in order to the Long-packed overload, so its mask rules
    // hold here too. Example: default = 0x200C sets bits 4, 8 and 0x2000, giving an unspecified
    // colour, an unspecified size and Int.MAX_VALUE lines whatever color, fontSize and maxLines
    // were passed. With default = 0, all three are used as given.
    @JvmStatic
    fun MyText__4IGK_g(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = MyText(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

/** MyText with its colour packed into a Long. */
@Composable
fun MyText(text: String, color: Long, fontSize: TextUnit, fontWeight: FontWeight?, lineHeight: TextUnit) =
    MyText(text, color = Color(color), fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)

/** The compiled MyText with its colour and size as values, not packed into Longs. */
@Composable
fun MyText(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = MyText(
    text, modifier ?: Modifier, color, fontSize, fontWeight, textAlign,
    maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines, style = style ?: TextStyle.Default,
)
