/*
 * Declares the one method a Dagger component implements to inject a FriendActivity's members.
 */
package com.qualavo.health.ui.mine.friend;

public interface FriendActivity_GeneratedInjector {
  void injectFriendActivity(FriendActivity friendActivity);
}
