/*
 * Binds the fragment_page_2 layout by view binding. bind looks up four required descendants by id
 * (itemDesc, itemImages, itemText, my_template) and returns them with the LinearLayout root in a
 * final holder. If any is absent, bind stops at the first one in that order and throws a
 * NullPointerException with its resource name, so layout and class must keep the same ids.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.dalnevio.mod.mods.world.R;

public final class FragmentPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImages;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TemplateView myTemplate;

  private FragmentPage2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemImages, @NonNull TextView itemText, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImages = itemImages;
    this.itemText = itemText;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout's root rather than the parent, then
    // attaches it manually below when asked.
    View root = inflater.inflate(R.layout.fragment_page_2, parent, false);
    if (attachToParent) {
      // Passing true with a null parent leads to a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage2Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, leaving id set to the view that was missing.
    missingId: {
      id = R.id.itemDesc;
      // The search skips rootView itself and walks its descendants, which is why rootView must be
      // a ViewGroup for any lookup to succeed.
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemImages;
      ImageView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentPage2Binding((LinearLayout) rootView, itemDesc, itemImages, itemText,
          myTemplate);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources,
    // instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
