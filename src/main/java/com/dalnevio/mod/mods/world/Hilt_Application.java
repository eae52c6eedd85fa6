/*
 * Supplies the Application base class that builds the app-wide Dagger singleton component and
 * injects the Application into it once, during onCreate and before the platform's own onCreate
 * runs. Hilt's entry points and other generated classes reach that component through
 * componentManager and generatedComponent.
 */
package com.dalnevio.mod.mods.world;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of Application, as Hilt would generate it: creates the singleton component and injects the
 * Application through Application_GeneratedInjector.
 */
public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The builder lambda runs only when the manager first needs the component, so it receives a
   * fully constructed Application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Application.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag limits injection to one run even if onCreate is reached again through a subclass.
    if (!injected) {
      injected = true;
      ((Application_GeneratedInjector) generatedComponent()).injectApplication(UnsafeCasts.<Application>unsafeCast(this));
    }
    super.onCreate();
  }
}
