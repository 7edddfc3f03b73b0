/*
 * Performs dependency injection for CodeActivity, whose base activity is typed on the shared
 * BaseViewModel. A listener registered during construction waits for the context and then calls
 * inject. inject fetches the component through componentManager, casts it to CodeActivity's
 * generated injector and injects the activity. Double-checked locking means only one manager is
 * ever created for each activity.
 */
package com.qualavo.health.ui.mine.setting.account;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.qualavo.health.app.BaseVMActivity;
import com.qualavo.health.app.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. Without the Hilt Gradle plugin, CodeActivity names it as its supertype.
 */
public abstract class Hilt_CodeActivity extends BaseVMActivity<BaseViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile reference, null until first requested, so a read outside the lock never sees a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CodeActivity() {
    super();
    // Only registers the listener here; the actual injection happens later, in the callback.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked while holding the lock, so concurrent first calls produce one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flipped first, which turns any further inject call into a no-op.
      injected = true;
      ((CodeActivity_GeneratedInjector) this.generatedComponent()).injectCodeActivity(UnsafeCasts.<CodeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited default factory in Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
