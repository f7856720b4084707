package com.example.jaywarehouse.presentation.cycle_count;

import text.TextInput;

import com.example.jaywarehouse.data.transfer.models.ProductStatusRow;
import com.example.jaywarehouse.presentation.common.utils.SortItem;

import functions.BooleanCallback;

public final class CycleScreenCallbackDispatcher implements BooleanCallback {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final BooleanCallback callback;

    public CycleScreenCallbackDispatcher(int classId, BooleanCallback booleanCallback) {
        this.classId = classId;
        this.callback = booleanCallback;
    }

    @Override // functions.BooleanCallback
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return CycleDetailScreenKt$AddBottomSheet$2.onHideCompleted(this.callback, (Throwable) obj);
            case 1:
                return CycleDetailScreenKt$AddBottomSheet$2.onProductCodeChange(this.callback, (TextInput) obj);
            case 2:
                return CycleDetailScreenKt$AddBottomSheet$2.onQuantityChange(this.callback, (TextInput) obj);
            case 3:
                return CycleDetailScreenKt$AddBottomSheet$2.onLocationChange(this.callback, (TextInput) obj);
            case 4:
                return CycleDetailScreenKt$AddBottomSheet$2.onStatusSelected(this.callback, (ProductStatusRow) obj);
            case 5:
                return CycleDetailScreenKt$AddBottomSheet$2.onBatchChange(this.callback, (TextInput) obj);
            case 6:
                return CycleDetailScreenKt$CountBottomSheet$3.onHideCompleted(this.callback, (Throwable) obj);
            case 7:
                return CycleDetailScreenKt$CountBottomSheet$3.onQuantityChange(this.callback, (TextInput) obj);
            case 8:
                return CycleDetailScreenKt$CycleDetailContent$6.onSearch(this.callback, (TextInput) obj);
            case 9:
                return CycleScreenKt$CheckingContent$5.onSearch(this.callback, (TextInput) obj);
            case 10:
                return CycleDetailScreenKt.onSortItemSelected(this.callback, (SortItem) obj);
            default:
                return CycleScreenKt.onSortItemSelected(this.callback, (SortItem) obj);
        }
    }
}
