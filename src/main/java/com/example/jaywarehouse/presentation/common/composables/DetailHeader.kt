/*
 * Lays out a table header: a gray bold "#" at its natural width, then four weighted title slots,
 * each after a 5.mdp spacer. @file:JvmName names this file's JVM class DetailHeaderComposable.
 */
@file:JvmName("DetailHeaderComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.data.common.utils.mdp

/** The column titles above a list of [DetailItem]s, in the same columns; an empty title leaves its column blank. */
@Composable
fun DetailHeader(firstText: String, secondText: String, thirdText: String, forthText: String) = Row(
    Modifier.fillMaxWidth().padding(horizontal = 10.mdp),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The "#" text has no weight, so it is measured first and the weighted slots share the width
    // left over.
    MyText("#", color = Color.Gray, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
    // The weights 1, 0.5, 1 and 1.2 sum to 3.7, so of the leftover width the second slot gets
    // about 14% and the fourth about 32%.
    listOf(firstText to 1f, secondText to 0.5f, thirdText to 1f, forthText to 1.2f).forEach { (text, weight) ->
        Spacer(Modifier.size(5.mdp))
        Row(Modifier.weight(weight), horizontalArrangement = Arrangement.Center) {
            // The slot Row keeps its weight even with no title, so the later columns do not shift
            // left.
            if (text.isNotEmpty()) MyText(text, color = Color.Gray, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

object DetailHeaderKt {
    @JvmStatic
    fun invokeDetailHeader(first: String, second: String, third: String, fourth: String, changed: Int, composer: Composer, force: Int?): Any =
        DetailHeader(first, second, third, fourth)
}
