/*
 * Picks the data binding class for this module's layouts. A layout resource id is first turned
 * into a local index through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag picks the
 * binding implementation. sharing_item_distance_rank is the only layout handled here.
 * collectDependencies returns the mappers of the other modules, which the data binding runtime
 * also asks about their own layouts. Two lookup tables map tags back to layout ids and BR ids to
 * names.
 */
package com.garvefen.sharingcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sharingcenter.databinding.SharingItemDistanceRankBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_SHARINGITEMDISTANCERANK = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.sharingcenter.R.layout.sharing_item_distance_rank, LAYOUT_SHARINGITEMDISTANCERANK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.garvefen.share.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout that belongs to another module this gives 0, so the method returns null and the
    // runtime can try a dependent mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHARINGITEMDISTANCERANK: {
          // Only the exact tag recorded for this layout is accepted; a view with any other tag
          // fails here instead of being bound to the wrong class.
          if ("layout/sharing_item_distance_rank_0".equals(tag)) {
            return new SharingItemDistanceRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sharing_item_distance_rank is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null. For a known layout only the first view's tag is checked,
    // and in every path the method either throws or returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag absent from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The inverse of the tag check in getDataBinder: the same tag string maps back to the layout
      // resource id.
      sKeys.put("layout/sharing_item_distance_rank_0", com.garvefen.sharingcenter.R.layout.sharing_item_distance_rank);
    }
  }
}
