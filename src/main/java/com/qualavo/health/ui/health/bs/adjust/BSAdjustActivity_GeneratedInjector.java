package com.qualavo.health.ui.health.bs.adjust;

/**
 * Lets a component inject a BSAdjustActivity through one method call.
 */
public interface BSAdjustActivity_GeneratedInjector {
  void injectBSAdjustActivity(BSAdjustActivity bsAdjustActivity);
}
