package com.example.jaywarehouse.presentation.putaway.viewmodels;

import com.example.jaywarehouse.data.common.utils.BaseResult;
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;

public final class PutawayResultMapper implements z2.c_2
{
    public final BaseResult result;
    public final int kind;

    public PutawayResultMapper(BaseResult baseResult, int i)
    {
        this.kind = i;
        this.result = baseResult;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int kind = this.kind;
        BaseResult baseResult = this.result;
        PutawayDetailContract.State state = (PutawayDetailContract.State) obj;
        switch (kind)
        {
            case 0:
                return PutawayDetailViewModelFinishPutawayClosure4x2.withFinishSuccess(baseResult, state);
            case 1:
                return PutawayDetailViewModelFinishPutawayClosure4x2.withFinishFailure(baseResult, state);
            case 2:
                return PutawayDetailViewModelFinishPutawayClosure4x2.withFinishLoading(baseResult, state);
            case 3:
                return PutawayDetailViewModelGetPutawaysClosure1x2.withPutawaysSuccess(baseResult, state);
            default:
                return PutawayDetailViewModelGetPutawaysClosure1x2.withPutawaysFailure(baseResult, state);
        }
    }
}
