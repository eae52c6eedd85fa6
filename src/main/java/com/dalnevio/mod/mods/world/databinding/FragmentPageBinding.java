/*
 * Declares the data-binding class for the fragment_page layout, exposing three views as fields and
 * leaving the rebinding logic to a concrete subclass. The static inflate and bind methods delegate
 * to ViewDataBinding, which creates the subclass instance for R.layout.fragment_page. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one explicitly.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevio.mod.mods.world.R;

public abstract class FragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentPage;

  @NonNull
  public final ImageView itemBack;

  @NonNull
  public final TextView itemTitle;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the subclass passes
   * 0.
   */
  protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentPage, ImageView itemBack, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPage = contentPage;
    this.itemBack = itemBack;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as part of inflation.
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
  }

  public static FragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view that was not inflated from fragment_page fails the cast with
    // ClassCastException.
    return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
  }
}
