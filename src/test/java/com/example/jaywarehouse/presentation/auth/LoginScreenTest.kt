package com.example.jaywarehouse.presentation.auth

import com.example.jaywarehouse.shows
import device.Device
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @Test
    fun takesCredentialsAndKeepsTheChangedDomain() {
        val device = Device().start()
        device.shows("Login", "Please sign in to continue", "Username", "Password", "[Change Domain]", "[[ ] Remember me]", "[Login]")

        device.type("Username", "admin")
        device.type("Password", "secret")
        // The password field masks each character, six dots for six letters.
        device.shows("Field: admin", "Field: ••••••")
        device.click("Show password")
        device.shows("Field: secret")
        device.click("Remember me")
        device.shows("[[x] Remember me]")

        device.click("Change Domain")
        device.click("http://")
        device.type("Domain", "127.0.0.1:8080")
        device.click("Save")
        device.click("Change Domain")
        // Reopened, the dialog shows the saved domain with the chosen scheme in front.
        device.shows("Field \"Domain\": http://127.0.0.1:8080")
    }
}
