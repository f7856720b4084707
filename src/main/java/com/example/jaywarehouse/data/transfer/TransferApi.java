package com.example.jaywarehouse.data.transfer;

import T1.u_2;

import com.example.jaywarehouse.data.common.utils.ResultMessageModel;
import com.example.jaywarehouse.data.transfer.models.ProductStatusModel;
import com.example.jaywarehouse.data.transfer.models.TransferModel;
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationModel;

import kotlin.coroutines.Continuation;

import x3.X_2;

import z3.a_2;
import z3.i_2;
import z3.o_2;

public interface TransferApi {
    @o_2("TransferList")
    Object getTransferList(
            @a_2 u_2 request,
            @i_2("Page") int page,
            @i_2("Rows") int rows,
            @i_2("Sort") String sort,
            @i_2("Order") String order,
            Continuation<? super X_2<TransferModel>> continuation
    );

    @o_2("WarehouseLocation")
    Object getWarehouseLocations(
            @a_2 u_2 request,
            @i_2("Page") int page,
            @i_2("Rows") int rows,
            @i_2("Sort") String sort,
            @i_2("Order") String order,
            Continuation<? super X_2<WarehouseLocationModel>> continuation
    );

    @o_2("ProductStatus")
    Object getProductStatus(
            @i_2("Page") int page,
            @i_2("Rows") int rows,
            @i_2("Sort") String sort,
            @i_2("Order") String order,
            Continuation<? super X_2<ProductStatusModel>> continuation
    );

    @o_2("TransferLocation")
    Object transferLocation(
            @a_2 u_2 request,
            Continuation<? super X_2<ResultMessageModel>> continuation
    );
}
