/*
 * Declares the Retrofit endpoints for transfer work: three paged list queries, for transfers,
 * warehouse locations and product statuses, and one transfer-location submission. Each method ends
 * with a Continuation and returns Object, which is how a Kotlin suspend function looks from Java.
 * Each result is wrapped in retrofit2.Response, so callers can check the HTTP status before
 * reading the model.
 */
package com.example.jaywarehouse.data.transfer;

import com.google.gson.JsonObject;

import com.example.jaywarehouse.data.common.utils.ResultMessageModel;
import com.example.jaywarehouse.data.transfer.models.ProductStatusModel;
import com.example.jaywarehouse.data.transfer.models.TransferModel;
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.POST;

public interface TransferApi {
    /**
     * Filters travel in the JSON body. Paging and sorting travel as the Page, Rows, Sort and Order
     * query parameters.
     */
    @POST("TransferList")
    Object getTransferList(
            @Body JsonObject request,
            @Query("Page") int page,
            @Query("Rows") int rows,
            @Query("Sort") String sort,
            @Query("Order") String order,
            Continuation<? super Response<TransferModel>> continuation
    );

    @POST("WarehouseLocation")
    Object getWarehouseLocations(
            @Body JsonObject request,
            @Query("Page") int page,
            @Query("Rows") int rows,
            @Query("Sort") String sort,
            @Query("Order") String order,
            Continuation<? super Response<WarehouseLocationModel>> continuation
    );

    /**
     * Unlike the other list calls, this one sends no body, only paging and sort parameters.
     */
    @POST("ProductStatus")
    Object getProductStatus(
            @Query("Page") int page,
            @Query("Rows") int rows,
            @Query("Sort") String sort,
            @Query("Order") String order,
            Continuation<? super Response<ProductStatusModel>> continuation
    );

    /**
     * Sends the transfer as a JSON body and gets back a ResultMessageModel instead of a list
     * model.
     */
    @POST("TransferLocation")
    Object transferLocation(
            @Body JsonObject request,
            Continuation<? super Response<ResultMessageModel>> continuation
    );
}
