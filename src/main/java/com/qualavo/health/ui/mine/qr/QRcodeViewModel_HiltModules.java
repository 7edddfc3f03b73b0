/*
 * Registers QRcodeViewModel with Hilt's view-model lookup through two modules keyed by one
 * class-name string. BindsModule, installed in the ViewModelComponent, binds the view model into a
 * string-keyed map of ViewModel bindings. KeyModule, installed in the ActivityRetainedComponent,
 * adds the same key to a key set. The outer class only groups the modules, and its private
 * constructor keeps it from being instantiated.
 */
package com.qualavo.health.ui.mine.qr;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QRcodeViewModel_HiltModules {
  private QRcodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.qr.QRcodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QRcodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the key set and the map disagree.
      return "com.qualavo.health.ui.mine.qr.QRcodeViewModel";
    }
  }
}
