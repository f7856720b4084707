/*
 * Signs in against a WarehouseServer started for each test and stopped after it. A good sign-in
 * reaches the dashboard, and refused or incomplete ones show their messages. Remember me keeps the
 * user name and a stored password that is not the plain text.
 */
package com.example.jaywarehouse.presentation.auth

import android.content.Context
import com.example.jaywarehouse.shows
import com.example.jaywarehouse.signIn
import device.Device
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.WarehouseServer

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = WarehouseServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun signsInToTheDashboardAndLeavesLoginBehind() {
        val device = Device().start()
        device.signIn(server, "admin", "admin123")
        device.shows("Sara Karimi")
        device.shows("Jaywarehouse")
        device.back()
        // Back on the dashboard finishes the activity, so the login screen is not left behind it.
        assertTrue(device.activity.isFinishing)
    }

    @Test
    fun refusedAndEmptySignInsShowTheirMessages() {
        val device = Device().start()
        device.click("Login")
        device.shows("Please enter your user name")
        device.click("OK")
        device.type("Username", "admin")
        device.type("Password", "admin123")
        device.click("Login")
        // Credentials typed before any domain is set are refused with a prompt to set the address.
        device.shows("Set the server's address with Change Domain")
        device.click("OK")
        // The user name is cleared so that signIn types it into an empty field.
        device.click("Clear user name")
        device.signIn(server, "admin", "wrong")
        device.shows("The user name or password is not correct")
        device.click("OK")
        device.shows("[Login]")
    }

    @Test
    fun rememberMeKeepsTheUserNameAndTheEncryptedPassword() {
        val device = Device().start()
        device.signIn(server, "clerk", "clerk123", rememberMe = true)
        val stored = RuntimeEnvironment.getApplication()
            .getSharedPreferences("jaywarehouse", Context.MODE_PRIVATE).getString("password", "")!!
        // The saved value must be present and must not contain the password as typed.
        assertFalse(stored.isEmpty() || stored.contains("clerk123"))

        device.click("Menu")
        device.click("Logout")
        device.shows("Field: clerk")
        device.shows("[[x] Remember me]")
        device.click("Show password")
        device.shows("Field: clerk123")
        device.click("Login")
        // Logging in again with the kept credentials succeeds.
        device.shows("Omid Rahimi")
    }
}
