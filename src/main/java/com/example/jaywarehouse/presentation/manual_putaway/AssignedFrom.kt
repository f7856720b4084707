package com.example.jaywarehouse.presentation.manual_putaway

/** Where a putaway row was assigned from: one assigned from a [Form] is put away already and only shown. */
enum class AssignedFrom(val value: String) {
    Form("Form");

    companion object {
        fun getFromValue(value: String?): AssignedFrom? = entries.firstOrNull { it.value.equals(value, true) }
    }
}
