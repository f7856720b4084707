/*
 * Stores the arguments of one of three composable calls and repeats that call when invoked with a
 * composer and an integer. selector picks the target: 0 draws the container box, 1 draws a
 * counting detail item, and any other value draws a dashboard main item. receiver, payload and
 * handler have loose types so that one class can carry the argument types of all three calls. The
 * creator must pass objects that match the chosen selector, because invoke casts them without
 * checking.
 */
package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.receiving.model.ReceivingRow;
import com.example.jaywarehouse.presentation.common.utils.Loading;
import com.example.jaywarehouse.presentation.common.utils.MainItems;
import com.example.jaywarehouse.presentation.counting.CountingDetailScreenKt;
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingDetailViewModel;
import com.example.jaywarehouse.presentation.dashboard.DashboardScreenKt;

import java.io.Serializable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.jvm.functions.Function0;

// Recomposition lambda for the container box, a counting detail item or a dashboard item, chosen by selector.
public final class ContainerOrDashboardComposable implements Function2 {
  public final int selector;

  /**
   * Holds a Modifier for selector 0, a DestinationsNavigator for 1, and a MainItems for any other
   * value.
   */
  public final Object receiver;

  /**
   * Holds a Loading for selector 0, a ReceivingRow for 1, and an Integer for any other value.
   */
  public final Serializable payload;

  public final boolean flag;

  /**
   * Holds a Function3 for selector 0, a CountingDetailViewModel for 1, and a Function0 for any
   * other value.
   */
  public final Object handler;

  public final int changed;

  public final int defaults;

  public ContainerOrDashboardComposable(Object receiver, Serializable payload, boolean flag, Object handler, int changed, int defaults, int selector) {
    this.selector = selector;
    this.receiver = receiver;
    this.payload = payload;
    this.flag = flag;
    this.handler = handler;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Selector 2 or -1 both take the default branch. case 0 has no body, so it leaves the switch
    // and reaches the container box call below.
    switch (this.selector) {
      default: {
        return DashboardScreenKt.invokeMainItem((MainItems) this.receiver, (Integer) this.payload, this.flag, (Function0) this.handler, this.changed, this.defaults, (Composer) object, (Integer) object2);
      }
      case 1:
        return CountingDetailScreenKt.invokeCountingDetailItem((DestinationsNavigator) this.receiver, (ReceivingRow) this.payload, this.flag, (CountingDetailViewModel) this.handler, this.changed, this.defaults, (Composer) object, (Integer) object2);
      case 0:
    }
    return ContainerBoxKt.invokeContainerBox((Modifier) this.receiver, (Loading) this.payload, this.flag, (Function3) this.handler, this.changed, this.defaults, (Composer) object, (Integer) object2);
  }
}
