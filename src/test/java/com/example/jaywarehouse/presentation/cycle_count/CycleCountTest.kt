/*
 * Drives the cycle count screens on a simulated device against a local warehouse server, then
 * checks the resulting screen text and the server's stored records. JUnit builds a new class
 * instance for each test, so the field initializer starts a fresh server per test and stop() ends
 * it afterwards, which keeps counts from leaking between tests. open() signs in, picks Main
 * Warehouse, optionally ticks the extra-product setting and then opens the list. locations() and
 * products() reduce rows of screen text to short strings, so a whole ordering can be compared in
 * one assertion. Tests cover counting, recounting, adding, ending, the expire date picker,
 * refusals, search, sort and paging.
 */
package com.example.jaywarehouse.presentation.cycle_count

import com.example.jaywarehouse.hasLine
import com.example.jaywarehouse.shows
import com.example.jaywarehouse.signIn
import device.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WarehouseServer
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class CycleCountTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    /** Signed in as admin with a warehouse chosen, the dashboard's "Add extra in cycle count" set as [addExtra], Cycle Count opened. */
    private fun open(addExtra: Boolean = false) = Device().start().signIn(server, "admin", "admin123").apply {
        click("Choose a warehouse")
        click("Main Warehouse")
        // The setting is changed from the dashboard before cycle_count is clicked, and the ticked
        // checkbox line is checked first, so a test never opens the list with the toggle still
        // off.
        if (addExtra) {
            click("Menu")
            click("Settings")
            click("Add extra in cycle count")
            shows("[[x] Add extra in cycle count]")
            back()
        }
        click("cycle_count")
    }

    /** A-01-01's add sheet with its date picker open. */
    private fun openDatePicker() = open(addExtra = true).apply {
        click("A-01-01")
        click("Add")
        click("Expire Date")
    }

    /** The locations the list shows, in its order: "location products counted". */
    private fun Device.locations() = screen.lines().mapNotNull {
        // Captures the first non-space token after the location icon and the digits after the
        // products and counted icons, so a row holding "Location Icon(location) A-01-02 ...
        // Products Icon(box_search) 2 Counted Icon(tick) 0" becomes "A-01-02 2 0"; lines without
        // that shape drop out through mapNotNull.
        Regex("Location Icon\\(location\\) (\\S+) .* Products Icon\\(box_search\\) (\\d+) Counted Icon\\(tick\\) (\\d+)").find(it)
            ?.destructured?.let { (location, products, counted) -> "$location $products $counted" }
    }

    /** The products the detail shows, in its order: "code counted". */
    private fun Device.products() = screen.lines().mapNotNull {
        // Counted is matched as any non-space token rather than as digits, so an uncounted
        // product's "-" and a decimal such as "4.5" are both kept.
        Regex("Code Icon\\(hashtag\\) (\\S+) .* Counted Icon\\(tick\\) (\\S+)").find(it)?.destructured?.let { (code, counted) -> "$code $counted" }
    }

    private fun Device.search(keyword: String) {
        type("Search", keyword)
        enter("Search")
    }

    /** Opens [product]'s count sheet and saves [quantity]. */
    private fun Device.count(product: String, quantity: String) {
        click(product)
        type("Quantity", quantity)
        click("Save")
    }

    /** Fills the add sheet: [barcode], the status typed as [status] and chosen as [choice], [quantity]; then saves it. */
    private fun Device.addProduct(barcode: String, status: String, choice: String, quantity: String) {
        type("Barcode", barcode)
        type("Status", status)
        click(choice)
        type("Quantity", quantity)
        click("Save Product")
    }

    @Test
    fun twoProductsCountedAndTheSecondRecountedThenAnotherAddedAndTheTaskEnded() {
        val device = open(addExtra = true)
        device.click("A-01-01")
        device.count("Basmati Rice 5kg", "12")
        device.shows("Basmati Rice 5kg counted")
        device.count("Red Lentils", "7")
        device.count("Red Lentils", "9")
        // A recount replaces the earlier value: 7 then 9 leaves 9, not 16, and the uncounted P-104
        // shows "-" at the end.
        assertEquals(listOf("P-101 12", "P-103 9", "P-104 -"), device.products())
        device.click("Add")
        device.addProduct("8690000001074", "Dam", "Damaged", "5")
        assertFalse("the sheet closes", device.screen.contains("Save Product"))
        // The added P-102 lands after the counted rows and before the still uncounted P-104.
        assertEquals(listOf("P-101 12", "P-103 9", "P-102 5", "P-104 -"), device.products())
        device.shows("[Product Icon(box_search) Sunflower Oil 1L Code Icon(hashtag) P-102 Barcode Icon(barcode) 8690000001074 Counted Icon(tick) 5 Status Icon(note) Damaged]")
        device.count("Whole Milk 1L", "30")
        device.click("End Task")
        device.shows("End the count of A-01-01?")
        // The second End Task confirms the question above; the ended location then leaves the
        // list, so A-01-02 moves to the top.
        device.click("End Task")
        assertEquals(listOf("A-01-02 2 0", "A-02-01 1 0"), device.locations().take(2))
        assertFalse(device.screen.contains("A-01-01"))
    }

    @Test
    fun theAddSheetsExpireDateIsPickedAndTheAddedProductIsSavedWithIt() {
        val device = openDatePicker()
        // the picker opens on today: a year on
        val today = LocalDate.now()
        device.click("${today.year + 1}")
        device.click("Save")
        // Month and day are zero padded, so month 3 and day 5 give 03 and 05 in the expected text.
        val date = String.format("%d-%02d-%02d", today.year + 1, today.monthValue, today.dayOfMonth)
        device.shows("[Expire Date: $date Icon(vuesax_bulk_broom)]")
        device.addProduct("8690000001074", "Dam", "Damaged", "5")
        // The newest cycleCountDetails record is taken as the one just saved; expireDate is read
        // with ?. so that a missing field shows up as "null" in the compared text instead of
        // throwing.
        val added = server.list("cycleCountDetails").map { it.asJsonObject }.last()
        assertEquals("8690000001074 $date", "${added.get("barcode").asString} ${added.get("expireDate")?.asString}")
    }

    @Test
    fun thePickersDaysFollowTheChosenMonth() {
        val device = openDatePicker()
        val today = LocalDate.now()
        // Short month names in the default locale, indexed from 0, hence months[n - 1] for a
        // 1-based month number.
        val months = DateFormatSymbols().shortMonths
        val length = { month: Int -> YearMonth.of(today.year, month).lengthOfMonth() }
        // a month of 31 days, then its 31st, then a shorter month beside it
        val long = if (length(today.monthValue) == 31) today.monthValue else today.monthValue + 1
        if (long != today.monthValue) device.click(months[long - 1])
        (today.dayOfMonth + 1..31).forEach { device.click("$it") }
        // The month before long when it has fewer than 31 days, else the month after: May gives
        // April, January gives February, August gives September and December gives November, so
        // short always has fewer than 31 days.
        val short = if (long > 1 && length(long - 1) < 31) long - 1 else long + 1
        device.click(months[short - 1])
        device.click("Save")
        // Moving from the 31st to a shorter month is expected to pull the day back to that month's
        // last day, e.g. 31 becomes 30 for April.
        device.shows(String.format("[Expire Date: %d-%02d-%02d Icon(vuesax_bulk_broom)]", today.year, short, length(short)))
    }

    @Test
    fun withTheSettingOffNoProductCanBeAddedAndCountsStayAfterReopening() {
        val device = open()
        device.click("A-01-02")
        device.shows("[End Task]")
        assertFalse("no Add without the setting", device.hasLine("[Add]"))
        // A decimal quantity is accepted and shown back as typed.
        device.count("Cheddar Cheese", "4.5")
        device.click("Back")
        // A-01-02 is second in the list, now with 1 of its 2 products counted.
        assertEquals("A-01-02 2 1", device.locations()[1])
        device.click("A-01-02")
        // On reopening, the saved count is still there and is listed before the uncounted P-102.
        assertEquals(listOf("P-105 4.5", "P-102 -"), device.products())
    }

    @Test
    fun refusedCountsAdditionsAndEndingsShowTheServersMessageAndCanBeRetried() {
        val device = open(addExtra = true)
        device.click("A-01-02")
        // a count is saved after a refused one
        device.count("Cheddar Cheese", "x")
        device.shows("Quantity must be a number, 0 or more")
        device.click("OK")
        device.click("vuesax_bulk_broom")
        device.type("Quantity", "0")
        device.click("Save")
        device.shows("Cheddar Cheese counted")
        // a task ends after a refused ending
        device.click("End Task")
        device.click("End Task")
        // Ending is refused while Sunflower Oil 1L is uncounted, which the message counts as 1; OK
        // closes the message and Cancel closes the confirmation.
        device.shows("1 product(s) of A-01-02 are not counted yet")
        device.click("OK")
        device.click("Cancel")
        device.click("Add")
        // An unknown barcode is refused by the server as well, which leaves the add sheet open for
        // Cancel.
        device.addProduct("000", "Sou", "Sound", "1")
        device.shows("No product has barcode 000")
        device.click("OK")
        device.click("Cancel")
        // Counting the last uncounted product lets the next ending go through, so A-01-02 leaves
        // the list.
        device.count("Sunflower Oil 1L", "60")
        device.click("End Task")
        device.click("End Task")
        assertFalse(device.screen.contains("A-01-02"))
    }

    @Test
    fun theListsSearchSortAndPage() {
        val device = open()
        // eleven locations: the second page follows the first
        assertEquals(11, device.locations().size)
        // the footer: the last row shown of the rows loaded, from all there are
        assertTrue(device.screen.lines().map { it.trim() }.windowed(5).contains(listOf("11", "of", "11", "from", "11")))
        device.search("B-0")
        // The keyword matches four B locations, shown in list order.
        assertEquals(listOf("B-01-01 1 0", "B-01-02 1 0", "B-02-01 1 0", "B-02-03 1 0"), device.locations())
        device.click("vuesax_bulk_broom")
        device.click("vuesax_linear_sort")
        device.click("Location, Z to A")
        // Z to A puts C-02-01 first.
        assertEquals("C-02-01 1 0", device.locations().first())
        // the sort chosen is kept for the next visit
        device.click("Back")
        device.click("cycle_count")
        assertEquals("C-02-01 1 0", device.locations().first())
        device.click("A-01-01")
        // The detail has its own search: Milk leaves only the uncounted P-104.
        device.search("Milk")
        assertEquals(listOf("P-104 -"), device.products())
    }
}
