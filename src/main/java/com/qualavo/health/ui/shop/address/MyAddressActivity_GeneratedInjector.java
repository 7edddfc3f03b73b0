/*
 * Lets a Hilt component inject the fields of a MyAddressActivity.
 */
package com.qualavo.health.ui.shop.address;

public interface MyAddressActivity_GeneratedInjector {
  void injectMyAddressActivity(MyAddressActivity myAddressActivity);
}
