/*
 * Declares the data-binding class for the activity_dialog layout. Its public final fields hold the
 * layout's five id'd views: two text views, an ad template, a progress bar and a linear layout.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_dialog, and the library resolves that layout to a concrete subclass. Overloads
 * that take no component pass DataBindingUtil's default component.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dalnevio.mod.mods.world.R;

public abstract class ActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDone;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ActivityDialogBindingImpl passes 0 here.
   */
  protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDone, TextView itemTitle, TemplateView myTemplate, ProgressBar progressBar,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDone = itemDone;
    this.itemTitle = itemTitle;
    this.myTemplate = myTemplate;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A null root must come with
    // false.
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, null, false, component);
  }

  public static ActivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_dialog inflation.
    return (ActivityDialogBinding)bind(component, view, R.layout.activity_dialog);
  }
}
