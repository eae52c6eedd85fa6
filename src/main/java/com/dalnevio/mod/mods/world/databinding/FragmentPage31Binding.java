/*
 * Holds typed references to the views of the fragment_page_3_1 layout, whose root must be a
 * FrameLayout. Both inflate overloads inflate that layout and pass the result to bind. bind looks
 * up twelve child views by ID and either builds an instance holding all of them or throws. Callers
 * then use getRoot() as the fragment's view and reach children through the public fields, so no
 * repeated findViewById calls are needed.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dalnevio.mod.mods.world.R;

/**
 * Only bind calls the private constructor, and only after every lookup has returned a view, so
 * every public field is non-null on any instance.
 */
public final class FragmentPage31Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonInstall;

  @NonNull
  public final LinearLayout dialogDone;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final TextView itemDone;

  @NonNull
  public final CardView itemDownload;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitleDialog;

  @NonNull
  public final FrameLayout layoutButton;

  @NonNull
  public final TemplateView myTemplateDialog;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RecyclerView recyclerViewDownload;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores references only and does no checks; bind has already checked every argument for null.
   */
  private FragmentPage31Binding(@NonNull FrameLayout rootView, @NonNull TextView buttonInstall,
      @NonNull LinearLayout dialogDone, @NonNull ImageView imageProgress,
      @NonNull TextView itemDone, @NonNull CardView itemDownload, @NonNull ImageView itemImage,
      @NonNull TextView itemTitleDialog, @NonNull FrameLayout layoutButton,
      @NonNull TemplateView myTemplateDialog, @NonNull LinearLayout progressBarLayout,
      @NonNull RecyclerView recyclerViewDownload, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.dialogDone = dialogDone;
    this.imageProgress = imageProgress;
    this.itemDone = itemDone;
    this.itemDownload = itemDownload;
    this.itemImage = itemImage;
    this.itemTitleDialog = itemTitleDialog;
    this.layoutButton = layoutButton;
    this.myTemplateDialog = myTemplateDialog;
    this.progressBarLayout = progressBarLayout;
    this.recyclerViewDownload = recyclerViewDownload;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentPage31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies matching LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_page_3_1, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Labelled-block lookup: id is set before each search so that a break leaves it naming the first
   * view not found. Example: if buttonInstall and dialogDone are found but imageProgress is not,
   * the block exits with id equal to R.id.imageProgress and the remaining nine views are never
   * searched.
   */
  @NonNull
  public static FragmentPage31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonInstall;
      TextView buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.dialogDone;
      LinearLayout dialogDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogDone == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ImageView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.itemDone;
      TextView itemDone = ViewBindings.findChildViewById(rootView, id);
      if (itemDone == null) {
        break missingId;
      }

      id = R.id.item_download;
      CardView itemDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemDownload == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitleDialog;
      TextView itemTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleDialog == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.my_template_dialog;
      TemplateView myTemplateDialog = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateDialog == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewDownload;
      RecyclerView recyclerViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownload == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentPage31Binding((FrameLayout) rootView, buttonInstall, dialogDone,
          imageProgress, itemDone, itemDownload, itemImage, itemTitleDialog, layoutButton,
          myTemplateDialog, progressBarLayout, recyclerViewDownload, rootLayout);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
