/*
 * Gives an AppCompatActivity subclass its Dagger activity component and member injection. The
 * constructor registers a context-available listener, so inject runs as ComponentActivity.onCreate
 * begins and fields are set before a subclass's onCreate returns from its super call. The
 * component manager is created lazily under the object's lock and reused. The view model factory
 * wraps the platform default so Hilt view models work here.
 */
package com.dalnevio.mod.mods.world.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FragmentPage (an activity), as Hilt would generate it: injects it through
 * FragmentPage_GeneratedInjector once a context is available, and gives it Hilt's default view
 * model factory.
 */
public abstract class Hilt_FragmentPage extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_FragmentPage() {
    super();
    // Registering in the constructor guarantees injection before any subclass code after
    // super.onCreate.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final synchronized ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes repeat calls no-ops, so a subclass calling inject directly cannot inject
    // twice.
    if (!injected) {
      injected = true;
      ((FragmentPage_GeneratedInjector) generatedComponent()).injectFragmentPage(UnsafeCasts.<FragmentPage>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform factory is passed in as the fallback for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
