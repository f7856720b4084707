package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.auth.models.AccessPermissionModel;
import com.example.jaywarehouse.data.auth.models.DashboardModel;
import com.example.jaywarehouse.presentation.dashboard.DashboardScreenKt;

import java.util.Map;

import z2.c_2;

// Recomposition lambda for the detail card (switchId 0) or a dashboard section (switchId 1).
public final class DetailCardOrDashboardComposable implements z2.e_2 {
  public final int switchId;

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final boolean flag;

  public final Object fifth;

  public final int changed;

  public final int defaults;

  public DetailCardOrDashboardComposable(String first, String second, e0.r_2 third, K0.J_2 fourth, boolean flag, Integer fifth, int changed, int defaults) {
    this.switchId = 0;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.flag = flag;
    this.fifth = fifth;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.switchId) {
      default: {
        return DashboardScreenKt.invokeDashboardSection((Map.Entry) this.first, this.flag, (Map) this.second, (DashboardModel) this.third, (AccessPermissionModel) this.fourth, (c_2) this.fifth, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
      }
      case 0:
    }
    return DetailCardKt.invokeDetailCard((String) this.first, (String) this.second, (e0.r_2) this.third, (K0.J_2) this.fourth, this.flag, (Integer) this.fifth, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
  }

  public DetailCardOrDashboardComposable(Map.Entry first, boolean flag, Map second, DashboardModel third, AccessPermissionModel fourth, c_2 fifth, int changed, int defaults) {
    this.switchId = 1;
    this.first = first;
    this.flag = flag;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.changed = changed;
    this.defaults = defaults;
  }
}
