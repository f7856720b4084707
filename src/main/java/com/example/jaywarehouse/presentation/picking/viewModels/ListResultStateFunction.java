/*
 * Captures a row list and a BaseResult together as a Kotlin Function1, and invoke always passes
 * both to the picking-list collector's withRows along with the state, cast to
 * PickingListBDContract.State.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;

import java.util.ArrayList;
import java.util.List;

public final class ListResultStateFunction implements kotlin.jvm.functions.Function1 {
    public final List list;
    public final BaseResult result;

    /**
     * The constructor requires an ArrayList while the field is typed as the List interface.
     * Callers must therefore supply that concrete class even though only List behaviour is kept.
     */
    public ListResultStateFunction(ArrayList list, BaseResult result) {
        this.list = list;
        this.result = result;
    }

    @Override
    public final Object invoke(Object state) {
        return PickingListBDViewModelShippingOrderListResultCollector.withRows(this.list, this.result, (PickingListBDContract.State) state);
    }
}
