/*
 * Renders one pallet manifest row of a lazy list. Given the item scope and index, it looks up the
 * row, builds remembered click and remove actions bound to onEvent and that row, and passes them
 * to PalletBarcode, followed by spacing. It fills in the caller's changed bitmask by asking the
 * composer about scope and index, so the whole body can be skipped when both are unchanged. Each
 * remembered action sits in its own replace group, and the groups must open and close in matching
 * order.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ShippingAddSheetPalletItem(
    private val items: List<ShippingPalletManifestRow>,
    private val onEvent: (ShippingEvent) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var adjustedChanged = changed

        // If the caller left the scope's bits unset, the composer is asked whether the scope
        // changed, and the answer is recorded in those bits.
        if ((changed and 6) == 0) {
            adjustedChanged = adjustedChanged or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            adjustedChanged = adjustedChanged or if (composer.changed(index)) 32 else 16
        }

        // Skip recomposition when neither the scope nor the index changed
        if ((adjustedChanged and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val row = items[index]

            composer.startReplaceGroup(31632185)

            composer.startReplaceGroup(1109401499)

            // A new action is built only when onEvent or the row differs from the last
            // composition, or when nothing was remembered yet. Otherwise the stored action is
            // reused, so PalletBarcode gets the same instance.
            val left = composer.changed(onEvent) or composer.changed(row)
            val leftVal = composer.rememberedValue()

            @Suppress("UNCHECKED_CAST")
            val leftAction = (if (left || leftVal === Composer.Empty) {
                ShippingAddSheetPalletClick(onEvent, row).also {
                    composer.updateRememberedValue(it)
                }
            } else {
                leftVal
            }) as () -> Unit

            composer.endReplaceGroup()

            composer.startReplaceGroup(1109406003)

            val right = composer.changed(onEvent) or composer.changed(row)
            val rightVal = composer.rememberedValue()

            @Suppress("UNCHECKED_CAST")
            val rightAction = (if (right || rightVal === Composer.Empty) {
                ShippingAddSheetPalletRemove(onEvent, row).also {
                    composer.updateRememberedValue(it)
                }
            } else {
                rightVal
            }) as () -> Unit

            composer.endReplaceGroup()

            PalletBarcode(row, leftAction, rightAction, composer, 0)

            ComposeHelpers.addSpacing(5, composer, 6, Modifier, composer)

            composer.endReplaceGroup()
        }
    }
}
