/*
 * Provides the DeviceLogoutViewModel key string as a Dagger Factory. get() forwards to provide(),
 * which calls KeyModule.provide, and create() returns one shared stateless instance.
 */
package com.qualavo.health.ui.health.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceLogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	  @Override
	  public String get() {
	  	return provide();
	  }

	  /**
	   * The holder is initialised on the first create() call, so the shared factory is built
	   * lazily and only once.
	   */
	  private static final class InstanceHolder {
	  	private static final DeviceLogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceLogoutViewModel_HiltModules_KeyModule_ProvideFactory();
	  }

	  public static DeviceLogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
	    return InstanceHolder.INSTANCE;
	  }

	  public static String provide() {
	    return Preconditions.checkNotNullFromProvides(DeviceLogoutViewModel_HiltModules.KeyModule.provide());
	  }
	}
