/*
 * Declares the method Hilt uses to inject dependencies into ApplyCommunityActivity.
 */
package com.qualavo.health.ui.mine.service.auth;

public interface ApplyCommunityActivity_GeneratedInjector {
  void injectApplyCommunityActivity(ApplyCommunityActivity applyCommunityActivity);
}
