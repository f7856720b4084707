/*
 * Holds the arguments for either the detail card or one dashboard section and repeats that call
 * when invoked with a composer and an integer. Each of the two constructors fixes selector, 0 for
 * the card and 1 for the section, so the stored argument types always match the casts that invoke
 * applies. first to fifth carry different types in each mode, while flag, changed and defaults
 * mean the same position in both calls.
 */
package com.example.jaywarehouse.presentation.common.composables;

import com.example.jaywarehouse.data.auth.models.AccessPermissionModel;
import com.example.jaywarehouse.data.auth.models.DashboardModel;
import com.example.jaywarehouse.presentation.dashboard.DashboardScreenKt;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

// Recomposition lambda for the detail card (selector 0) or a dashboard section (selector 1).
public final class DetailCardOrDashboardComposable implements Function2 {
  public final int selector;

  /**
   * In card mode first and second are Strings, third is a Modifier, fourth a TextStyle and fifth
   * an Integer. In section mode they are a Map.Entry, a Map, a DashboardModel, an
   * AccessPermissionModel and a Function1.
   */
  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final boolean flag;

  public final Object fifth;

  public final int changed;

  public final int defaults;

  public DetailCardOrDashboardComposable(String first, String second, Modifier third, TextStyle fourth, boolean flag, Integer fifth, int changed, int defaults) {
    this.selector = 0;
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
    // Selector 1 is set only by the Map.Entry constructor and goes to the default branch; selector
    // 0 falls out of the switch to the card call.
    switch (this.selector) {
      default: {
        return DashboardScreenKt.invokeDashboardSection((Map.Entry) this.first, this.flag, (Map) this.second, (DashboardModel) this.third, (AccessPermissionModel) this.fourth, (Function1) this.fifth, this.changed, this.defaults, (Composer) object, (Integer) object2);
      }
      case 0:
    }
    return DetailCardKt.invokeDetailCard((String) this.first, (String) this.second, (Modifier) this.third, (TextStyle) this.fourth, this.flag, (Integer) this.fifth, this.changed, this.defaults, (Composer) object, (Integer) object2);
  }

  /**
   * The parameter order differs from the field order, with flag second, to match the argument
   * order of invokeDashboardSection.
   */
  public DetailCardOrDashboardComposable(Map.Entry first, boolean flag, Map second, DashboardModel third, AccessPermissionModel fourth, Function1 fifth, int changed, int defaults) {
    this.selector = 1;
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
