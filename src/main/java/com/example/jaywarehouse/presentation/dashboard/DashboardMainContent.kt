/*
 * Emits the dashboard screen body one layout node at a time through the composer. It builds an
 * outer column that holds a header row and a list column, and the list column holds one group
 * column per entry of state.dashboards. Every node goes through the same steps: applier check,
 * W(), create or reuse, then policy, locals, key hash and modifier. After its children are
 * emitted, the node is closed by q(true). The menu button's click uses the held scope and
 * drawerState, and item clicks reach onEvent as OnNavigate events; state is only read here.
 */
package com.example.jaywarehouse.presentation.dashboard

import D.X_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.DrawerState
import P0.D_2
import androidx.compose.runtime.Composer
import S.s_2
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.utils.MainItems
import com.example.jaywarehouse.ui.theme.ColorKt
import e0.b_2
import l0.O_2
import l0.u_2
import y.W_2
import y.j_2
import y.v_2

// The dashboard beside its drawer: a header row with the menu button and the title,
// followed by a scrollable list of the dashboard groups.
internal class DashboardMainContent(
    internal val scope: CoroutineScope,
    internal val drawerState: DrawerState,
    internal val state: DashboardContract.State,
    internal val onEvent: (DashboardContract.Event) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Runs the whole body in one pass, and the q calls at the end must balance every W() and
     * S(...) opened before them. Adding or removing a node therefore also means adding or removing
     * its matching q call.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the masked changed bits equal 2 and y() is true, N() runs and the method returns
        // before any node is opened.
        if ((changed and 0xb) == 2) {
            val skippable = composer as s_2
            if (skippable.y()) {
                skippable.N()
                return
            }
        }
        // This base modifier is reused for the row, icon, title, every spacer and every group
        // column.
        val modifier = e0.o_2.b
        val columnModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.layout.d_2.c,
            getMdp(15, composer, 6)
        )
        val columnArrangement = j_2.c
        val startAlignment = b_2.t
        // The same arrangement and alignment pair is built again for the list column further down.
        val columnPolicy = v_2.a(columnArrangement, startAlignment, composer, 0)
        val composerImpl = composer as s_2
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnMaterialized = c0.l_2.m0(composer, columnModifier)
        val nodeConstructor = C0.l_2.b
        // Computed once and checked again before each node's W(). If composerImpl.a is not an
        // S.f_2, X_2.a0() runs and a NullPointerException is thrown before the node is opened.
        val hasValidApplier = composerImpl.a is S.f_2
        if (!hasValidApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        // When O is true a new node is made from nodeConstructor; otherwise f0() runs and the
        // setters below act on the existing node.
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = C0.l_2.e
        X_2.n0(composer, columnPolicy, setMeasurePolicy)
        val setLocals = C0.l_2.d
        X_2.n0(composer, columnLocals, setLocals)
        val setHash = C0.l_2.f
        // The key hash is applied only for a new node, or when I() differs from the hash captured
        // before this node was opened.
        if (composerImpl.O || composerImpl.I() != columnHash) {
            ComposeHelpers.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
        }
        val setModifier = C0.l_2.c
        X_2.n0(composer, columnMaterialized, setModifier)

        // Header row
        val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        val rowPolicy = W_2.a(j_2.f, b_2.r, composer, 54)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.n()
        val rowMaterialized = c0.l_2.m0(composer, rowModifier)
        if (!hasValidApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, rowPolicy, setMeasurePolicy)
        X_2.n0(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != rowHash) {
            ComposeHelpers.applyCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
        }
        X_2.n0(composer, rowMaterialized, setModifier)

        // Menu button that opens the drawer
        val menuButtonShape = ComposeHelpers.roundedCornerModifier(
            6, composer, 6,
            androidx.compose.ui.draw.a_2.h(modifier, getMdp(1, composer, 6), C.f_2.a(getMdp(6, composer, 6)), 28)
        )
        val backgroundColor = u_2.e
        val backgroundShape = O_2.a
        // The click lambda passes scope and a DashboardOpenDrawer around the constructor's
        // drawerState to B0.f_2.c1, so the button always acts on the drawer this instance was
        // built with.
        val menuButtonModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.a_2.h(
                androidx.compose.foundation.a_2.c(menuButtonShape, backgroundColor, backgroundShape),
                false,
                null,
                { B0.f_2.c1(scope, null, 0, DashboardOpenDrawer(drawerState), 3) },
                7
            ),
            getMdp(12, composer, 6)
        )
        val centerAlignment = b_2.h
        val menuBoxPolicy = y.n_2.e(centerAlignment, false)
        val menuBoxHash = composerImpl.P
        val menuBoxLocals = composerImpl.n()
        val menuBoxMaterialized = c0.l_2.m0(composer, menuButtonModifier)
        if (!hasValidApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, menuBoxPolicy, setMeasurePolicy)
        X_2.n0(composer, menuBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != menuBoxHash) {
            ComposeHelpers.applyCompositeKeyHash(menuBoxHash, composerImpl, menuBoxHash, setHash)
        }
        X_2.n0(composer, menuBoxMaterialized, setModifier)
        // The menu icon is built once and cached
        var menuIcon = B0.f_2.h
        // The static field B0.f_2.h is filled only when it is null, so the vector named
        // Filled.Menu is built on the first invocation and reused on every later one.
        if (menuIcon == null) {
            val iconBuilder = r0.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = r0.H_2.a
            val fill = l0.W_2(u_2.b)
            val pathBuilder = l.f_2(7, 0)
            pathBuilder.y(3.0f, 18.0f)
            pathBuilder.v(18.0f)
            pathBuilder.G(-2.0f)
            pathBuilder.w(3.0f, 16.0f)
            pathBuilder.G(2.0f)
            pathBuilder.l()
            pathBuilder.y(3.0f, 13.0f)
            pathBuilder.v(18.0f)
            pathBuilder.G(-2.0f)
            pathBuilder.w(3.0f, 11.0f)
            pathBuilder.G(2.0f)
            pathBuilder.l()
            pathBuilder.y(3.0f, 6.0f)
            pathBuilder.G(2.0f)
            pathBuilder.v(18.0f)
            pathBuilder.w(21.0f, 6.0f)
            pathBuilder.w(3.0f, 6.0f)
            pathBuilder.l()
            r0.e_2.a(iconBuilder, pathBuilder.i, fill)
            menuIcon = iconBuilder.b()
            B0.f_2.h = menuIcon
        }
        // Drawn with ColorKt.getBlack() at size getMdp(24) inside the menu box.
        O.Y_2.b(
            menuIcon,
            "",
            androidx.compose.foundation.layout.d_2.h(modifier, getMdp(24, composer, 6)),
            ColorKt.getBlack(),
            composer,
            48,
            0
        )
        // Closes the menu box; the header row stays open so the title box becomes its next child.
        composerImpl.q(true)

        // Title
        val titleModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.a_2.c(
                ComposeHelpers.roundedCornerModifier(
                    6, composer, 6,
                    androidx.compose.ui.draw.a_2.h(modifier, getMdp(1, composer, 6), C.f_2.a(getMdp(6, composer, 6)), 28)
                ),
                backgroundColor,
                backgroundShape
            ),
            getMdp(13, composer, 6)
        )
        val titleBoxPolicy = y.n_2.e(centerAlignment, false)
        val titleBoxHash = composerImpl.P
        val titleBoxLocals = composerImpl.n()
        val titleBoxMaterialized = c0.l_2.m0(composer, titleModifier)
        if (!hasValidApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, titleBoxPolicy, setMeasurePolicy)
        X_2.n0(composer, titleBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != titleBoxHash) {
            ComposeHelpers.applyCompositeKeyHash(titleBoxHash, composerImpl, titleBoxHash, setHash)
        }
        X_2.n0(composer, titleBoxMaterialized, setModifier)
        // The title text is fixed rather than read from state, and is drawn with this weight at
        // size L0.v_2.n(14).
        val titleWeight = D_2.j
        MyText(
            "Jaywarehouse", null, 0L, L0.v_2.n(14), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 199686, 0, 131030
        )
        // The first q(true) closes the title box and the second closes the header row, so the
        // spacer after them lands in the outer column.
        composerImpl.q(true)
        composerImpl.q(true)
        ComposeHelpers.addSpacing(10, composer, 6, modifier, composer)

        // Scrollable list of dashboard groups
        val listModifier = androidx.compose.foundation.a_2.l(modifier, androidx.compose.foundation.a_2.i(composer))
        val listPolicy = v_2.a(columnArrangement, startAlignment, composer, 0)
        val listHash = composerImpl.P
        val listLocals = composerImpl.n()
        val listMaterialized = c0.l_2.m0(composer, listModifier)
        if (!hasValidApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, listPolicy, setMeasurePolicy)
        X_2.n0(composer, listLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != listHash) {
            ComposeHelpers.applyCompositeKeyHash(listHash, composerImpl, listHash, setHash)
        }
        X_2.n0(composer, listMaterialized, setModifier)
        ComposeHelpers.addSpacing(10, composer, 6, modifier, composer)
        // Opens a group that the q(false) after the loop ends. It runs even when state.dashboards
        // is empty, and then the list holds only the 10 spacer.
        composerImpl.S(2029669258)
        // Emits one column per map entry, in the map's iteration order.
        for (entry in state.dashboards.entries) {
            val groupPolicy = v_2.a(j_2.c, startAlignment, composer, 0)
            val groupHash = composerImpl.P
            val groupLocals = composerImpl.n()
            val groupMaterialized = c0.l_2.m0(composer, modifier)
            val groupConstructor = C0.l_2.b
            if (!hasValidApplier) {
                X_2.a0()
                throw NullPointerException()
            }
            composerImpl.W()
            if (composerImpl.O) {
                composerImpl.m(groupConstructor)
            } else {
                composerImpl.f0()
            }
            X_2.n0(composer, groupPolicy, C0.l_2.e)
            X_2.n0(composer, groupLocals, C0.l_2.d)
            val groupSetHash = C0.l_2.f
            if (composerImpl.O || composerImpl.I() != groupHash) {
                ComposeHelpers.applyCompositeKeyHash(groupHash, composerImpl, groupHash, groupSetHash)
            }
            X_2.n0(composer, groupMaterialized, C0.l_2.c)
            // True unless some item of the category tied to this group is hidden
            val allVisible = when (entry.key) {
                "Integration" -> state.dashboardsVisibility.filter { it.key.category == "Stock" }.all { it.value }
                "Shipping" -> state.dashboardsVisibility.filter { it.key.category == "Count" }.all { it.value }
                "Count" -> true
                "Stock" -> state.dashboardsVisibility.filter { it.key.category == "Shipping" }.all { it.value }
                else -> true
            }
            // From the when above, key Integration gives true when every visibility entry of
            // category Stock is true, and also when there is no such entry, since all on an empty
            // list is true. Shipping checks category Count and Stock checks category Shipping,
            // while Count and any other key give true.
            val dashboardsVisibility = state.dashboardsVisibility
            val dashboard = state.dashboard
            val accessPermissions = state.accessPermissions
            // S(1523143972) and the q(false) after the handler bracket the stored click lambda.
            composerImpl.S(1523143972)
            val onEventChanged = composerImpl.g(onEvent)
            var onItemClick = composerImpl.I()
            // The lambda is rebuilt and stored with c0 only when g(onEvent) is true or I()
            // returned S.n_2.h; otherwise the value from I() is cast and reused. An item whose
            // destination is null sends no event.
            if (onEventChanged || onItemClick == S.n_2.h) {
                onItemClick = { item: MainItems ->
                    item.destination?.let { onEvent(DashboardContract.Event.OnNavigate(it)) }
                    Unit
                }
                composerImpl.c0(onItemClick)
            }
            @Suppress("UNCHECKED_CAST")
            val itemClick = onItemClick as (MainItems) -> Unit
            composerImpl.q(false)
            // Receives the full visibility map, not only the filtered part, together with the
            // allVisible value computed for this entry.
            DashboardListItem(
                entry, allVisible, dashboardsVisibility, dashboard, accessPermissions, itemClick, composer,
                520, 0
            )
            // Closes this group's column before the 15 spacer, so that spacer follows every group,
            // the last one included.
            composerImpl.q(true)
            ComposeHelpers.addSpacing(15, composer, 6, modifier, composer)
        }
        // Ends the group opened before the loop; the two q(true) calls after it close the list
        // column and then the outer column.
        composerImpl.q(false)
        composerImpl.q(true)
        composerImpl.q(true)
    }
}
