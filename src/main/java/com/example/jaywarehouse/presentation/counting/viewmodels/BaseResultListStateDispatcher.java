/*
 * Wraps a load result and its item list as a one-argument function over screen state. A caller can
 * hand it to a state-update routine and get back the new state, which one of two static
 * setLoadedItems reducers builds, chosen by selector.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract;
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

// Shared state reducer; the selector chooses which view model receives the loaded list.
public final class BaseResultListStateDispatcher implements Function1 {
    public final int selector;
    public final BaseResult result;
    public final List items;

    public BaseResultListStateDispatcher(BaseResult result, ArrayList items, int selector) {
        this.selector = selector;
        this.result = result;
        this.items = items;
    }

    /**
     * Selector 0 treats the argument as a CountingDetailContract.State. Every other value,
     * negatives included, treats it as a CountingInceptionContract.State, so a state of the other
     * type throws ClassCastException.
     */
    @Override
    public Object invoke(Object state) {
        return selector == 0
                ? CountingDetailListResultCollector.setLoadedItems(
                        result,
                        items,
                        (CountingDetailContract.State) state)
                : CountingInceptionItemsResultCollector.setLoadedItems(
                        result,
                        items,
                        (CountingInceptionContract.State) state);
    }
}
