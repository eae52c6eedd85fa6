/*
 * Binds the fragment_page_1 layout by view binding. bind finds four required children by id: a
 * description text, an image, a "next" text and an ad template. It then wraps them with the
 * LinearLayout root in an immutable holder. The first missing id, in the order itemDesc,
 * itemImages, itemNext, my_template, ends the lookup with a NullPointerException naming it.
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

public final class FragmentPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImages;

  @NonNull
  public final TextView itemNext;

  @NonNull
  public final TemplateView myTemplate;

  private FragmentPage1Binding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemImages, @NonNull TextView itemNext, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImages = itemImages;
    this.itemNext = itemNext;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only contributes layout params and the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_page_1, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage1Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing id to the message code after it.
    missingId: {
      id = R.id.itemDesc;
      // Only descendants of rootView are searched, and the first match wins if an id repeats.
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemImages;
      ImageView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.itemNext;
      TextView itemNext = ViewBindings.findChildViewById(rootView, id);
      if (itemNext == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentPage1Binding((LinearLayout) rootView, itemDesc, itemImages, itemNext,
          myTemplate);
    }
    // The id is reported by resource name, for example the full name of my_template if no ad
    // template is in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
