/*
 * Gives typed access to the eleven named views of the fragment_page_3 layout, with a FrameLayout
 * root. Inflating goes through one of two inflate overloads and ends in bind. Binding an existing
 * view calls bind directly. bind finds each view by ID in a fixed order and throws
 * NullPointerException naming the first one that is absent, so a returned binding is always
 * complete. The layout has two TemplateView fields, myTemplate and myTemplateDialog, and two
 * RecyclerView fields, recyclerViewDownload and recyclerViewImages, each pair found under separate
 * IDs.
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
 * Instances exist only through bind, which passes a non-null view for every field, so callers need
 * no null checks on the public fields.
 */
public final class FragmentPage3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogDone;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final TextView itemDone;

  @NonNull
  public final CardView itemDownload;

  @NonNull
  public final TextView itemTitleDialog;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TemplateView myTemplateDialog;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RecyclerView recyclerViewDownload;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final LinearLayout rootLayout;

  private FragmentPage3Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout dialogDone,
      @NonNull ImageView imageProgress, @NonNull TextView itemDone, @NonNull CardView itemDownload,
      @NonNull TextView itemTitleDialog, @NonNull TemplateView myTemplate,
      @NonNull TemplateView myTemplateDialog, @NonNull LinearLayout progressBarLayout,
      @NonNull RecyclerView recyclerViewDownload, @NonNull RecyclerView recyclerViewImages,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.dialogDone = dialogDone;
    this.imageProgress = imageProgress;
    this.itemDone = itemDone;
    this.itemDownload = itemDownload;
    this.itemTitleDialog = itemTitleDialog;
    this.myTemplate = myTemplate;
    this.myTemplateDialog = myTemplateDialog;
    this.progressBarLayout = progressBarLayout;
    this.recyclerViewDownload = recyclerViewDownload;
    this.recyclerViewImages = recyclerViewImages;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root is neither attached nor given parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's LayoutParams, so the returned view is the layout
    // root itself even when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_page_3, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block exits on the first null lookup; since id is reassigned before each search,
   * it still holds the failing ID afterwards. Example: with a layout lacking R.id.my_template, the
   * checks for dialogDone through itemTitleDialog pass, the block breaks at myTemplate, and the
   * message names my_template.
   */
  @NonNull
  public static FragmentPage3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.itemTitleDialog;
      TextView itemTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleDialog == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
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

      id = R.id.recyclerViewImages;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Only reached after all eleven views were found.
      return new FragmentPage3Binding((FrameLayout) rootView, dialogDone, imageProgress, itemDone,
          itemDownload, itemTitleDialog, myTemplate, myTemplateDialog, progressBarLayout,
          recyclerViewDownload, recyclerViewImages, rootLayout);
    }
    // Converts the integer ID into its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
