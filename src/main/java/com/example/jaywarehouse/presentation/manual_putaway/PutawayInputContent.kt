/*
 * Draws the input area of the putaway detail screen inside a column painted with the theme
 * background. It first shows a summary of the current putaway. For putaways not created from a
 * form it then adds a row holding the quantity or weight field, a location code field and an add
 * button. Field values, the keyboard lock and the scanning flag all come from state, so the view
 * shows whatever the state holder last set. Every edit and action is sent as a
 * ManualPutawayDetailContract event through onEvent, and nothing is changed locally. Each callback
 * is read back from the composer and rebuilt only when onEvent changes.
 */
package com.example.jaywarehouse.presentation.manual_putaway

import D.X_2

import O.z1_2

import Q0.F_2

import androidx.compose.runtime.Composer
import S.s_2

import c0.l_2

import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyIcon
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import com.example.jaywarehouse.ui.theme.background
import com.example.jaywarehouse.ui.theme.Primary

import e0.b_2

import l0.O_2
import l0.u_2

import y.W_2
import y.Z_2
import y.a0_2
import y.j_2
import y.v_2

internal class PutawayInputContent(
    internal val state: ManualPutawayDetailContract.State,
    internal val onEvent: (Any?) -> Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // This is the same skip test as the list body: bit 2 set and bits 1 and 8 clear under mask
        // 0xb.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as s_2
            if (composerImpl.y()) {
                composerImpl.N()
                return
            }
        }
        val modifier = e0.o_2.b
        val backgroundColor = background
        val rectangleShape = O_2.a
        // The rectangle shape from O_2.a is kept in a local because the button modifiers below
        // reuse it.
        val columnModifier = androidx.compose.foundation.a_2.c(modifier, backgroundColor, rectangleShape)
        val event = onEvent
        val columnMeasurePolicy = v_2.a(j_2.c, b_2.t, composer, 0)
        val composerImpl = composer as s_2
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val materializedColumn = l_2.m0(composer, columnModifier)
        val constructor = C0.l_2.b
        // hasApplier is computed once and reused by all three node builds below. Each build calls
        // X_2.a0() and throws NullPointerException when it is false.
        val hasApplier = composerImpl.a is S.f_2
        if (!hasApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.f0()
        }
        // The four setters are kept in locals because the row and button nodes below are set up
        // with the same ones.
        val setMeasurePolicy = C0.l_2.e
        X_2.n0(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocals = C0.l_2.d
        X_2.n0(composer, columnLocals, setLocals)
        val setKeyHash = C0.l_2.f
        // The key hash is written only on the O path or when the value read back differs from P.
        if (composerImpl.O || composerImpl.I() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = C0.l_2.c
        X_2.n0(composer, materializedColumn, setModifier)
        composerImpl.S(247785413)
        // The summary is left out entirely when there is no putaway. The lambda passed to it only
        // calls doNothing.
        if (state.putaway != null) {
            ManualPutawayItem(
                state.putaway,
                false,
                object : () -> Any? {
                    override fun invoke(): Any = ManualPutawayDetailScreenKt.doNothing()
                },
                composer,
                432,
                0
            )
        }
        // Each S(key) in this file is matched by a q(false), and each W() by a q(true). Keep the
        // pairs matched when moving children.
        composerImpl.q(false)
        composerImpl.S(247794768)
        // Inputs and scan button are shown only for putaways not created from a form
        if (AssignedFrom.getFromValue(state.putaway?.createdBy) != AssignedFrom.Form) {
            ComposeHelpers.addSpacing(10, composer, 6, modifier, composer)
            val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val rowMeasurePolicy = W_2.a(j_2.a, b_2.q, composer, 0)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val materializedRow = l_2.m0(composer, rowModifier)
            if (!hasApplier) {
                X_2.a0()
                throw NullPointerException()
            }
            composerImpl.W()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.f0()
            }
            X_2.n0(composer, rowMeasurePolicy, setMeasurePolicy)
            X_2.n0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            X_2.n0(composer, materializedRow, setModifier)
            val rowScope = a0_2.a
            val quantity = state.quantity
            val quantityModifier = Z_2.a(rowScope, 1.0f)
            val keyboardOptions = D.a0_2(3, 6, 115)
            val quantityIcon = R.drawable.box_search
            // isWeight decides three things. It is the flag passed to InputTextField, it makes the
            // unit "kg" rather than "", and it makes the label "Weight" rather than "Quantity". A
            // null putaway counts as not weight.
            val isWeight = state.putaway?.isWeight == true
            val unit = if (state.putaway?.isWeight == true) "kg" else ""
            val label = if (state.putaway?.isWeight == true) "Weight" else "Quantity"
            composerImpl.S(-9108819)
            val quantityChanged = composerImpl.g(event)
            var quantityChange = composerImpl.I()
            val empty = S.n_2.h
            // The lambda is rebuilt only when onEvent changed or the value read back equals
            // S.n_2.h. Otherwise the earlier instance is passed again.
            if (quantityChanged || quantityChange == empty) {
                quantityChange = object : (Any?) -> Any? {
                    override fun invoke(value: Any?): Any {
                        changeQuantity(event, value)
                        return Unit
                    }
                }
                composerImpl.c0(quantityChange)
            }
            val onQuantityChange = quantityChange as (Any?) -> Any?
            composerImpl.q(false)
            // Unlike the location field, this field passes null in the slot where the location
            // field passes its done callback.
            InputTextField(
                quantity, onQuantityChange, quantityModifier, null, null, label, unit, null, quantityIcon,
                null, isWeight, null, null, null, false, false, true, false, keyboardOptions, null, false,
                composer, 0, 102236160, 0, 1768088
            )
            composerImpl.q(true)
            ComposeHelpers.addSpacing(10, composer, 6, modifier, composer)
            // The location field takes the same lockKeyboard flag that the search input receives
            // as hideKeyboard.
            val locationCode = state.locationCode
            val locationModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val locationIcon = R.drawable.location
            val lockKeyboard = state.lockKeyboard
            composerImpl.S(247861194)
            val locationChanged = composerImpl.g(event)
            var locationChange = composerImpl.I()
            if (locationChanged || locationChange == empty) {
                locationChange = object : (Any?) -> Any? {
                    override fun invoke(value: Any?): Any {
                        changeLocationCode(event, value)
                        return Unit
                    }
                }
                composerImpl.c0(locationChange)
            }
            val onLocationCodeChange = locationChange as (Any?) -> Any?
            composerImpl.q(false)
            composerImpl.S(247869148)
            val locationDoneChanged = composerImpl.g(event)
            var locationDone = composerImpl.I()
            // Finishing the location input sends OnAddClick, the same event as the button, so the
            // putaway can be added from either place.
            if (locationDoneChanged || locationDone == empty) {
                locationDone = object : () -> Any? {
                    override fun invoke(): Any {
                        addPutaway(event)
                        return Unit
                    }
                }
                composerImpl.c0(locationDone)
            }
            val onLocationDone = locationDone as () -> Any?
            composerImpl.q(false)
            InputTextField(
                locationCode, onLocationCodeChange, locationModifier, onLocationDone, null, "Location Code", null,
                null, locationIcon, null, false, null, null, null, false, false, true, lockKeyboard, null, null,
                false, composer, 196992, 1572864, 0, 1900240
            )
            ComposeHelpers.addSpacing(10, composer, 6, modifier, composer)
            // The modifier is built from the inside out: roundedCornerModifier on the width
            // modifier, then two a_2.c layers using u_2.e and a color from u_2.b(Primary, 0.2f),
            // both with the rectangle shape.
            val buttonModifier = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.a_2.c(
                    ComposeHelpers.roundedCornerModifier(6, composer, 6, androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)),
                    u_2.e,
                    rectangleShape
                ),
                u_2.b(Primary, 0.2f),
                rectangleShape
            )
            // buttonEnabled is passed with onButtonClick to a_2.h and is false exactly while
            // isScanning is true.
            val buttonEnabled = !state.isScanning
            composerImpl.S(247896260)
            val buttonClickChanged = composerImpl.g(event)
            var buttonClick = composerImpl.I()
            if (buttonClickChanged || buttonClick == empty) {
                buttonClick = object : () -> Any? {
                    override fun invoke(): Any {
                        onAddButtonClick(event)
                        return Unit
                    }
                }
                composerImpl.c0(buttonClick)
            }
            val onButtonClick = buttonClick as () -> Any?
            composerImpl.q(false)
            val buttonRowModifier = androidx.compose.foundation.layout.c_2.m(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.a_2.h(buttonModifier, buttonEnabled, null, onButtonClick, 6),
                    getMdp(1, composer, 6),
                    Primary,
                    C.f_2.a(getMdp(6, composer, 6))
                ),
                getMdp(9, composer, 6)
            )
            val verticalAlignment = b_2.r
            val buttonMeasurePolicy = W_2.a(j_2.e, verticalAlignment, composer, 54)
            val buttonKeyHash = composerImpl.P
            val buttonLocals = composerImpl.n()
            val materializedButton = l_2.m0(composer, buttonRowModifier)
            if (!hasApplier) {
                X_2.a0()
                throw NullPointerException()
            }
            composerImpl.W()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.f0()
            }
            X_2.n0(composer, buttonMeasurePolicy, setMeasurePolicy)
            X_2.n0(composer, buttonLocals, setLocals)
            if (composerImpl.O || composerImpl.I() != buttonKeyHash) {
                ComposeHelpers.applyCompositeKeyHash(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash)
            }
            X_2.n0(composer, materializedButton, setModifier)
            // The button content depends on isScanning. While scanning it shows z1_2.a sized at 24
            // units through getMdp; otherwise it shows MyIcon tinted Primary. Each branch has its
            // own S key.
            if (state.isScanning) {
                composerImpl.S(-8997729)
                z1_2.a(
                    androidx.compose.foundation.layout.d_2.h(modifier, getMdp(24, composer, 6)),
                    0L, 0.0f, 0L, 0, composer, 0, 30
                )
                composerImpl.q(false)
            } else {
                composerImpl.S(-278787586)
                MyIcon(null, B0.f_2.v0(), false, u_2.h, Primary, false, null, composer, 200064, 65)
                composerImpl.q(false)
            }
            composerImpl.q(true)
        }
        // This q(false) closes the S(247794768) group, which covers both the Form and the non-Form
        // case.
        composerImpl.q(false)
        // This spacing sits outside the Form check, so the area ends with 20 units of space for
        // every kind of putaway.
        ComposeHelpers.addSpacing(20, composer, 6, modifier, composer)
        composerImpl.q(true)
    }

    companion object {
        /** Enter in the location input: the putaway is added. */
        @JvmStatic
        fun addPutaway(event: (ManualPutawayDetailContract.Event) -> Any?): Any {
            event.invoke(ManualPutawayDetailContract.Event.OnAddClick)
            return Unit
        }

        /** The add button: the putaway is added. */
        @JvmStatic
        fun onAddButtonClick(event: (ManualPutawayDetailContract.Event) -> Any?): Any = addPutaway(event)

        @JvmStatic
        fun changeQuantity(event: (ManualPutawayDetailContract.Event) -> Any?, value: Any?): Any {
            // Only an F_2 is accepted. Any other value fails the cast with ClassCastException
            // before an event is sent.
            event.invoke(ManualPutawayDetailContract.Event.OnQuantityChange(value as F_2))
            return Unit
        }

        @JvmStatic
        fun changeLocationCode(event: (ManualPutawayDetailContract.Event) -> Any?, value: Any?): Any {
            // The cast rule is the same as in changeQuantity. The F_2 is forwarded whole inside
            // OnLocationCodeChange.
            event.invoke(ManualPutawayDetailContract.Event.OnLocationCodeChange(value as F_2))
            return Unit
        }
    }
}
