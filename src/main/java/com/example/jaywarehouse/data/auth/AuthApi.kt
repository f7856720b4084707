/*
 * Declares the sign-in and start-up endpoints of the warehouse server for Retrofit. Every call is
 * a POST and only login sends a body. Each returns the raw Response, so that getResult can tell
 * success, 401 and other errors apart.
 */
package com.example.jaywarehouse.data.auth

import com.example.jaywarehouse.data.auth.models.CurrentVersionModel
import com.example.jaywarehouse.data.auth.models.DashboardModel
import com.example.jaywarehouse.data.auth.models.LoginModel
import com.example.jaywarehouse.data.auth.models.WarehouseModel
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("Login")
    suspend fun login(@Body request: JsonObject): Response<LoginModel>

    @POST("CurrentUser")
    suspend fun getCurrentUser(): Response<LoginModel>

    @POST("Dashboard")
    suspend fun getDashboard(): Response<DashboardModel>

    @POST("CurrentVersion")
    suspend fun getCurrentVersionInfo(): Response<CurrentVersionModel>

    @POST("Warehouse")
    suspend fun getWarehouses(): Response<List<WarehouseModel>>
}
