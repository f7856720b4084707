/*
 * Carries a chosen row and its row list so that the detail state can later be updated with both.
 * Selector 0 treats the row as a PalletStatusRow and any other selector treats it as a
 * PalletTypeRow. The row, the list and the current CheckingDetailContract.State then go to the
 * matching collector.
 */
package com.example.jaywarehouse.presentation.checking.viewModels;

import com.example.jaywarehouse.data.checking.models.PalletStatusRow;
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow;
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract;
import com.example.jaywarehouse.presentation.common.utils.Selectable;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Applies a state update for a selected pallet row and its list.
public final class SelectableRowStateDispatcher implements Function1 {
    public final int selector;
    /**
     * Typed as Selectable so that either row kind fits. The cast in invoke throws a
     * ClassCastException if the row kind does not match the selector.
     */
    public final Selectable selected;
    /**
     * A raw list that is passed to the collector unchanged along with the row.
     */
    public final List rows;

    public SelectableRowStateDispatcher(Selectable selectable, List list, int selector) {
        this.selector = selector;
        this.selected = selectable;
        this.rows = list;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.rows;
        Selectable selectable = this.selected;
        switch (this.selector) {
            case 0:
                return CheckingDetailPalletStatusListResultCollector.withPalletStatus((PalletStatusRow) selectable, list,
                        (CheckingDetailContract.State) obj);
            default:
                return CheckingDetailPalletTypeListResultCollector.withPalletType((PalletTypeRow) selectable, list,
                        (CheckingDetailContract.State) obj);
        }
    }
}
