/*
 * Registers MainViewModel with Dagger multibindings: KeyModule adds its class name to a set of
 * strings, and BindsModule puts the instance into a ViewModel map under that same string key.
 */
package com.dalnevio.mod.mods.world.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds, so the set entry and the map key name the
      // same view model.
      return "com.dalnevio.mod.mods.world.viewmodels.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dalnevio.mod.mods.world.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
