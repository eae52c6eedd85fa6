/*
 * Binds the fragment_page_4 layout, a FrameLayout root holding one TemplateView and two
 * RecyclerViews. inflate inflates the layout and hands the root to bind. bind looks up the three
 * children by ID and throws NullPointerException naming the first missing one. Otherwise it
 * returns an instance whose fields all hold views.
 */
package com.dalnevio.mod.mods.world.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dalnevio.mod.mods.world.R;

public final class FragmentPage4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView recyclerViewDownload;

  @NonNull
  public final RecyclerView recyclerViewImages;

  /**
   * Private, so bind's null checks are the only way to reach it.
   */
  private FragmentPage4Binding(@NonNull FrameLayout rootView, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView recyclerViewDownload, @NonNull RecyclerView recyclerViewImages) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.recyclerViewDownload = recyclerViewDownload;
    this.recyclerViewImages = recyclerViewImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent LayoutParams; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_page_4, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Labelled-block lookup where id always names the view being searched, so a break reports
   * exactly the first absent one, for example my_template if that search fails first; the root is
   * cast to FrameLayout.
   */
  @NonNull
  public static FragmentPage4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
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

      return new FragmentPage4Binding((FrameLayout) rootView, myTemplate, recyclerViewDownload,
          recyclerViewImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
