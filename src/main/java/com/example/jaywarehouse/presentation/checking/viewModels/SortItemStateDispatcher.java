/*
 * Holds one untyped target and a selector. Invoke casts both the target and the incoming state to
 * what the chosen helper takes and returns that helper's result.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import com.example.jaywarehouse.presentation.common.utils.SortItem;
import kotlin.jvm.functions.Function1;

// Applies a state update bound to a sort item or a view model.
public final class SortItemStateDispatcher implements Function1 {
    public final int selector;
    /**
     * Must be a SortItem for selectors 0 and 1 and a CheckingViewModel for any other value, or the
     * cast in invoke throws.
     */
    public final Object target;

    public SortItemStateDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.selector) {
            case 0:
                return CheckingDetailViewModel.sortState((SortItem) target, (CheckingDetailContract.State) obj);
            case 1:
                return CheckingViewModel.copyWithSortItem((SortItem) target, (CheckingContract.State) obj);
            // Only in this branch is the target a view model rather than a sort item, and the
            // state is the checking list's.
            default:
                return CheckingViewModel.nextPageState((CheckingViewModel) target, (CheckingContract.State) obj);
        }
    }
}
