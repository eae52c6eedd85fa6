/*
 * Binds the item_mod_images layout, a FrameLayout root holding one required ImageView. bind
 * returns the holder, or throws a NullPointerException naming itemImage when that view is missing.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnevio.mod.mods.world.R;

public final class ItemModImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private ItemModImagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation, so the returned view is the item's own root.
    View root = inflater.inflate(R.layout.item_mod_images, parent, false);
    // This needs a non-null parent, and a null one throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModImagesBinding bind(@NonNull View rootView) {
    // With only one view, one null check does the work of the labeled block in larger bindings.
    int id = R.id.itemImage;
    ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
    if (itemImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ItemModImagesBinding((FrameLayout) rootView, itemImage);
  }
}
