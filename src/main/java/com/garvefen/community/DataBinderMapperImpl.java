/*
 * Maps layout ids and root-view tags to binding objects for this module's six data-bound layouts.
 * getDataBinder turns an R.layout id into a small private index through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and then builds the matching BindingImpl. getLayoutId goes the other
 * way, from tag string to R.layout id, through LayoutTagMap. A layout's id, tag and switch case
 * must agree across the lookup, the switch and LayoutTagMap. collectDependencies returns mapper
 * instances for five other packages.
 */
package com.garvefen.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.community.databinding.CommunityFragmentFitnessCalendarLayoutBindingImpl;
import com.garvefen.community.databinding.CommunityFragmentGuestListLayoutBindingImpl;
import com.garvefen.community.databinding.CommunityFragmentInfieldDetailLayoutBindingImpl;
import com.garvefen.community.databinding.CommunityFragmentInfieldListLayoutBindingImpl;
import com.garvefen.community.databinding.CommunityFragmentMediaLayoutBindingImpl;
import com.garvefen.community.databinding.CommunityGrandstandDetailLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an unknown key. That leaves 0 to
   * mean a layout this mapper does not own, and such a lookup skips straight to the null return.
   */
  private static final int LAYOUT_COMMUNITYFRAGMENTFITNESSCALENDARLAYOUT = 1;

  private static final int LAYOUT_COMMUNITYFRAGMENTGUESTLISTLAYOUT = 2;

  private static final int LAYOUT_COMMUNITYFRAGMENTINFIELDDETAILLAYOUT = 3;

  private static final int LAYOUT_COMMUNITYFRAGMENTINFIELDLISTLAYOUT = 4;

  private static final int LAYOUT_COMMUNITYFRAGMENTMEDIALAYOUT = 5;

  private static final int LAYOUT_COMMUNITYGRANDSTANDDETAILLAYOUT = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.community.R.layout.community_fragment_fitness_calendar_layout, LAYOUT_COMMUNITYFRAGMENTFITNESSCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.community.R.layout.community_fragment_guest_list_layout, LAYOUT_COMMUNITYFRAGMENTGUESTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.community.R.layout.community_fragment_infield_detail_layout, LAYOUT_COMMUNITYFRAGMENTINFIELDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.community.R.layout.community_fragment_infield_list_layout, LAYOUT_COMMUNITYFRAGMENTINFIELDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.community.R.layout.community_fragment_media_layout, LAYOUT_COMMUNITYFRAGMENTMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.community.R.layout.community_grandstand_detail_layout, LAYOUT_COMMUNITYGRANDSTANDDETAILLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.community_fragment_media_layout
   * looks up to 5, and a root tagged "layout/community_fragment_media_layout_0" then produces a
   * CommunityFragmentMediaLayoutBindingImpl. A layout from another module looks up to 0 and gets
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged root is rejected before any case is tried, with a RuntimeException rather than
      // the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout ending in _0. A matching layout
      // id with any other tag throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNITYFRAGMENTFITNESSCALENDARLAYOUT: {
          if ("layout/community_fragment_fitness_calendar_layout_0".equals(tag)) {
            return new CommunityFragmentFitnessCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_fitness_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTGUESTLISTLAYOUT: {
          if ("layout/community_fragment_guest_list_layout_0".equals(tag)) {
            return new CommunityFragmentGuestListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_guest_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTINFIELDDETAILLAYOUT: {
          if ("layout/community_fragment_infield_detail_layout_0".equals(tag)) {
            return new CommunityFragmentInfieldDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_infield_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTINFIELDLISTLAYOUT: {
          if ("layout/community_fragment_infield_list_layout_0".equals(tag)) {
            return new CommunityFragmentInfieldListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_infield_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTMEDIALAYOUT: {
          if ("layout/community_fragment_media_layout_0".equals(tag)) {
            return new CommunityFragmentMediaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_media_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYGRANDSTANDDETAILLAYOUT: {
          if ("layout/community_grandstand_detail_layout_0".equals(tag)) {
            return new CommunityGrandstandDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_grandstand_detail_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every index it holds
    // either returns a binding or throws in its case.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views, where only views[0] is checked for
   * a tag. A null or empty array returns null at once. Because the switch has no cases, a known
   * layout with a tagged first view also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag into its R.layout id, with 0 for a null or unknown tag. Example:
   * "layout/community_grandstand_detail_layout_0" gives
   * R.layout.community_grandstand_detail_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading into an Integer and testing it for null avoids the NullPointerException that
    // unboxing a missing HashMap entry would raise.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in BrIdNameMap. SparseArray.get gives null for any id without an entry there,
   * which is every id except 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * A new list of new instances is built on each call, always in this fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.garvefen.share.DataBinderMapperImpl());
    result.add(new com.garvefen.sharingcenter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> brIdToName = new SparseArray<>(1);

    static {
      brIdToName.put(0, "_all");
    }
  }

  /**
   * Read by getLayoutId. Its six keys are the same tag strings the switch in getDataBinder
   * compares against, so the two must be edited together.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(6);

    static {
      layoutIdByTag.put("layout/community_fragment_fitness_calendar_layout_0", com.garvefen.community.R.layout.community_fragment_fitness_calendar_layout);
      layoutIdByTag.put("layout/community_fragment_guest_list_layout_0", com.garvefen.community.R.layout.community_fragment_guest_list_layout);
      layoutIdByTag.put("layout/community_fragment_infield_detail_layout_0", com.garvefen.community.R.layout.community_fragment_infield_detail_layout);
      layoutIdByTag.put("layout/community_fragment_infield_list_layout_0", com.garvefen.community.R.layout.community_fragment_infield_list_layout);
      layoutIdByTag.put("layout/community_fragment_media_layout_0", com.garvefen.community.R.layout.community_fragment_media_layout);
      layoutIdByTag.put("layout/community_grandstand_detail_layout_0", com.garvefen.community.R.layout.community_grandstand_detail_layout);
    }
  }
}
