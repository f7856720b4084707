/*
 * Shows a dialog with three wheels for day, month and year. It starts from an optional yyyy-MM-dd
 * string, or from today when that string is null. Each wheel writes its pick into a remembered
 * MutableState through DatePickerDialogWheelChoices. On every recomposition the day list is
 * rebuilt from the current month and year. Save hands the three states to saveSelectedDate, which
 * formats them into two strings. The last functions wrap the dialog and its preview with
 * differently shaped parameters.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.utils.DayOfMonth
import com.example.jaywarehouse.presentation.common.utils.Month
import com.example.jaywarehouse.presentation.common.utils.Year
import com.example.jaywarehouse.presentation.common.utils.calculateDayOfMonths
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun DatePickerDialog(
    onDismiss: () -> Unit,
    dateString: String? = null,
    years: IntRange = 1900..2100,
    onSave: (dateData: String, uiData: String) -> Unit
) {
    // The pattern is purely numeric, so the default locale only matters for parsing digits; a
    // dateString whose start cannot be parsed makes df.parse throw ParseException.
    val locale = Locale.getDefault()
    val df = SimpleDateFormat("yyyy-MM-dd", locale)
    val date = dateString?.let { df.parse(it) } ?: Date()
    val calendar = Calendar.getInstance()
    calendar.setTime(date)
    // Calendar.MONTH is zero-based, so adding one gives 1..12 to match Month.value; for example,
    // March reads as 2 and becomes 3.
    val initMonth = calendar.get(Calendar.MONTH) + 1
    val initYear = calendar.get(Calendar.YEAR)
    val initDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

    // Each Month gets its short name, its number and a zero-based index; for example, it = 1 gives
    // shortMonths[0], value 1, index 0.
    val months = DateFormatSymbols().shortMonths.let { monthsArray ->
        (1..12).map {
            Month(monthsArray[it - 1], it, it - 1)
        }
    }
    // Each Year's index is its position in the range; with the default 1900..2100, the year 2024
    // gets index 124.
    val year = years.map {
        Year(it.toString(), it, years.indexOf(it))
    }
    // remember keeps these states across recompositions, so the initial date is read only once; if
    // initYear lies outside years, find returns null and the selection stays null until the year
    // wheel is turned.
    val selectedYear = remember { mutableStateOf(year.find { it.value == initYear }) }
    val selectedMonth =
        remember {
            mutableStateOf(
                months.find { it.value == initMonth }
                    ?: Month(DateFormatSymbols().shortMonths[1], 1, 0)
            )
        }
    // The days of the month and year chosen now; a day past its end moves to its last day
    val dayOfMonth = calculateDayOfMonths(selectedMonth.value.value, selectedYear.value?.value ?: initYear)
    val selectedDay =
        remember { mutableStateOf(dayOfMonth.find { it.value == initDayOfMonth }) }
    // A null selectedDay also fails the membership test, so it too is replaced by the last day;
    // this write happens during composition.
    if (selectedDay.value !in dayOfMonth) selectedDay.value = dayOfMonth.last()

    // The onSave lambda reads the states only when Save is pressed, so it uses whatever the wheels
    // show at that moment.
    BasicDialog(
        onDismiss = onDismiss,
        saveButtonText = "Save", onSave =
        { saveSelectedDate(onSave, selectedYear, selectedMonth, selectedDay) },
        cancelButtonText = "Cancel"
    ) {
        Column(
            modifier = Modifier.clip(RoundedCornerShape(8.mdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Picker(
                items = dayOfMonth, modifier = Modifier.weight(1f),
                onItemSelected = { DatePickerDialogWheelChoices.selectDayOfMonth(selectedDay, it) },
                selectedIndex = dayOfMonth.indexOfFirst { it == selectedDay.value }
            )
            Spacer(modifier = Modifier.height(10.mdp))
            Picker(
                items = months, modifier = Modifier.weight(1f),
                onItemSelected = { DatePickerDialogWheelChoices.selectMonth(selectedMonth, it) },
                selectedIndex = months.indexOfFirst { it == selectedMonth.value }
            )
            Spacer(modifier = Modifier.height(10.mdp))
            // indexOfFirst returns -1 when nothing matches, as it does here for a null
            // selectedYear.
            Picker(
                items = year, modifier = Modifier.weight(1f),
                onItemSelected = { DatePickerDialogWheelChoices.selectYear(selectedYear, it) },
                selectedIndex = year.indexOfFirst { it == selectedYear.value }
            )
        }
    }
}

/** The dialog's Save: [onSave] gets the chosen date as yyyy-MM-dd and as dd/MM/yyyy. */
fun saveSelectedDate(
    onSave: (String, String) -> Any?,
    selectedYear: MutableState<Year?>,
    selectedMonth: MutableState<Month>,
    selectedDay: MutableState<DayOfMonth?>,
): Any? =
    // First value is yyyy-MM-dd, second is dd/MM/yyyy for display
    onSave(
        "${selectedYear.value!!.value}-${
            String.format(
                Locale.US,
                "%02d",
                selectedMonth.value!!.value
            )
        }-${String.format(Locale.US, "%02d", selectedDay.value!!.value)}",
        "${String.format(Locale.US, "%02d", selectedDay.value!!.value)}/${
            String.format(
                Locale.US,
                "%02d",
                selectedMonth.value!!.value
            )
        }/${selectedYear.value!!.value}"
    )

/** DatePickerDialog as its compiled recompose lambda calls it. */
fun redrawDatePickerDialog(
    onDismiss: () -> Any?, dateString: String?, years: IntRange?, onSave: (String, String) -> Any?, changed: Int, default: Int,
    composer: Composer, force: Int?,
): Any = DatePickerDialog({ onDismiss() }, dateString, years ?: 1900..2100) { dateData, uiData -> onSave(dateData, uiData) }

/** The wheels' choices. */
internal object DatePickerDialogWheelChoices {
    /**
     * A null day is stored as is; on the next composition, the membership check turns it into the
     * month's last day.
     */
    @JvmStatic
    fun selectDayOfMonth(selectedDay: MutableState<DayOfMonth?>, day: DayOfMonth?): Any {
        selectedDay.value = day
        return Unit
    }

    @JvmStatic
    fun selectMonth(selectedMonth: MutableState<Month>, month: Month?): Any {
        // A null month throws NullPointerException here, because selectedMonth's state type does
        // not allow null.
        selectedMonth.value = month!!
        return Unit
    }

    @JvmStatic
    fun selectYear(selectedYear: MutableState<Year?>, year: Year?): Any {
        // As with the month, a null year throws here; the Unit result is returned typed as Any.
        selectedYear.value = year!!
        return Unit
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun DatePickerDialogPreview() {
    // No dateString is given, so the preview opens on today's date with the default 1900..2100
    // year range.
    MyScaffold(content = {
        DatePickerDialog(onSave = { a, _ -> }, onDismiss = {})
    })
}

/** The preview above as compiled code recomposes it. */
@Composable
fun previewDatePickerDialog(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = DatePickerDialogPreview()
