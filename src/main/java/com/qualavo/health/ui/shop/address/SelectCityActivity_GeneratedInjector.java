/*
 * Lets a Hilt component inject the fields of a SelectCityActivity.
 */
package com.qualavo.health.ui.shop.address;

public interface SelectCityActivity_GeneratedInjector {
  void injectSelectCityActivity(SelectCityActivity selectCityActivity);
}
