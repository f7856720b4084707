/*
 * Re-runs one of eight screen or content functions for the putaway, RS integration, shipping and
 * transfer screens when called with a Composer and an int. The captured state and callback are
 * untyped. Depending on the selector they are either a contract State plus an onEvent function, or
 * a DestinationsNavigator plus a view model. Each invoke casts the two captured values and the two
 * call arguments. It then forwards them, with the stored modifierFlags and changedFlags, to the
 * selected Restart function.
 */
package com.example.jaywarehouse.presentation.putaway;

import androidx.compose.runtime.Composer;

import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract;
import com.example.jaywarehouse.presentation.rs.RSIntegrationContract;
import com.example.jaywarehouse.presentation.rs.RSIntegrationScreenKt;
import com.example.jaywarehouse.presentation.rs.RSIntegrationViewModel;
import com.example.jaywarehouse.presentation.shipping.ShippingDetailScreenKt;
import com.example.jaywarehouse.presentation.shipping.ShippingScreenKt;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract;
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract;
import com.example.jaywarehouse.presentation.shipping.viewmodels.ShippingViewModel;
import com.example.jaywarehouse.presentation.transfer.TransferScreenKt;
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract;
import com.example.jaywarehouse.presentation.transfer.viewmodels.TransferViewModel;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class PutawayScreenDispatcher implements Function2
{
    /**
     * Passed as the fourth argument of every Restart call and not read anywhere else here.
     */
    public final int changedFlags;
    /**
     * For selectors 2, 5 and 6 this is a DestinationsNavigator. For every other selector it is the
     * contract State of the selected screen, and a State of another class fails the cast.
     */
    public final Object state;
    /**
     * An onEvent Function1 for the content selectors (0, 1, 3, 4 and any value above 6 or below
     * 0), and a view model for the screen selectors 2, 5 and 6.
     */
    public final Object callback;
    /**
     * Forwarded as the third argument of each Restart call.
     */
    public final int modifierFlags;
    public final int selector;

    /**
     * The parameter order differs from the field order: flags becomes modifierFlags and changed
     * becomes changedFlags, so callers must pass them in this constructor order.
     */
    public PutawayScreenDispatcher(Object state, Object callback, int flags, int changed, int selector)
    {
        this.selector = selector;
        this.state = state;
        this.callback = callback;
        this.modifierFlags = flags;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object value, Object object)
    {
        int selector = this.selector;
        Object callback = this.callback;
        Object state = this.state;
        // Every branch unboxes object as an Integer, so the second call argument must be a
        // non-null Integer. value must be the Composer.
        switch (selector)
        {
            case 0:
            {
                PutawayDetailContract.State detailState = (PutawayDetailContract.State) state;
                Function1 onEvent = (Function1) callback;
                Composer composer = (Composer) value;
                int changed = (Integer) object;
                return PutawayDetailScreenKt.putawayDetailContentRestart(detailState, onEvent, modifierFlags, changedFlags, composer, changed);
            }
            case 1:
            {
                RSIntegrationContract.State rsState = (RSIntegrationContract.State) state;
                Function1 onEvent = (Function1) callback;
                Composer composer = (Composer) value;
                int changed = (Integer) object;
                return RSIntegrationScreenKt.rsIntegrationContentRestart(rsState, onEvent, modifierFlags, changedFlags, composer, changed);
            }
            // Screen variant: it takes the navigator and view model instead of a state and
            // callback. The same shape repeats for 5 (shipping) and 6 (transfer).
            case 2:
            {
                DestinationsNavigator navigator = (DestinationsNavigator) state;
                RSIntegrationViewModel model = (RSIntegrationViewModel) callback;
                Composer composer = (Composer) value;
                int changed = (Integer) object;
                return RSIntegrationScreenKt.rsIntegrationScreenRestart(navigator, model, modifierFlags, changedFlags, composer, changed);
            }
            case 3:
            {
                ShippingDetailContract.State shippingDetailState = (ShippingDetailContract.State) state;
                Function1 onEvent = (Function1) callback;
                Composer composer = (Composer) value;
                int changed = (Integer) object;
                return ShippingDetailScreenKt.shippingDetailContentRestart(shippingDetailState, onEvent, modifierFlags, changedFlags, composer, changed);
            }
            case 4:
            {
                ShippingContract.State shippingState = (ShippingContract.State) state;
                Function1 onEvent = (Function1) callback;
                Composer composer = (Composer) value;
                int changed = (Integer) object;
                return ShippingScreenKt.shippingContentRestart(shippingState, onEvent, modifierFlags, changedFlags, composer, changed);
            }
            case 5:
            {
                DestinationsNavigator navigator = (DestinationsNavigator) state;
                ShippingViewModel model = (ShippingViewModel) callback;
                Composer composer = (Composer) value;
                int changed = (Integer) object;
                return ShippingScreenKt.shippingScreenRestart(navigator, model, modifierFlags, changedFlags, composer, changed);
            }
            case 6:
            {
                DestinationsNavigator navigator = (DestinationsNavigator) state;
                TransferViewModel model = (TransferViewModel) callback;
                Composer composer = (Composer) value;
                int changed = (Integer) object;
                return TransferScreenKt.transferScreenRestart(navigator, model, modifierFlags, changedFlags, composer, changed);
            }
            // Any selector above 6 or below 0 renders transfer content, so state must then be a
            // TransferContract.State.
            default:
            {
                TransferContract.State transferState = (TransferContract.State) state;
                Function1 onEvent = (Function1) callback;
                Composer composer = (Composer) value;
                int changed = (Integer) object;
                return TransferScreenKt.transferContentRestart(transferState, onEvent, modifierFlags, changedFlags, composer, changed);
            }
        }
    }
}
