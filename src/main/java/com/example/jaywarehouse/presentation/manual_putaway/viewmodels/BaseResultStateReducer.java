/*
 * Adapts one captured BaseResult into a state-update function. invoke takes the current screen
 * State, casts it to the contract type the selected case expects, and returns the State built by a
 * static helper on one of the result-collector classes. The int selector is fixed at construction
 * and picks the helper, so one class covers the error, success and failure outcomes of finish,
 * list, done, remove and scan requests on the detail screen, and of list loads on both list
 * screens. Both fields are final, so an instance always applies the same helper to the same
 * result.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract;
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract;
import kotlin.jvm.functions.Function1;

public final class BaseResultStateReducer implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 15 map to specific helpers; any other value,
     * including negatives, falls to the default, so 16 and -1 both produce
     * PutawayListResultCollector.rowsState.
     */
    public final int selector;
    /**
     * Passed unchanged to whichever helper the selector picks; this class never reads it.
     */
    public final BaseResult result;

    public BaseResultStateReducer(BaseResult baseResult, int selector) {
        this.selector = selector;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast on obj must match the selector: 0 to 12 need a
        // ManualPutawayDetailContract.State, 13 and 14 a ManualPutawayContract.State, and every
        // other value a PutawayContract.State. A mismatched state throws ClassCastException before
        // the helper runs.
        switch (this.selector) {
            case 0:
                return ManualPutawayDetailFinishResultCollector.errorMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 1:
                return ManualPutawayDetailFinishResultCollector.successMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 2:
                return ManualPutawayDetailListResultCollector.errorMessageState(this.result, (ManualPutawayDetailContract.State) obj);
            case 3:
                return ManualPutawayDetailListResultCollector.loadDetails(this.result, (ManualPutawayDetailContract.State) obj);
            case 4:
                return ManualPutawayDetailDoneResultCollector.withErrorMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 5:
                return ManualPutawayDetailDoneResultCollector.withDoneMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 6:
                return ManualPutawayDetailDoneResultCollector.withFirstMessageOrEmpty(this.result, (ManualPutawayDetailContract.State) obj);
            case 7:
                return ManualPutawayDetailRemoveResultCollector.withErrorMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 8:
                return ManualPutawayDetailRemoveResultCollector.withRemovedMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 9:
                return ManualPutawayDetailRemoveResultCollector.withFailedMessage(this.result, (ManualPutawayDetailContract.State) obj);
            case 10:
                return ManualPutawayDetailScanResultCollector.toErrorState(this.result, (ManualPutawayDetailContract.State) obj);
            case 11:
                return ManualPutawayDetailScanResultCollector.toSuccessState(this.result, (ManualPutawayDetailContract.State) obj);
            case 12:
                return ManualPutawayDetailScanResultCollector.toFailedState(this.result, (ManualPutawayDetailContract.State) obj);
            case 13:
                return ManualPutawayListResultCollector.setErrorMessage(this.result, (ManualPutawayContract.State) obj);
            case 14:
                return ManualPutawayListResultCollector.appendPutawayRows(this.result, (ManualPutawayContract.State) obj);
            case 15:
                return PutawayListResultCollector.errorResultState(this.result, (PutawayContract.State) obj);
            default:
                return PutawayListResultCollector.rowsState(this.result, (PutawayContract.State) obj);
        }
    }
}
