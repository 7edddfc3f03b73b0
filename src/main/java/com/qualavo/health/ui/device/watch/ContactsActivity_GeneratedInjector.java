/*
 * Declares the method a Hilt component calls to inject dependencies into ContactsActivity.
 */
package com.qualavo.health.ui.device.watch;

public interface ContactsActivity_GeneratedInjector {
  void injectContactsActivity(ContactsActivity contactsActivity);
}
