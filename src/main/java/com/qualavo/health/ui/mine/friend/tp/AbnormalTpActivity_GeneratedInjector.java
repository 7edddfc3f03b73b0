/*
 * Declares the one method a Dagger component implements to inject an AbnormalTpActivity's members.
 */
package com.qualavo.health.ui.mine.friend.tp;

public interface AbnormalTpActivity_GeneratedInjector {
  void injectAbnormalTpActivity(AbnormalTpActivity abnormalTpActivity);
}
