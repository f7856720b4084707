/*
 * Turns one Function1 callback into any of twenty-four argument-free actions for the putaway,
 * manual putaway and manual putaway detail screens. invoke() calls the static helper picked by
 * index, passes it the callback and returns the helper's result. Indexes 0 to 22 each name a
 * helper; every other value, including 23 and negatives, refreshes the putaway screen. Cases 18 to
 * 22 and the default belong to the two list screens, 10 to 17 to the detail screen, and 0 to 9 to
 * the list action, input and detail body helpers.
 */
package com.example.jaywarehouse.presentation.manual_putaway;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PutawaySupplierFactory implements Function0 {
    /**
     * This is the only captured data: every helper gets the same callback and decides itself what
     * to send through it.
     */
    public final Function1 callback;

    // Selects which event sender invoke() delegates to.
    public final int index;

    public PutawaySupplierFactory(final int index, final Function1 callback) {
        super();
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            default: {
                // Reached for an index of 23 or more, or any negative index.
                return PutawayScreenKt.refresh(callback);
            }
            case 22: {
                return PutawayScreenKt.closeError(callback);
            }
            case 21: {
                return PutawayScreenKt.hideSortList(callback);
            }
            case 20: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt.refresh(callback);
            }
            case 19: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt.closeError(callback);
            }
            case 18: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayScreenKt.hideSortList(callback);
            }
            case 17: {
                // Cases 10 to 17 all call ManualPutawayDetailScreenKt helpers.
                return ManualPutawayDetailScreenKt.addPutaway(callback);
            }
            case 16: {
                return ManualPutawayDetailScreenKt.navigateBack(callback);
            }
            case 15: {
                return ManualPutawayDetailScreenKt.reachedEnd(callback);
            }
            case 14: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt.closeError(callback);
            }
            case 13: {
                return ManualPutawayDetailScreenKt.finish(callback);
            }
            case 12: {
                return ManualPutawayDetailScreenKt.closeFinishConfirm(callback);
            }
            case 11: {
                return ManualPutawayDetailScreenKt.closeRemoveConfirm(callback);
            }
            case 10: {
                return com.example.jaywarehouse.presentation.manual_putaway.ManualPutawayDetailScreenKt.hideToast(callback);
            }
            case 9: {
                // Cases 4 to 9 form two parallel groups. Cases 9, 8 and 7 call PutawayListActions,
                // and cases 6, 5 and 4 call ManualPutawayListActions, with reachedEnd,
                // showSortList and navigateBack in the same order in each group.
                return PutawayListActions.reachedEnd(callback);
            }
            case 8: {
                return PutawayListActions.showSortList(callback);
            }
            case 7: {
                return PutawayListActions.navigateBack(callback);
            }
            case 6: {
                return ManualPutawayListActions.reachedEnd(callback);
            }
            case 5: {
                return ManualPutawayListActions.showSortList(callback);
            }
            case 4: {
                return ManualPutawayListActions.navigateBack(callback);
            }
            case 3: {
                return PutawayInputContent.onAddButtonClick(callback);
            }
            case 2: {
                return PutawayInputContent.addPutaway(callback);
            }
            case 1: {
                return ManualPutawayDetailBody.showFinishConfirm(callback);
            }
            case 0: {
                return ManualPutawayDetailBody.navigateBack(callback);
            }
        }
    }
}
