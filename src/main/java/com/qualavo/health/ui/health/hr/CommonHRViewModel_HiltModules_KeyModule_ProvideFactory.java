/*
 * Supplies the CommonHRViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide. create() hands out one shared, stateless instance.
 */
package com.qualavo.health.ui.health.hr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonHRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	  @Override
	  public String get() {
	  	return provide();
	  }

	  /**
	   * The holder class is initialised on the first create() call, so INSTANCE is built lazily
	   * and exactly once under JVM class-loading rules.
	   */
	  private static final class InstanceHolder {
	  	private static final CommonHRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonHRViewModel_HiltModules_KeyModule_ProvideFactory();
	  }

	  public static CommonHRViewModel_HiltModules_KeyModule_ProvideFactory create() {
	    return InstanceHolder.INSTANCE;
	  }

	  public static String provide() {
	    return Preconditions.checkNotNullFromProvides(CommonHRViewModel_HiltModules.KeyModule.provide());
	  }
	}
