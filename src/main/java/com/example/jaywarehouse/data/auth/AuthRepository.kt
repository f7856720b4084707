/*
 * Wraps each AuthApi call in getResult, so callers get a Flow of BaseResult. login builds its JSON
 * body from the user name and password.
 */
package com.example.jaywarehouse.data.auth

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class AuthRepository(private val api: AuthApi) {
    fun login(userName: String, password: String) = getResult {
        api.login(JsonObject().apply {
            addProperty("UserName", userName)
            addProperty("Password", password)
        })
    }

    fun getCurrentUser() = getResult { api.getCurrentUser() }

    fun getDashboard() = getResult { api.getDashboard() }

    fun getCurrentVersionInfo() = getResult { api.getCurrentVersionInfo() }

    fun getWarehouses() = getResult { api.getWarehouses() }
}
