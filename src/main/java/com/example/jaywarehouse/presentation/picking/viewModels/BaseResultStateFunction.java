package com.example.jaywarehouse.presentation.picking.viewModels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract;
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract;
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract;

public final class BaseResultStateFunction implements kotlin.jvm.functions.Function1 {
    // Selects which state reducer this instance runs
    public final int classId;
    public final BaseResult result;

    public BaseResultStateFunction(BaseResult result, int classId) {
        this.classId = classId;
        this.result = result;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.classId) {
            case 0:
                return PickingDetailViewModelCompletePickingClosure7x2.f(this.result, (PickingDetailContract.State) state);
            case 1:
                return PickingDetailViewModelCompletePickingClosure7x2.d(this.result, (PickingDetailContract.State) state);
            case 2:
                return PickingDetailViewModelCompletePickingClosure7x2.e(this.result, (PickingDetailContract.State) state);
            case 3:
                return PickingDetailViewModelGetPickingsClosure2x2.b(this.result, (PickingDetailContract.State) state);
            case 4:
                return PickingDetailViewModelModifyPickingClosure3x2.f(this.result, (PickingDetailContract.State) state);
            case 5:
                return PickingDetailViewModelModifyPickingClosure3x2.b(this.result, (PickingDetailContract.State) state);
            case 6:
                return PickingDetailViewModelModifyPickingClosure3x2.e(this.result, (PickingDetailContract.State) state);
            case 7:
                return PickingDetailViewModelWasteOfPickingClosure3x2.b(this.result, (PickingDetailContract.State) state);
            case 8:
                return PickingDetailViewModelWasteOfPickingClosure3x2.f(this.result, (PickingDetailContract.State) state);
            case 9:
                return PickingDetailViewModelWasteOfPickingClosure3x2.e(this.result, (PickingDetailContract.State) state);
            case 10:
                return PickingListBDViewModelFinishPurchaseOrderDetailClosure2x2.f(this.result, (PickingListBDContract.State) state);
            case 11:
                return PickingListBDViewModelFinishPurchaseOrderDetailClosure2x2.d(this.result, (PickingListBDContract.State) state);
            case 12:
                return PickingListBDViewModelGetShippingOrderListClosure3x2.b(this.result, (PickingListBDContract.State) state);
            case 13:
                return PickingListBDViewModelModifyPickingClosure3x2.e(this.result, (PickingListBDContract.State) state);
            case 14:
                return PickingListBDViewModelModifyPickingClosure3x2.d(this.result, (PickingListBDContract.State) state);
            case 15:
                return PickingListBDViewModelModifyPickingClosure3x2.b(this.result, (PickingListBDContract.State) state);
            case 16:
                return PickingListBDViewModelWasteOfPickingClosure3x2.b(this.result, (PickingListBDContract.State) state);
            case 17:
                return PickingListBDViewModelWasteOfPickingClosure3x2.d(this.result, (PickingListBDContract.State) state);
            case 18:
                return PickingListBDViewModelWasteOfPickingClosure3x2.f(this.result, (PickingListBDContract.State) state);
            case 19:
                return PickingViewModelGetPickingsClosure1x2.e(this.result, (PickingContract.State) state);
            case 20:
                return PickingViewModelGetPickingsClosure1x2.d(this.result, (PickingContract.State) state);
            case 21:
                return PurchaseOrderDetailViewModelGetPurchaseOrderDetailListClosure3x2.b(this.result, (PurchaseOrderDetailContract.State) state);
            default:
                return PurchaseOrderViewModelGetPurchaseOrderListClosure3x2.b(this.result, (PurchaseOrderContract.State) state);
        }
    }
}
