/*
 * Binds the item_download layout: a LinearLayout root with two required TextViews, a status and a
 * title. bind looks them up in that order and builds the holder. The first id it can't find,
 * itemStatus before itemTitle, is named in a NullPointerException.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnevio.mod.mods.world.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTitle;

  private ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView itemStatus,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item's root. With a parent given, the
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's id, which the code after the
    // block reports.
    missingId: {
      id = R.id.itemStatus;
      // Only rootView's descendants are searched, never rootView itself.
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemDownloadBinding((LinearLayout) rootView, itemStatus, itemTitle);
    }
    // This yields the id's full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
