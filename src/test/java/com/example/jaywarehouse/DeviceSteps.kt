package com.example.jaywarehouse

import device.Device
import org.junit.Assert.assertTrue
import server.WarehouseServer

/**
 * Matches a whole trimmed line, so a line that only contains [line] is not enough.
 */
fun Device.hasLine(line: String) = screen.lines().any { it.trim() == line }

fun Device.shows(vararg lines: String) = lines.forEach { assertTrue("expected \"$it\" in:\n$screen", hasLine(it)) }

/** Points the app at [server] in the Change Domain dialog, as its users do. */
fun Device.pointAt(server: WarehouseServer) {
    click("Change Domain")
    // The scheme is chosen by its button, so only the host and port are typed.
    click("http://")
    type("Domain", server.url.removePrefix("http://"))
    click("Save")
}

fun Device.signIn(server: WarehouseServer, user: String, password: String, rememberMe: Boolean = false) = apply {
    pointAt(server)
    type("Username", user)
    type("Password", password)
    if (rememberMe) click("Remember me")
    click("Login")
}

/**
 * Unlike hasLine, this matches any part of the screen.
 */
fun Device.has(text: String) = screen.contains(text)

/** Signed in as admin, a warehouse chosen, the dashboard's menu item [icon] opened. */
fun Device.openMenuItem(server: WarehouseServer, icon: String) = apply {
    signIn(server, "admin", "admin123")
    // a loaded machine may still be signing in when the device first falls quiet
    repeat(20) { if (!has("Choose a warehouse")) settle() }
    click("Choose a warehouse")
    click("Main Warehouse")
    click(icon)
}
