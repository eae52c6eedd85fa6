/*
 * Binds the fragment_home layout through plain view binding. inflate builds the tree, and bind
 * looks up eleven required child views by id, returning a holder with one final field for each
 * plus the FrameLayout root. There is no observation or rebind step: callers read the fields and
 * update the views themselves. A layout missing any of these ids fails at bind time with a
 * NullPointerException naming the first missing id in lookup order, so the XML and this class must
 * change together.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dalnevio.mod.mods.world.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final LinearLayout dialogDone;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final TextView itemDone;

  @NonNull
  public final ImageView itemImageTop;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTopDialog;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TemplateView myTemplateDialog;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonNext,
      @NonNull LinearLayout dialogDone, @NonNull ImageView imageProgress,
      @NonNull TextView itemDone, @NonNull ImageView itemImageTop, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutTopDialog, @NonNull TemplateView myTemplate,
      @NonNull TemplateView myTemplateDialog, @NonNull LinearLayout progressBarLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.dialogDone = dialogDone;
    this.imageProgress = imageProgress;
    this.itemDone = itemDone;
    this.itemImageTop = itemImageTop;
    this.layoutTop = layoutTop;
    this.layoutTopDialog = layoutTopDialog;
    this.myTemplate = myTemplate;
    this.myTemplateDialog = myTemplateDialog;
    this.progressBarLayout = progressBarLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, but the view is added by hand below, so the returned root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup leaves the new view already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById searches only below rootView, never rootView itself, and it returns null
      // when rootView is not a ViewGroup.
      TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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

      id = R.id.itemImageTop;
      ImageView itemImageTop = ViewBindings.findChildViewById(rootView, id);
      if (itemImageTop == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopDialog;
      LinearLayout layoutTopDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDialog == null) {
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

      // The RecyclerView is looked up last, so if both it and an earlier view are missing, the
      // error names the earlier id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Binding a view of another type
      // throws ClassCastException here, after every lookup has succeeded.
      return new FragmentHomeBinding((FrameLayout) rootView, buttonNext, dialogDone, imageProgress,
          itemDone, itemImageTop, layoutTop, layoutTopDialog, myTemplate, myTemplateDialog,
          progressBarLayout, recyclerView);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
