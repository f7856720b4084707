/*
 * Holds a selector and acts as a Kotlin Function0 that returns a back-navigation value from one of
 * several view models or collectors. It takes no state or arguments, so its result depends only on
 * the selector.
 */
package com.example.jaywarehouse.presentation.picking.viewModels;

public final class IndexedSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which supplier body this instance runs
    public final int selector;

    public IndexedSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int id = this.selector;
        // The chained ternaries test the selector against 0 to 6 in order. For example, id 3 fails
        // the tests for 0, 1 and 2 and so returns PickingDetailViewModel.navBack(). Ids 1 and 4
        // both reach PickingListBDViewModel.navBack(), and any value above 6 returns
        // PurchaseOrderViewModel.navBackEffect().
        return id != 0 ? id != 1 ? id != 2 ? id != 3 ? id != 4 ? id != 5 ? id != 6 ? PurchaseOrderViewModel.navBackEffect() : PurchaseOrderDetailViewModel.navBack() : PickingViewModel.navBack() : PickingListBDViewModel.navBack() : PickingDetailViewModel.navBack() : PurchaseOrderDetailViewModelDetailListResultCollector.navBackEffect() : PickingListBDViewModel.navBack() : PickingDetailViewModelPickingsResultCollector.navBackEffect();
    }
}
