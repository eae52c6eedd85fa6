/*
 * Binds the fragment_splash layout, whose root is a LinearLayout, to a CardView, an ImageView and
 * a TemplateView. The two inflate overloads inflate that layout and then call bind. bind finds the
 * three views by ID in order. It returns a binding only when all are found, and otherwise throws
 * NullPointerException naming the first missing ID.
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

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the bound view to be a LinearLayout, else
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView buttonNext;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final TemplateView nativeAd;

  private FragmentSplashBinding(@NonNull LinearLayout rootView, @NonNull CardView buttonNext,
      @NonNull ImageView imageProgress, @NonNull TemplateView nativeAd) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageProgress = imageProgress;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is unattached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root, while a given parent
    // still decides its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each of the three searches, so when a lookup returns null and the
   * block breaks, id names that view; for example, a layout without nativeAd yields a message with
   * its ID after buttonNext and imageProgress were found.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNext;
      CardView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ImageView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      return new FragmentSplashBinding((LinearLayout) rootView, buttonNext, imageProgress, nativeAd);
    }
    // getResourceName turns the numeric ID into a name for the message and throws
    // Resources.NotFoundException if the ID does not exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
