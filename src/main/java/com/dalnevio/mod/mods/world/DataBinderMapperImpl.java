/*
 * Resolves data-binding classes for three layouts by mapping each layout resource id to a small
 * internal constant, then checking the root view's tag before constructing the matching binding.
 * getLayoutId runs the reverse lookup from tag string to layout id, convertBrIdToString names
 * binding-variable ids, and collectDependencies adds the base-adapters mapper from the data
 * binding library.
 */
package com.dalnevio.mod.mods.world;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevio.mod.mods.world.databinding.ActivityDialogBindingImpl;
import com.dalnevio.mod.mods.world.databinding.ActivityMainBindingImpl;
import com.dalnevio.mod.mods.world.databinding.FragmentPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDIALOG = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTPAGE = 3;

  /**
   * Keys are R.layout ids and values are the internal constants 1 to 3, so 0 can stand for absent.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so the > 0 test admits only the three
    // listed layouts; any other id falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal layout/<name>_0 exactly; for example, activity_main inflated with any
      // other tag throws IllegalArgumentException rather than building a mismatched binding.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYDIALOG: {
          if ("layout/activity_dialog_0".equals(tag)) {
            return new ActivityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) is registered; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static map is built when the class is first used, which is the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
