package com.example.jaywarehouse.data.auth.models

/** The signed-in user. */
data class LoginModel(
    val fullName: String? = null,
    val token: String? = null,
    val accessPermission: AccessPermissionModel? = null,
)

/** The menu items the user may open, by MainItems name. */
data class AccessPermissionModel(val permissions: List<String> = emptyList())

/** What waits in each menu item, by MainItems name. */
data class DashboardModel(val counts: Map<String, Int> = emptyMap())

data class CurrentVersionModel(val currentVersion: Int = 0, val showVersion: String? = null, val downloadUrl: String? = null)

data class WarehouseModel(val id: Int = 0, val name: String = "")
