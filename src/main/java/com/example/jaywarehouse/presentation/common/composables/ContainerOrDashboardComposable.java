package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.receiving.model.ReceivingRow;
import com.example.jaywarehouse.presentation.common.utils.Loading;
import com.example.jaywarehouse.presentation.common.utils.MainItems;
import com.example.jaywarehouse.presentation.counting.CountingDetailScreenKt;
import com.example.jaywarehouse.presentation.counting.viewmodels.CountingDetailViewModel;
import com.example.jaywarehouse.presentation.dashboard.DashboardScreenKt;

import java.io.Serializable;

import k2.c_2;

import z2.a_2;

// Recomposition lambda for the container box, a counting detail item or a dashboard item, chosen by switchId.
public final class ContainerOrDashboardComposable implements z2.e_2 {
  public final int switchId;

  public final Object receiver;

  public final Serializable payload;

  public final boolean flag;

  public final Object handler;

  public final int changed;

  public final int defaults;

  public ContainerOrDashboardComposable(Object receiver, Serializable payload, boolean flag, Object handler, int changed, int defaults, int switchId) {
    this.switchId = switchId;
    this.receiver = receiver;
    this.payload = payload;
    this.flag = flag;
    this.handler = handler;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.switchId) {
      default: {
        return DashboardScreenKt.invokeMainItem((MainItems) this.receiver, (Integer) this.payload, this.flag, (a_2) this.handler, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
      }
      case 1:
        return CountingDetailScreenKt.invokeCountingDetailItem((c_2) this.receiver, (ReceivingRow) this.payload, this.flag, (CountingDetailViewModel) this.handler, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
      case 0:
    }
    return ContainerBoxKt.invokeContainerBox((e0.r_2) this.receiver, (Loading) this.payload, this.flag, (z2.f_2) this.handler, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
  }
}
