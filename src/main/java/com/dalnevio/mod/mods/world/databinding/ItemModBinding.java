/*
 * Binds the item_mod layout: a LinearLayout root holding a required image and title. bind looks up
 * the image first, then the title, and builds a holder with both. If either is missing, it throws
 * a NullPointerException naming the first absent id.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnevio.mod.mods.world.R;

public final class ItemModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  private ItemModBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the item's root, not the parent, is returned. The parent
    // still informs its layout params.
    View root = inflater.inflate(R.layout.item_mod, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block sends the unmatched id to the error message after it.
    missingId: {
      id = R.id.itemImage;
      // The search covers rootView's descendants only and returns null if rootView has no children
      // to search.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemModBinding((LinearLayout) rootView, itemImage, itemTitle);
    }
    // The int id becomes its resource name here, for example the full name of itemImage when the
    // image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
