/*
 * Binds the fragment_page_6 layout, a LinearLayout root with a single required TextView. inflate
 * delegates to bind. bind needs only one lookup, so it checks it directly and throws
 * NullPointerException naming the ID if the TextView is absent.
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

public final class FragmentPage6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  private FragmentPage6Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; attaching to parent happens only in the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_page_6, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage6Binding bind(@NonNull View rootView) {
    // With one required view a plain if suffices; a missing itemTitle ends in an exception naming
    // it, and a root that is not a LinearLayout fails the cast with ClassCastException.
    int id = R.id.itemTitle;
    TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentPage6Binding((LinearLayout) rootView, itemTitle);
  }
}
