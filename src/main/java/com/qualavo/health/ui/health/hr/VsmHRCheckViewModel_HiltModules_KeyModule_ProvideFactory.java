/*
 * Wraps the VsmHRCheckViewModel key string in a Dagger Factory. get() delegates through provide()
 * to KeyModule.provide, and create() always returns the same shared instance.
 */
package com.qualavo.health.ui.health.hr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VsmHRCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	  @Override
	  public String get() {
	  	return provide();
	  }

	  /**
	   * The holder is initialised on the first create() call, so INSTANCE is built lazily, exactly
	   * once, with no locking.
	   */
	  private static final class InstanceHolder {
	  	private static final VsmHRCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VsmHRCheckViewModel_HiltModules_KeyModule_ProvideFactory();
	  }

	  public static VsmHRCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
	    return InstanceHolder.INSTANCE;
	  }

	  public static String provide() {
	    return Preconditions.checkNotNullFromProvides(VsmHRCheckViewModel_HiltModules.KeyModule.provide());
	  }
	}
