/*
 * Lets a Hilt component inject the fields of an InvalidUploadProofActivity.
 */
package com.qualavo.health.ui.shop.after;

public interface InvalidUploadProofActivity_GeneratedInjector {
  void injectInvalidUploadProofActivity(InvalidUploadProofActivity invalidUploadProofActivity);
}
