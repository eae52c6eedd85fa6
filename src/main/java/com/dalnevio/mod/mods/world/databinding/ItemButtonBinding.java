/*
 * Binds the item_button layout, a FrameLayout root holding one required TextView with id
 * buttonNext. inflate creates the tree and bind returns the holder, or throws a
 * NullPointerException naming buttonNext if the view is missing.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnevio.mod.mods.world.R;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonNext;

  private ItemButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonNext) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the item's root. The parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    // Asking to attach with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // With one view, a plain null check replaces the labeled block used by multi-view bindings.
    int id = R.id.buttonNext;
    TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
    if (buttonNext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemButtonBinding((FrameLayout) rootView, buttonNext);
  }
}
