/*
 * Mounts SearchInput and MyLazyColumn in a bare ComponentActivity and drives them through the
 * composition tree. The list asks for more once per page as its end is reached. A typed keyword is
 * not sent on typing but on the keyboard action. The sort icon calls its handler.
 */
package com.example.jaywarehouse.presentation.common

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.composition
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.clickActionOf
import androidx.compose.ui.node.find
import androidx.compose.ui.node.findField
import androidx.compose.ui.node.print
import com.example.jaywarehouse.presentation.common.composables.Animatable
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListComposablesTest {
    private data class Row(val id: Int) : Animatable {
        /**
         * Each row's key is built from its id, so the 20 rows have 20 distinct keys.
         */
        override fun key() = "row$id"
    }

    @Test
    fun searchSendsTheKeywordAndTheListAsksForMoreOncePerPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Held in Compose state, so that appending the second page recomposes the list.
        val rows = mutableStateOf((1..10).map(::Row))
        val searched = ArrayList<String>()
        var sortClicks = 0
        var endReached = 0
        activity.setContent {
            Column {
                SearchInput(onValueChange = { searched.add(it.text) }, keyword = "", onSortClicked = { sortClicks++ }, hideKeyboard = false)
                // onReachEnd appends rows 11 to 20 only while fewer than 20 are shown, so the
                // second call adds nothing.
                MyLazyColumn(list = rows.value, listItemContent = { _, row -> MyText("Row ${row.id}") }, onReachEnd = {
                    endReached++
                    if (rows.value.size < 20) rows.value = rows.value + (11..20).map(::Row)
                })
            }
        }
        // Runs the main looper's queued work, so composition and its effects complete before each
        // check.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        val root = { activity.composition!!.root }
        idle()

        // the first page asks for the second; the second, which brings nothing more, asks once
        assertEquals(2, endReached)
        assertTrue(root().print(), root().print().contains("Row 20"))

        root().findField("Search")!!.onValueChange!!("pallet")
        idle()
        // Typing alone sends nothing to onValueChange.
        assertTrue(searched.isEmpty())
        root().findField("Search")!!.onImeAction!!()
        idle()
        // The IME action sends the typed keyword once.
        assertEquals(listOf("pallet"), searched)

        clickActionOf(root().find("sort")!!)!!()
        assertEquals(1, sortClicks)
    }
}
