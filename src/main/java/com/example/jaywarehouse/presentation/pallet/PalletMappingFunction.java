/*
 * A one-argument function whose selector decides how the captured object and the incoming value
 * are cast and which target runs. Selector 0 takes a Function0 and an a2_2 for confirmOnSwipe, 1
 * takes the view model and a State for nextPage, and any other takes a SortItem and a State for
 * selectInitialSort.
 */
package com.example.jaywarehouse.presentation.pallet;

import O.a2_2;

import com.example.jaywarehouse.presentation.common.utils.SortItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PalletMappingFunction implements Function1 {
    public final int selector;
    public final Object captured;

    public PalletMappingFunction(int selector, Object captured) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.selector;
        Object obj = this.captured;
        switch (i) {
            case 0:
                return PalletConfirmScreenKt.confirmOnSwipe((Function0) obj, (a2_2) value);
            case 1:
                return PalletConfirmViewModel.nextPage((PalletConfirmViewModel) obj, (PalletConfirmContract.State) value);
            // Any selector other than 0 or 1 reaches this branch.
            default:
                return PalletConfirmViewModel.selectInitialSort((SortItem) obj, (PalletConfirmContract.State) value);
        }
    }
}
