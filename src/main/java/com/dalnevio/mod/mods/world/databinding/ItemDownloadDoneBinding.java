/*
 * Binds the item_download_done layout, a LinearLayout root with a single required title TextView.
 * inflate creates the tree, and bind wraps the title and root. If the view with id itemTitle is
 * absent, bind throws a NullPointerException naming it.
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

public final class ItemDownloadDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  private ItemDownloadDoneBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because this inflation never attaches, the item's own root comes back. Any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_download_done, parent, false);
    // Attaching requires a non-null parent, and a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDoneBinding bind(@NonNull View rootView) {
    // A single lookup needs only this direct null check, with no labeled block.
    int id = R.id.itemTitle;
    TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ItemDownloadDoneBinding((LinearLayout) rootView, itemTitle);
  }
}
