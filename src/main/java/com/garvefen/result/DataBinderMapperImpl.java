/*
 * Resolves data binding classes for the result module's ten layouts. Each R.layout id is first
 * mapped to a small local id, and the view's root tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built; layouts without a match
 * yield null. getLayoutId runs the reverse path from tag string to R.layout id.
 * convertBrIdToString turns binding ids back into names, and collectDependencies lists the mappers
 * of the modules this one builds on.
 */
package com.garvefen.result;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.result.databinding.ResultItemActivityBindingImpl;
import com.garvefen.result.databinding.ResultItemArticleBindingImpl;
import com.garvefen.result.databinding.ResultItemCountBindingImpl;
import com.garvefen.result.databinding.ResultItemEpisodeBindingImpl;
import com.garvefen.result.databinding.ResultItemGoodBindingImpl;
import com.garvefen.result.databinding.ResultItemScanBindingImpl;
import com.garvefen.result.databinding.ResultSecondFragmentBindingImpl;
import com.garvefen.result.databinding.ResultSportDataItemLayoutBindingImpl;
import com.garvefen.result.databinding.SportPeakItemLayout01BindingImpl;
import com.garvefen.result.databinding.SportPeakItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout this module does not handle.
   */
  private static final int LAYOUT_RESULTITEMACTIVITY = 1;

  private static final int LAYOUT_RESULTITEMARTICLE = 2;

  private static final int LAYOUT_RESULTITEMCOUNT = 3;

  private static final int LAYOUT_RESULTITEMEPISODE = 4;

  private static final int LAYOUT_RESULTITEMGOOD = 5;

  private static final int LAYOUT_RESULTITEMSCAN = 6;

  private static final int LAYOUT_RESULTSECONDFRAGMENT = 7;

  private static final int LAYOUT_RESULTSPORTDATAITEMLAYOUT = 8;

  private static final int LAYOUT_SPORTPEAKITEMLAYOUT = 9;

  private static final int LAYOUT_SPORTPEAKITEMLAYOUT01 = 10;

  /**
   * Keyed by R.layout id. The values are the local ids above, which select the switch case in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Filled once at class load. A layout left out of this block makes getDataBinder return null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.result_item_activity, LAYOUT_RESULTITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.result_item_article, LAYOUT_RESULTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.result_item_count, LAYOUT_RESULTITEMCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.result_item_episode, LAYOUT_RESULTITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.result_item_good, LAYOUT_RESULTITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.result_item_scan, LAYOUT_RESULTITEMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.result_second_fragment, LAYOUT_RESULTSECONDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.result_sport_data_item_layout, LAYOUT_RESULTSPORTDATAITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.sport_peak_item_layout, LAYOUT_SPORTPEAKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvefen.result.R.layout.sport_peak_item_layout_01, LAYOUT_SPORTPEAKITEMLAYOUT01);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, for the base adapters, fitnessbase, share
    // and com.chad.library modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.garvefen.share.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from result_item_count gives local id 3 and reaches the
    // LAYOUT_RESULTITEMCOUNT case. A layout id from another module gives 0 and skips straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout the view came from, so a view without a tag cannot be
      // matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RESULTITEMACTIVITY: {
          // Any tag other than this exact string raises IllegalArgumentException instead of
          // building a binding class that does not fit the view.
          if ("layout/result_item_activity_0".equals(tag)) {
            return new ResultItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTITEMARTICLE: {
          if ("layout/result_item_article_0".equals(tag)) {
            return new ResultItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTITEMCOUNT: {
          if ("layout/result_item_count_0".equals(tag)) {
            return new ResultItemCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_item_count is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTITEMEPISODE: {
          if ("layout/result_item_episode_0".equals(tag)) {
            return new ResultItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTITEMGOOD: {
          if ("layout/result_item_good_0".equals(tag)) {
            return new ResultItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTITEMSCAN: {
          if ("layout/result_item_scan_0".equals(tag)) {
            return new ResultItemScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_item_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSECONDFRAGMENT: {
          if ("layout/result_second_fragment_0".equals(tag)) {
            return new ResultSecondFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_second_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSPORTDATAITEMLAYOUT: {
          if ("layout/result_sport_data_item_layout_0".equals(tag)) {
            return new ResultSportDataItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_sport_data_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTPEAKITEMLAYOUT: {
          if ("layout/sport_peak_item_layout_0".equals(tag)) {
            return new SportPeakItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_peak_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTPEAKITEMLAYOUT01: {
          if ("layout/sport_peak_item_layout_01_0".equals(tag)) {
            return new SportPeakItemLayout01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_peak_item_layout_01 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case above either returns or throws. The null marks the layout as not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for views with several roots. A null or empty array gives null, and because no
    // layout here has a case, a known layout only has its first view's tag checked before null is
    // returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. A null tag throws, just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/result_item_good_0" gives R.layout.result_item_good. A tag not in the map
    // gives null from the HashMap, which is returned as 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and BR.item (8) have names here. Any other id, such as BR.bean, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Sized for its two entries, _all and item.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.item, "item");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder: each tag string maps to its R.layout id. Its ten
     * entries match INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/result_item_activity_0", com.garvefen.result.R.layout.result_item_activity);
      sKeys.put("layout/result_item_article_0", com.garvefen.result.R.layout.result_item_article);
      sKeys.put("layout/result_item_count_0", com.garvefen.result.R.layout.result_item_count);
      sKeys.put("layout/result_item_episode_0", com.garvefen.result.R.layout.result_item_episode);
      sKeys.put("layout/result_item_good_0", com.garvefen.result.R.layout.result_item_good);
      sKeys.put("layout/result_item_scan_0", com.garvefen.result.R.layout.result_item_scan);
      sKeys.put("layout/result_second_fragment_0", com.garvefen.result.R.layout.result_second_fragment);
      sKeys.put("layout/result_sport_data_item_layout_0", com.garvefen.result.R.layout.result_sport_data_item_layout);
      sKeys.put("layout/sport_peak_item_layout_0", com.garvefen.result.R.layout.sport_peak_item_layout);
      sKeys.put("layout/sport_peak_item_layout_01_0", com.garvefen.result.R.layout.sport_peak_item_layout_01);
    }
  }
}
