/*
 * Binds the fragment_page_5 layout, whose root is a LinearLayout, to typed fields for one
 * ImageView, two CardViews and one TemplateView. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four views by ID in a fixed order. If any is missing, bind
 * throws NullPointerException naming the first absent ID rather than returning a partly filled
 * binding.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dalnevio.mod.mods.world.R;

public final class FragmentPage5Binding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and bind's cast fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImages;

  @NonNull
  public final CardView itemInstall;

  @NonNull
  public final CardView itemToMain;

  @NonNull
  public final TemplateView myTemplate;

  private FragmentPage5Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemImages,
      @NonNull CardView itemInstall, @NonNull CardView itemToMain,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.itemImages = itemImages;
    this.itemInstall = itemInstall;
    this.itemToMain = itemToMain;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a non-null parent still sets its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_page_5, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches itemImages, itemInstall, itemToMain, then my_template; id is updated before each
   * search so a break leaves it on the first one missing, for example R.id.itemToMain if only the
   * first two were found.
   */
  @NonNull
  public static FragmentPage5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemImages;
      ImageView itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.itemInstall;
      CardView itemInstall = ViewBindings.findChildViewById(rootView, id);
      if (itemInstall == null) {
        break missingId;
      }

      id = R.id.itemToMain;
      CardView itemToMain = ViewBindings.findChildViewById(rootView, id);
      if (itemToMain == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      return new FragmentPage5Binding((LinearLayout) rootView, itemImages, itemInstall, itemToMain,
          myTemplate);
    }
    // getResourceName gives the readable name for the error and itself throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
