/*
 * Lets a Hilt component inject the fields of an AddressDesActivity.
 */
package com.qualavo.health.ui.shop.address;

public interface AddressDesActivity_GeneratedInjector {
  void injectAddressDesActivity(AddressDesActivity addressDesActivity);
}
