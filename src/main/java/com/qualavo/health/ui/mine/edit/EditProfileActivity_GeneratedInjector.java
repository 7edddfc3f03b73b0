/*
 * Declares the one method a Dagger component implements to inject an EditProfileActivity's
 * members.
 */
package com.qualavo.health.ui.mine.edit;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
