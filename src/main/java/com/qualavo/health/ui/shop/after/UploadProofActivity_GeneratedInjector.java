/*
 * Lets a Hilt component inject the fields of an UploadProofActivity.
 */
package com.qualavo.health.ui.shop.after;

public interface UploadProofActivity_GeneratedInjector {
  void injectUploadProofActivity(UploadProofActivity uploadProofActivity);
}
