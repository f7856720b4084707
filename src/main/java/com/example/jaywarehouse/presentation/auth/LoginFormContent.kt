/*
 * Draws the login form into a box. The box holds a tinted logo and a white card with rounded top
 * corners, and the card's column holds a title, a notice, user name and password fields, a row
 * with a change-domain link and a remember-me toggle, and the login button. A toast is placed in
 * the outer box after the card. State is only read: each user action is wrapped in a
 * LoginContract.Event by a companion helper and handed to onEvent. Every layout node repeats one
 * sequence: build policy, locals and modifier, check the applier, call W() then m(nodeFactory) or
 * f0(), apply the setters, and end with q(true).
 */
package com.example.jaywarehouse.presentation.auth

import D.X_2
import D.a0_2
import androidx.compose.material3.Typography
import O.l2_2
import P0.D_2
import Q0.F_2
import Q0.P_2
import Q0.z_2
import androidx.compose.runtime.Composer
import S.s_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import c0.l_2
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.presentation.common.composables.MyButtonKt
import com.example.jaywarehouse.presentation.common.composables.MyCheckBoxKt
import com.example.jaywarehouse.presentation.common.composables.MyTextFieldKt
import com.example.jaywarehouse.presentation.common.composables.MyTextKt
import com.example.jaywarehouse.presentation.common.composables.SuccessToastKt
import com.example.jaywarehouse.presentation.common.composables.TitleViewKt
import com.example.jaywarehouse.ui.theme.ColorKt
import l0.u_2
import y.W_2
import androidx.compose.foundation.layout.BoxScope
import y.v_2

/**
 * Implements (BoxScope, Composer, Int) -> Unit, so an instance can be passed where box content of
 * that shape is expected. State and onEvent are fixed at construction, so a new state needs a new
 * instance.
 */
internal class LoginFormContent(
    private val state: LoginContract.State,
    private val onEvent: (LoginContract.Event) -> Unit,
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Skip when the composer reports nothing changed
        if ((changed and 0x51) == 16) {
            // The mask keeps bits 0x01, 0x10 and 0x40, and only a result of exactly 0x10 tries the
            // skip. For example, changed = 0x12 gives 0x10 and checks y(), while changed = 0x11
            // gives 0x11 and always composes. When y() is true, N() is called and nothing below
            // runs.
            val skippingComposer = composer as s_2
            if (skippingComposer.y()) {
                skippingComposer.N()
                return
            }
        }
        // modifier, topStart, nodeFactory and the setters read below are fetched once and shared
        // by all five nodes, so the nodes differ only in policy, locals and modifier.
        val modifier = e0.o_2.b
        val fillMaxSize = d_2.c
        val state = this.state
        val onEvent = this.onEvent
        val topStart = e0.b_2.h
        val boxPolicy = y.n_2.e(topStart, false)
        val composerImpl = composer as s_2
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.n()
        val boxModifier = l_2.m0(composer, fillMaxSize)
        val nodeFactory = C0.l_2.b
        // hasApplier is computed once and checked before each of the five nodes. When it is false,
        // X_2.a0() is called and a NullPointerException is thrown, so the first check already
        // stops everything after it.
        val hasApplier = composerImpl.a is S.f_2
        if (!hasApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        // O selects how each node is started: true calls m(nodeFactory), false calls f0(). Every
        // node block below repeats this branch.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = C0.l_2.e
        X_2.n0(composer, boxPolicy, setMeasurePolicy)
        val setLocals = C0.l_2.d
        X_2.n0(composer, boxLocals, setLocals)
        val setCompositeKeyHash = C0.l_2.f
        // The hash setter runs only when O is true or when I() no longer equals boxHash, the value
        // of P read before the node was started. The other three setters go through X_2.n0 every
        // time.
        if (composerImpl.O || composerImpl.I() != boxHash) {
            ComposeHelpers.applyCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeKeyHash)
        }
        val setModifier = C0.l_2.c
        X_2.n0(composer, boxModifier, setModifier)
        // box.a pairs a modifier with an e0.b_2 value three times: topStart for the logo, e0.b_2.o
        // for the card and e0.b_2.i for the toast.
        val box = androidx.compose.foundation.layout.a_2.a

        // Logo
        val logo = l_2.s0(R.drawable.linari, composer, 0)
        val logoTop = getMdp(42, composer, 6)
        val logoModifier = box.a(
            d_2.c(c_2.p(modifier, getMdp(16, composer, 6), logoTop, 0.0f, 0.0f, 12), 0.6f),
            topStart
        )
        val white = u_2.e
        // Both tint branches use white with mode 5. API 29 and above go through l0.n_2.a.a, while
        // older versions build a PorterDuffColorFilter from the same color and mode, so the tint
        // inputs match on every API level.
        androidx.compose.foundation.a_2.b(
            logo, "", logoModifier, null, null, 0.0f,
            l0.m_2(
                white, 5,
                if (Build.VERSION.SDK_INT >= 29) l0.n_2.a.a(white, 5)
                else PorterDuffColorFilter(
                    androidx.compose.ui.graphics.a_2.x(white),
                    androidx.compose.ui.graphics.a_2.A(5)
                )
            ),
            composer, 1572920, 56
        )

        // Login card with rounded top corners
        val cardModifier = c_2.p(
            box.a(d_2.b(d_2.c(modifier, 1.0f), 0.75f), e0.b_2.o),
            0.0f, getMdp(5, composer, 6), 0.0f, 0.0f, 13
        )
        // C.e_2 receives getMdp(16) for its first two corners and bottomRadius for its last two,
        // so changing bottomRadius changes both remaining corners at once.
        val topStartRadius = getMdp(16, composer, 6)
        val topEndRadius = getMdp(16, composer, 6)
        val bottomRadius = 0f
        val cardContentModifier = c_2.m(
            androidx.compose.foundation.a_2.c(
                androidx.compose.ui.draw.a_2.a(
                    cardModifier,
                    C.e_2(C.c_2(topStartRadius), C.c_2(topEndRadius), C.c_2(bottomRadius), C.c_2(bottomRadius))
                ),
                white, l0.O_2.a
            ),
            getMdp(15, composer, 6)
        )
        // The column is the card's content. It stays open through the login button and is closed
        // just before the toast, so the toast is not inside the card.
        val columnPolicy = v_2.a(y.j_2.c, e0.b_2.t, composer, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = l_2.m0(composer, cardContentModifier)
        if (!hasApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, columnPolicy, setMeasurePolicy)
        X_2.n0(composer, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != columnHash) {
            ComposeHelpers.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        X_2.n0(composer, columnModifier, setModifier)
        val loginTitle = l_2.G0(R.string.login, composer)
        val typography = l2_2.a
        val titleStyle = (composerImpl.l(typography) as Typography).d
        val titleWeight = D_2.i
        MyTextKt.MyText__4IGK_g(
            loginTitle,
            c_2.p(modifier, getMdp(7, composer, 6), 0.0f, 0.0f, 0.0f, 14), 0L,
            0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65500
        )
        // Title and notice differ only in text and in the Typography field read (d versus k); the
        // notice reuses titleWeight.
        val loginNotice = l_2.G0(R.string.login_notice, composer)
        val noticeStyle = (composerImpl.l(typography) as Typography).k
        MyTextKt.MyText__4IGK_g(
            loginNotice,
            c_2.p(modifier, getMdp(7, composer, 6), 0.0f, 0.0f, 0.0f, 14), 0L,
            0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 196608, 0, 65500
        )
        // Gaps in the column run 40 before the user name label, 7 under each label, 20 between the
        // fields, 7 before the options row and 40 before the login button.
        ComposeHelpers.addSpacing(40, composer, 6, modifier, composer)
        TitleViewKt.TitleView(null, l_2.G0(R.string.username, composer), composer, 0, 1)
        ComposeHelpers.addSpacing(7, composer, 6, modifier, composer)

        // User name field
        val userName = state.userName
        val userNameKeyboard = a0_2(0, 6, 119)
        val userNameModifier = d_2.c(modifier, 1.0f)
        // From S(...) to q(false) is the callback cache used for every handler here. A new lambda
        // is built and stored with c0 when g(onEvent) is true or I() returns empty (S.n_2.h);
        // otherwise the lambda read back from I() is reused. The number passed to S differs per
        // block.
        composerImpl.S(941927900)
        val userNameChanged = composerImpl.g(onEvent)
        var rememberedUserNameChange = composerImpl.I()
        val empty = S.n_2.h
        if (userNameChanged || rememberedUserNameChange === empty) {
            rememberedUserNameChange = { value: F_2 -> onUserNameChange(onEvent, value) }
            composerImpl.c0(rememberedUserNameChange)
        }
        val onUserNameChange = rememberedUserNameChange as (F_2) -> Unit
        composerImpl.q(false)
        val singletons = LoginScreenLambdas.INSTANCE
        // Both fields take an a0.c_2.c value in the same argument position: LoginClearUserNameIcon
        // here and LoginPasswordVisibilityIcon for the password, each built from the current state
        // and onEvent.
        MyTextFieldKt.MyTextField(
            userName, onUserNameChange, userNameModifier, false, false, null, null, null,
            singletons.`getLambda_1$jaywarehouse_release`(),
            a0.c_2.c(1142590611, LoginClearUserNameIcon(state, onEvent), composer), null, null, null,
            false, null, userNameKeyboard, null, false, 1, 0, null, null, null, composer, 905970048, 100859904, 0, 8092920
        )
        ComposeHelpers.addSpacing(20, composer, 6, modifier, composer)
        TitleViewKt.TitleView(null, l_2.G0(R.string.password, composer), composer, 0, 1)
        ComposeHelpers.addSpacing(7, composer, 6, modifier, composer)

        // Password field
        val password = state.password
        val passwordModifier = d_2.c(modifier, 1.0f)
        val passwordKeyboard = a0_2(7, 7, 115)
        // When showPassword is true, P_2.a is passed; when false, a fresh z_2() is made on each
        // pass. The user name field passes null in this position.
        val passwordTransformation = if (state.showPassword) P_2.a else z_2()
        composerImpl.S(941976092)
        val passwordChanged = composerImpl.g(onEvent)
        var rememberedPasswordChange = composerImpl.I()
        if (passwordChanged || rememberedPasswordChange === empty) {
            rememberedPasswordChange = { value: F_2 -> onPasswordChange(onEvent, value) }
            composerImpl.c0(rememberedPasswordChange)
        }
        val onPasswordChange = rememberedPasswordChange as (F_2) -> Unit
        composerImpl.q(false)
        MyTextFieldKt.MyTextField(
            password, onPasswordChange, passwordModifier, false, false, null, null, null,
            singletons.`getLambda_2$jaywarehouse_release`(),
            a0.c_2.c(-229534966, LoginPasswordVisibilityIcon(state, onEvent), composer), null, null, null,
            false, passwordTransformation, passwordKeyboard, null, false, 1, 0, null, null, null, composer, 905970048, 100859904, 0, 8076536
        )
        ComposeHelpers.addSpacing(7, composer, 6, modifier, composer)

        // Change-domain link and remember-me toggle
        val optionsModifier = d_2.c(modifier, 1.0f)
        val centerVertically = e0.b_2.r
        // The options row holds two children, the domain box and the remember-me row. It is closed
        // by the second of the two q(true) calls after the remember-me label.
        val optionsPolicy = W_2.a(y.j_2.f, centerVertically, composer, 54)
        val optionsHash = composerImpl.P
        val optionsLocals = composerImpl.n()
        val optionsNodeModifier = l_2.m0(composer, optionsModifier)
        if (!hasApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, optionsPolicy, setMeasurePolicy)
        X_2.n0(composer, optionsLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != optionsHash) {
            ComposeHelpers.applyCompositeKeyHash(optionsHash, composerImpl, optionsHash, setCompositeKeyHash)
        }
        X_2.n0(composer, optionsNodeModifier, setModifier)
        composerImpl.S(-1151236359)
        val showDomainChanged = composerImpl.g(onEvent)
        var rememberedShowDomain = composerImpl.I()
        if (showDomainChanged || rememberedShowDomain === empty) {
            // This handler only ever sends OnShowDomain(true); tapping again sends the same value.
            rememberedShowDomain = { onShowDomainClick(onEvent) }
            composerImpl.c0(rememberedShowDomain)
        }
        val onShowDomain = rememberedShowDomain as () -> Unit
        composerImpl.q(false)
        val domainModifier = androidx.compose.foundation.a_2.h(modifier, false, null, onShowDomain, 7)
        val domainPolicy = y.n_2.e(topStart, false)
        val domainHash = composerImpl.P
        val domainLocals = composerImpl.n()
        val domainNodeModifier = l_2.m0(composer, domainModifier)
        if (!hasApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, domainPolicy, setMeasurePolicy)
        X_2.n0(composer, domainLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != domainHash) {
            ComposeHelpers.applyCompositeKeyHash(domainHash, composerImpl, domainHash, setCompositeKeyHash)
        }
        X_2.n0(composer, domainNodeModifier, setModifier)
        // This label is a string literal, while the other labels come from R.string through
        // l_2.G0.
        MyTextKt.MyText__4IGK_g(
            "Change Domain", null, ColorKt.getPrimary(), 0L, null, D_2.q, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composer, 196614, 0, 131034
        )
        composerImpl.q(true)
        composerImpl.S(-1151223956)
        // The toggle reads state.rememberMe, so g is checked on state as well as onEvent. The or
        // operator does not short-circuit, so both g calls run on every pass.
        val rememberRowChanged = composerImpl.g(onEvent) or composerImpl.g(state)
        var rememberedToggle = composerImpl.I()
        if (rememberRowChanged || rememberedToggle === empty) {
            rememberedToggle = { toggleRememberMe(onEvent, state) }
            composerImpl.c0(rememberedToggle)
        }
        val onToggleRememberMe = rememberedToggle as () -> Unit
        composerImpl.q(false)
        val rememberRowModifier = androidx.compose.foundation.a_2.h(modifier, false, null, onToggleRememberMe, 7)
        val rememberRowPolicy = W_2.a(y.j_2.a, centerVertically, composer, 48)
        val rememberRowHash = composerImpl.P
        val rememberRowLocals = composerImpl.n()
        val rememberRowNodeModifier = l_2.m0(composer, rememberRowModifier)
        if (!hasApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, rememberRowPolicy, setMeasurePolicy)
        X_2.n0(composer, rememberRowLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != rememberRowHash) {
            ComposeHelpers.applyCompositeKeyHash(rememberRowHash, composerImpl, rememberRowHash, setCompositeKeyHash)
        }
        X_2.n0(composer, rememberRowNodeModifier, setModifier)
        val rememberMe = state.rememberMe
        composerImpl.S(103538483)
        // The row and the checkbox both derive the event from state. With rememberMe false, a tap
        // on either sends OnRememberMeChange(true).
        val checkBoxChanged = composerImpl.g(onEvent) or composerImpl.g(state)
        var rememberedCheckedChange = composerImpl.I()
        if (checkBoxChanged || rememberedCheckedChange === empty) {
            rememberedCheckedChange = { checked: Boolean -> onRememberMeCheckedChange(onEvent, state, checked) }
            composerImpl.c0(rememberedCheckedChange)
        }
        val onCheckedChange = rememberedCheckedChange as (Boolean) -> Unit
        composerImpl.q(false)
        MyCheckBoxKt.MyCheckBox(null, rememberMe, onCheckedChange, composer, 0, 1)
        ComposeHelpers.addSpacing(5, composer, 6, modifier, composer)
        val rememberMeLabel = l_2.G0(R.string.remember_me, composer)
        val rememberMeWeight = D_2.p
        MyTextKt.MyText__4IGK_g(
            rememberMeLabel, null, u_2.b(ColorKt.getBlack(), 0.5f), 0L, null, rememberMeWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 196608, 0, 131034
        )
        // The first q(true) closes the remember-me row, the second closes the options row.
        composerImpl.q(true)
        composerImpl.q(true)
        ComposeHelpers.addSpacing(40, composer, 6, modifier, composer)

        // Login button
        val loading = state.isLoading
        val loginLabel = l_2.G0(R.string.login, composer)
        val buttonModifier = d_2.c(modifier, 1.0f)
        composerImpl.S(942066804)
        val loginClickChanged = composerImpl.g(onEvent)
        var rememberedLoginClick = composerImpl.I()
        if (loginClickChanged || rememberedLoginClick === empty) {
            rememberedLoginClick = { onLoginClick(onEvent) }
            composerImpl.c0(rememberedLoginClick)
        }
        val onLoginClick = rememberedLoginClick as () -> Unit
        composerImpl.q(false)
        MyButtonKt.MyButton(buttonModifier, onLoginClick, loginLabel, loading, false, null, null, composer, 6, 112)
        // Closes the card column, so the toast below is laid out as a child of the outer box.
        composerImpl.q(true)
        val toast = state.toast
        SuccessToastKt.SuccessToast(box.a(modifier, e0.b_2.i), toast, composer, 0, 0)
        // Closes the outer box. This is the fifth q(true), matching the five W() calls above.
        composerImpl.q(true)
    }

    /**
     * Each helper wraps one action in a LoginContract.Event and returns what onEvent returns. The
     * cached lambdas above call these, so each closure captures only onEvent and, where needed,
     * state.
     */
    companion object {
        @JvmStatic
        fun onUserNameChange(onEvent: (LoginContract.Event) -> Any?, value: F_2): Any? =
            onEvent(LoginContract.Event.OnUserNameChange(value))

        @JvmStatic
        fun onPasswordChange(onEvent: (LoginContract.Event) -> Any?, value: F_2): Any? =
            onEvent(LoginContract.Event.OnPasswordChange(value))

        @JvmStatic
        fun onShowDomainClick(onEvent: (LoginContract.Event) -> Any?): Any? =
            onEvent(LoginContract.Event.OnShowDomain(true))

        /**
         * The new value comes from the state captured when the lambda was last built. The lambda
         * is rebuilt when g(state) is true, so a new state yields a fresh negation.
         */
        @JvmStatic
        fun toggleRememberMe(onEvent: (LoginContract.Event) -> Any?, state: LoginContract.State): Any? =
            onEvent(LoginContract.Event.OnRememberMeChange(!state.rememberMe))

        @JvmStatic
        fun onRememberMeCheckedChange(onEvent: (LoginContract.Event) -> Any?, state: LoginContract.State, checked: Boolean): Any? =
            onEvent(LoginContract.Event.OnRememberMeChange(!state.rememberMe))

        @JvmStatic
        fun onLoginClick(onEvent: (LoginContract.Event) -> Any?): Any? =
            onEvent(LoginContract.Event.OnLoginClick)
    }
}
