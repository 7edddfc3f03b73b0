/*
 * Makes MessageCommonViewModel findable by Hilt under its fully qualified class name. The
 * view-model-scoped BindsModule maps that name to the injected instance. The activity-retained
 * KeyModule contributes the same name to the set of known view model keys. A lookup works only
 * when both entries carry the same string.
 */
package com.qualavo.health.repository.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageCommonViewModel_HiltModules {
  private MessageCommonViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.MessageCommonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MessageCommonViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this literal in step with the @StringKey above.
      return "com.qualavo.health.repository.vm.MessageCommonViewModel";
    }
  }
}
