/*
 * Captures every argument of one base list item call so that Compose can run the same call again.
 * The constructor stores the nine item models, the click and remove callbacks, the quantity, count
 * and ratio values, the display flags, the optional extra content and icon, and four int masks.
 * invoke hands all of them to BaseListItemKt.invokeBaseListItem in constructor order, followed by
 * the composer and integer it receives. The fields are final, so every rerun repeats exactly the
 * captured call.
 */
package com.example.jaywarehouse.presentation.common.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Recomposition lambda of the base list item.
public final class BaseListItemComposable implements Function2 {

  public final Modifier modifier;

  public final Function0 onClick;

  /**
   * itemOne to itemNine share one type and are forwarded by position, so swapping two constructor
   * arguments compiles and silently moves one item model into another slot.
   */
  public final BaseListItemModel itemOne;

  public final BaseListItemModel itemTwo;

  public final BaseListItemModel itemThree;

  public final BaseListItemModel itemFour;

  public final BaseListItemModel itemFive;

  public final BaseListItemModel itemSix;

  public final BaseListItemModel itemSeven;

  public final BaseListItemModel itemEight;

  public final BaseListItemModel itemNine;

  public final boolean showDeleteButton;

  public final Function0 onRemove;

  /**
   * quantity, count, ratio and iconRes are boxed, so they can hold null; the class forwards them
   * unchanged and never reads them itself.
   */
  public final Double quantity;

  public final String quantityTitle;

  public final Integer count;

  public final Double ratio;

  public final boolean showCount;

  public final String description;

  public final boolean enabled;

  public final boolean expandable;

  public final Function2 extraContent;

  public final Integer iconRes;

  /**
   * changed, changed1, changed2 and defaults are not read here; they are only passed on as the int
   * arguments that follow iconRes.
   */
  public final int changed;

  public final int changed1;

  public final int changed2;

  public final int defaults;

  public BaseListItemComposable(Modifier modifier, Function0 onClick, BaseListItemModel itemOne, BaseListItemModel itemTwo, BaseListItemModel itemThree, BaseListItemModel itemFour, BaseListItemModel itemFive, BaseListItemModel itemSix, BaseListItemModel itemSeven, BaseListItemModel itemEight, BaseListItemModel itemNine, boolean showDeleteButton, Function0 onRemove, Double quantity, String quantityTitle, Integer count, Double ratio, boolean showCount, String description, boolean enabled, boolean expandable, Function2 extraContent, Integer iconRes, int changed, int changed1, int changed2, int defaults) {
    this.modifier = modifier;
    this.onClick = onClick;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.showDeleteButton = showDeleteButton;
    this.onRemove = onRemove;
    this.quantity = quantity;
    this.quantityTitle = quantityTitle;
    this.count = count;
    this.ratio = ratio;
    this.showCount = showCount;
    this.description = description;
    this.enabled = enabled;
    this.expandable = expandable;
    this.extraContent = extraContent;
    this.iconRes = iconRes;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
    this.defaults = defaults;
  }

  /**
   * The first argument is cast to Composer and the second to Integer, so any other type throws
   * ClassCastException, while a null second argument passes the cast. The result is whatever
   * invokeBaseListItem returns.
   */
  @Override
  public final Object invoke(Object object, Object object2) {
    return BaseListItemKt.invokeBaseListItem(this.modifier, this.onClick, this.itemOne, this.itemTwo, this.itemThree, this.itemFour, this.itemFive, this.itemSix, this.itemSeven, this.itemEight, this.itemNine, this.showDeleteButton, this.onRemove, this.quantity, this.quantityTitle, this.count, this.ratio, this.showCount, this.description, this.enabled, this.expandable, this.extraContent, this.iconRes, this.changed, this.changed1, this.changed2, this.defaults, (Composer) object, (Integer) object2);
  }
}
