/*
 * Declares the one method a Dagger component implements to inject an AbnormalBoActivity's members.
 */
package com.qualavo.health.ui.mine.friend.bo;

public interface AbnormalBoActivity_GeneratedInjector {
  void injectAbnormalBoActivity(AbnormalBoActivity abnormalBoActivity);
}
