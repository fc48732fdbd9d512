/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local code. getDataBinder then checks the root view's tag and constructs the matching binding,
 * and sport_activity_contest chooses between a landscape and a default implementation. getLayoutId
 * goes the other way, from tag string to resource id. collectDependencies lists the mappers of
 * other modules for the runtime to consult too. The lookup tables are filled once in static
 * initializers, and this class only reads them after that.
 */
package com.garvefen.sport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.sport.databinding.SportActivityContestBindingImpl;
import com.garvefen.sport.databinding.SportActivityContestBindingLandImpl;
import com.garvefen.sport.databinding.SportAdventureItemLayoutBindingImpl;
import com.garvefen.sport.databinding.SportAdventureWayItemLayoutBindingImpl;
import com.garvefen.sport.databinding.SportCompletionPeopleItemLayoutBindingImpl;
import com.garvefen.sport.databinding.SportContestItemLayoutBindingImpl;
import com.garvefen.sport.databinding.SportGameWayItemLayoutBindingImpl;
import com.garvefen.sport.databinding.SportPracticeBannerLayoutBindingImpl;
import com.garvefen.sport.databinding.SportPracticeItemLayoutBindingImpl;
import com.garvefen.sport.databinding.SportSkillHeaderLayoutBindingImpl;
import com.garvefen.sport.databinding.SportTestItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 10, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout does not belong to this module.
   */
  private static final int LAYOUT_SPORTACTIVITYCONTEST = 1;

  private static final int LAYOUT_SPORTADVENTUREITEMLAYOUT = 2;

  private static final int LAYOUT_SPORTADVENTUREWAYITEMLAYOUT = 3;

  private static final int LAYOUT_SPORTCOMPLETIONPEOPLEITEMLAYOUT = 4;

  private static final int LAYOUT_SPORTCONTESTITEMLAYOUT = 5;

  private static final int LAYOUT_SPORTGAMEWAYITEMLAYOUT = 6;

  private static final int LAYOUT_SPORTPRACTICEBANNERLAYOUT = 7;

  private static final int LAYOUT_SPORTPRACTICEITEMLAYOUT = 8;

  private static final int LAYOUT_SPORTSKILLHEADERLAYOUT = 9;

  private static final int LAYOUT_SPORTTESTITEMLAYOUT = 10;

  /**
   * Keyed by R.layout resource id and valued by the local code; sized for the ten entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_activity_contest, LAYOUT_SPORTACTIVITYCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_adventure_item_layout, LAYOUT_SPORTADVENTUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_adventure_way_item_layout, LAYOUT_SPORTADVENTUREWAYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_completion_people_item_layout, LAYOUT_SPORTCOMPLETIONPEOPLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_contest_item_layout, LAYOUT_SPORTCONTESTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_game_way_item_layout, LAYOUT_SPORTGAMEWAYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_practice_banner_layout, LAYOUT_SPORTPRACTICEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_practice_item_layout, LAYOUT_SPORTPRACTICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_skill_header_layout, LAYOUT_SPORTSKILLHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_test_item_layout, LAYOUT_SPORTTESTITEMLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added. Every call builds fresh mapper instances rather
    // than reusing cached ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.devicemanager.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.garvefen.message.DataBinderMapperImpl());
    result.add(new com.garvefen.result.DataBinderMapperImpl());
    result.add(new com.garvefen.sharingcenter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module yields 0, which skips the switch and falls through to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout variant was inflated, so it must be present
      // before a binding class can be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SPORTACTIVITYCONTEST: {
          // The landscape tag is checked first. Both tags belong to sport_activity_contest but
          // build different classes: "layout-land/sport_activity_contest_0" gives
          // SportActivityContestBindingLandImpl, and "layout/sport_activity_contest_0" gives
          // SportActivityContestBindingImpl.
          if ("layout-land/sport_activity_contest_0".equals(tag)) {
            return new SportActivityContestBindingLandImpl(component, view);
          }
          if ("layout/sport_activity_contest_0".equals(tag)) {
            return new SportActivityContestBindingImpl(component, view);
          }
          // A known layout with an unexpected tag throws instead of returning null, so a caller
          // can tell it apart from a layout this mapper does not own.
          throw new IllegalArgumentException("The tag for sport_activity_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTADVENTUREITEMLAYOUT: {
          if ("layout/sport_adventure_item_layout_0".equals(tag)) {
            return new SportAdventureItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_adventure_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTADVENTUREWAYITEMLAYOUT: {
          if ("layout/sport_adventure_way_item_layout_0".equals(tag)) {
            return new SportAdventureWayItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_adventure_way_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTCOMPLETIONPEOPLEITEMLAYOUT: {
          if ("layout/sport_completion_people_item_layout_0".equals(tag)) {
            return new SportCompletionPeopleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_completion_people_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTCONTESTITEMLAYOUT: {
          if ("layout/sport_contest_item_layout_0".equals(tag)) {
            return new SportContestItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_contest_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTGAMEWAYITEMLAYOUT: {
          if ("layout/sport_game_way_item_layout_0".equals(tag)) {
            return new SportGameWayItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_game_way_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTPRACTICEBANNERLAYOUT: {
          if ("layout/sport_practice_banner_layout_0".equals(tag)) {
            return new SportPracticeBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_practice_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTPRACTICEITEMLAYOUT: {
          if ("layout/sport_practice_item_layout_0".equals(tag)) {
            return new SportPracticeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_practice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSKILLHEADERLAYOUT: {
          if ("layout/sport_skill_header_layout_0".equals(tag)) {
            return new SportSkillHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_skill_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTTESTITEMLAYOUT: {
          if ("layout/sport_test_item_layout_0".equals(tag)) {
            return new SportTestItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_test_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case of the
    // switch either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    // Both "layout-land/sport_activity_contest_0" and "layout/sport_activity_contest_0" map to
    // R.layout.sport_activity_contest. The Integer is unboxed only after the null check, so an
    // unknown tag gives 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant returns null for a null or empty array before views[0] is ever
    // indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts it only requires the first view to carry a tag, otherwise
    // throwing. No binding is built on this path, so every non-throwing call returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry; for example, 1 returns "data" and 5
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from local property id to name, read by convertBrIdToString; it holds three entries, ids
   * 0 to 2.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
    }
  }

  /**
   * Table from tag to layout resource id for getLayoutId. It has eleven entries for ten layouts
   * because sport_activity_contest has both a land tag and a default tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout-land/sport_activity_contest_0", R.layout.sport_activity_contest);
      sKeys.put("layout/sport_activity_contest_0", R.layout.sport_activity_contest);
      sKeys.put("layout/sport_adventure_item_layout_0", R.layout.sport_adventure_item_layout);
      sKeys.put("layout/sport_adventure_way_item_layout_0", R.layout.sport_adventure_way_item_layout);
      sKeys.put("layout/sport_completion_people_item_layout_0", R.layout.sport_completion_people_item_layout);
      sKeys.put("layout/sport_contest_item_layout_0", R.layout.sport_contest_item_layout);
      sKeys.put("layout/sport_game_way_item_layout_0", R.layout.sport_game_way_item_layout);
      sKeys.put("layout/sport_practice_banner_layout_0", R.layout.sport_practice_banner_layout);
      sKeys.put("layout/sport_practice_item_layout_0", R.layout.sport_practice_item_layout);
      sKeys.put("layout/sport_skill_header_layout_0", R.layout.sport_skill_header_layout);
      sKeys.put("layout/sport_test_item_layout_0", R.layout.sport_test_item_layout);
    }
  }
}
