/*
 * Wraps a view model and a selector into a state-update function whose invoke passes the model and
 * the current State to a static helper on that view model's class. Selector 0 targets the detail
 * screen, 1 the manual putaway list, and any other value the putaway list's next-page state.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.presentation.common.utils.BaseViewModel;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function1;

public final class BaseViewModelStateReducer implements Function1 {
    public final int selector;
    public final BaseViewModel viewModel;

    public BaseViewModelStateReducer(BaseViewModel baseViewModel, int selector) {
        this.selector = selector;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The viewModel cast must agree with the selector as well as the state, so a
        // ManualPutawayViewModel paired with selector 0 throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ManualPutawayDetailViewModel.putawayState((ManualPutawayDetailViewModel) this.viewModel, (ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayViewModel.putawayState((ManualPutawayViewModel) this.viewModel, (ManualPutawayContract.State) obj);
            default:
                return PutawayViewModel.nextPageState((PutawayViewModel) this.viewModel, (PutawayContract.State) obj);
        }
    }
}
