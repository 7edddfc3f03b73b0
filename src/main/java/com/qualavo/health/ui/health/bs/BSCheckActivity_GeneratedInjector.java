/*
 * Lets a component inject a BSCheckActivity through one method call.
 */
package com.qualavo.health.ui.health.bs;

public interface BSCheckActivity_GeneratedInjector {
  void injectBSCheckActivity(BSCheckActivity bsCheckActivity);
}
