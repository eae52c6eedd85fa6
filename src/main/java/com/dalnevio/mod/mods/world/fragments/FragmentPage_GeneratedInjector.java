package com.dalnevio.mod.mods.world.fragments;

/**
 * ActivityC implements this, so FragmentPage is injected from the activity component.
 */
public interface FragmentPage_GeneratedInjector {
  void injectFragmentPage(FragmentPage fragmentPage);
}
