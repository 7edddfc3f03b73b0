/*
 * Declares the one method a Dagger component implements to inject an AbnormalBpActivity's members.
 */
package com.qualavo.health.ui.mine.friend.bp;

public interface AbnormalBpActivity_GeneratedInjector {
  void injectAbnormalBpActivity(AbnormalBpActivity abnormalBpActivity);
}
