/*
 * Connects this module's layout resources to their binding classes for the data binding runtime. A
 * static SparseIntArray turns each R.layout id into a private local number from 1 to 23.
 * getDataBinder switches on that number and builds the binding class only when the root view's tag
 * equals the expected "layout/<name>_0" string. getLayoutId goes the other way, from tag to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into property
 * names through InnerBrLookup. collectDependencies returns the mappers of other modules and
 * libraries, which cover layouts and ids this one does not hold.
 */
package com.garvefen.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.databinding.HomeBannerBindingImpl;
import com.garvefen.home.databinding.HomeItemCommodityBindingImpl;
import com.garvefen.home.databinding.HomeMakingPlanBindingImpl;
import com.garvefen.home.databinding.HomeMakingPlanFragmentBindingImpl;
import com.garvefen.home.databinding.HomeMonthFragmentBindingImpl;
import com.garvefen.home.databinding.HomeMultiitemActivityBindingImpl;
import com.garvefen.home.databinding.HomeMultiitemArticleBindingImpl;
import com.garvefen.home.databinding.HomeMultiitemCommodityBindingImpl;
import com.garvefen.home.databinding.HomeMultiitemCourseBindingImpl;
import com.garvefen.home.databinding.HomeMultiitemSportDataBindingImpl;
import com.garvefen.home.databinding.HomeMultiitemTaskCenterBindingImpl;
import com.garvefen.home.databinding.HomeMultiitemWorkoutBindingImpl;
import com.garvefen.home.databinding.HomeNewFragmentBindingImpl;
import com.garvefen.home.databinding.HomePersonalSportsDataFragmentBindingImpl;
import com.garvefen.home.databinding.HomePlanBindingImpl;
import com.garvefen.home.databinding.HomePlanFragmentBindingImpl;
import com.garvefen.home.databinding.HomeRecordBindingImpl;
import com.garvefen.home.databinding.HomeSportDaysBindingImpl;
import com.garvefen.home.databinding.HomeSummariesFragmentBindingImpl;
import com.garvefen.home.databinding.HomeSummaryBindingImpl;
import com.garvefen.home.databinding.HomeTemplateBindingImpl;
import com.garvefen.home.databinding.HomeTemplateFragmentBindingImpl;
import com.garvefen.home.databinding.HomeWeekFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from fixed tables filled in static initializers when the class loads. An
 * unknown layout id gives null and an unknown tag gives 0 rather than an error, so another mapper
 * can still answer for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean a layout outside this module. Each constant must stay unique and have a matching case
   * in getDataBinder.
   */
  private static final int LAYOUT_HOMEBANNER = 1;

  private static final int LAYOUT_HOMEITEMCOMMODITY = 2;

  private static final int LAYOUT_HOMEMAKINGPLAN = 3;

  private static final int LAYOUT_HOMEMAKINGPLANFRAGMENT = 4;

  private static final int LAYOUT_HOMEMONTHFRAGMENT = 5;

  private static final int LAYOUT_HOMEMULTIITEMACTIVITY = 6;

  private static final int LAYOUT_HOMEMULTIITEMARTICLE = 7;

  private static final int LAYOUT_HOMEMULTIITEMCOMMODITY = 8;

  private static final int LAYOUT_HOMEMULTIITEMCOURSE = 9;

  private static final int LAYOUT_HOMEMULTIITEMSPORTDATA = 10;

  private static final int LAYOUT_HOMEMULTIITEMTASKCENTER = 11;

  private static final int LAYOUT_HOMEMULTIITEMWORKOUT = 12;

  private static final int LAYOUT_HOMENEWFRAGMENT = 13;

  private static final int LAYOUT_HOMEPERSONALSPORTSDATAFRAGMENT = 14;

  private static final int LAYOUT_HOMEPLAN = 15;

  private static final int LAYOUT_HOMEPLANFRAGMENT = 16;

  private static final int LAYOUT_HOMERECORD = 17;

  private static final int LAYOUT_HOMESPORTDAYS = 18;

  private static final int LAYOUT_HOMESUMMARIESFRAGMENT = 19;

  private static final int LAYOUT_HOMESUMMARY = 20;

  private static final int LAYOUT_HOMETEMPLATE = 21;

  private static final int LAYOUT_HOMETEMPLATEFRAGMENT = 22;

  private static final int LAYOUT_HOMEWEEKFRAGMENT = 23;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. The initial size of 23
   * fits the 23 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout gets one entry. A layout left out of this table maps to 0, and getDataBinder
    // then returns null for it without checking its tag, so a new layout needs a constant, an
    // entry here, a case in the switch and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner, LAYOUT_HOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_commodity, LAYOUT_HOMEITEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_making_plan, LAYOUT_HOMEMAKINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_making_plan_fragment, LAYOUT_HOMEMAKINGPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_month_fragment, LAYOUT_HOMEMONTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_multiitem_activity, LAYOUT_HOMEMULTIITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_multiitem_article, LAYOUT_HOMEMULTIITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_multiitem_commodity, LAYOUT_HOMEMULTIITEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_multiitem_course, LAYOUT_HOMEMULTIITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_multiitem_sport_data, LAYOUT_HOMEMULTIITEMSPORTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_multiitem_task_center, LAYOUT_HOMEMULTIITEMTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_multiitem_workout, LAYOUT_HOMEMULTIITEMWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new_fragment, LAYOUT_HOMENEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_personal_sports_data_fragment, LAYOUT_HOMEPERSONALSPORTSDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_plan, LAYOUT_HOMEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_plan_fragment, LAYOUT_HOMEPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_record, LAYOUT_HOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sport_days, LAYOUT_HOMESPORTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_summaries_fragment, LAYOUT_HOMESUMMARIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_summary, LAYOUT_HOMESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_template, LAYOUT_HOMETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_template_fragment, LAYOUT_HOMETEMPLATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_week_fragment, LAYOUT_HOMEWEEKFRAGMENT);
  }

  /**
   * Builds a new list on each call with one mapper per dependent module or library, ten in all,
   * which matches the initial capacity. These mappers cover layout and BR ids that the tables in
   * this class do not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.course.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.garvefen.message.DataBinderMapperImpl());
    result.add(new com.garvefen.result.DataBinderMapperImpl());
    result.add(new com.garvefen.share.DataBinderMapperImpl());
    result.add(new com.garvefen.sharingcenter.DataBinderMapperImpl());
    result.add(new com.garvefen.sport.DataBinderMapperImpl());
    result.add(new com.garvefen.user.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.home_plan maps
   * to 15 (LAYOUT_HOMEPLAN), the view's tag must be "layout/home_plan_0", and a new
   * HomePlanBindingImpl is returned. A layoutId from another module maps to 0, and the method
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. An untagged root for a known
      // layout fails at once with RuntimeException instead of returning null, because the tag is
      // the only thing checked against the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the expected string with equals, so a tag of another type or spelling
      // never matches. Each case either returns a binding or throws, so a known layout never
      // reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEBANNER: {
          if ("layout/home_banner_0".equals(tag)) {
            return new HomeBannerBindingImpl(component, view);
          }
          // A known layout whose root carries a different tag throws rather than falling back to
          // null. For example, a view tagged "layout/home_plan_0" passed with R.layout.home_banner
          // fails here, and the message includes the tag received.
          throw new IllegalArgumentException("The tag for home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCOMMODITY: {
          if ("layout/home_item_commodity_0".equals(tag)) {
            return new HomeItemCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMAKINGPLAN: {
          if ("layout/home_making_plan_0".equals(tag)) {
            return new HomeMakingPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_making_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMAKINGPLANFRAGMENT: {
          if ("layout/home_making_plan_fragment_0".equals(tag)) {
            return new HomeMakingPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_making_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMONTHFRAGMENT: {
          if ("layout/home_month_fragment_0".equals(tag)) {
            return new HomeMonthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_month_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMULTIITEMACTIVITY: {
          if ("layout/home_multiitem_activity_0".equals(tag)) {
            return new HomeMultiitemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_multiitem_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMULTIITEMARTICLE: {
          if ("layout/home_multiitem_article_0".equals(tag)) {
            return new HomeMultiitemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_multiitem_article is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMULTIITEMCOMMODITY: {
          if ("layout/home_multiitem_commodity_0".equals(tag)) {
            return new HomeMultiitemCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_multiitem_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMULTIITEMCOURSE: {
          if ("layout/home_multiitem_course_0".equals(tag)) {
            return new HomeMultiitemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_multiitem_course is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMULTIITEMSPORTDATA: {
          if ("layout/home_multiitem_sport_data_0".equals(tag)) {
            return new HomeMultiitemSportDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_multiitem_sport_data is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMULTIITEMTASKCENTER: {
          if ("layout/home_multiitem_task_center_0".equals(tag)) {
            return new HomeMultiitemTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_multiitem_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMULTIITEMWORKOUT: {
          if ("layout/home_multiitem_workout_0".equals(tag)) {
            return new HomeMultiitemWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_multiitem_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENEWFRAGMENT: {
          if ("layout/home_new_fragment_0".equals(tag)) {
            return new HomeNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_new_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPERSONALSPORTSDATAFRAGMENT: {
          if ("layout/home_personal_sports_data_fragment_0".equals(tag)) {
            return new HomePersonalSportsDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_personal_sports_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPLAN: {
          if ("layout/home_plan_0".equals(tag)) {
            return new HomePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPLANFRAGMENT: {
          if ("layout/home_plan_fragment_0".equals(tag)) {
            return new HomePlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERECORD: {
          if ("layout/home_record_0".equals(tag)) {
            return new HomeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_record is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESPORTDAYS: {
          if ("layout/home_sport_days_0".equals(tag)) {
            return new HomeSportDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sport_days is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUMMARIESFRAGMENT: {
          if ("layout/home_summaries_fragment_0".equals(tag)) {
            return new HomeSummariesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_summaries_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUMMARY: {
          if ("layout/home_summary_0".equals(tag)) {
            return new HomeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETEMPLATE: {
          if ("layout/home_template_0".equals(tag)) {
            return new HomeTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_template is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETEMPLATEFRAGMENT: {
          if ("layout/home_template_fragment_0".equals(tag)) {
            return new HomeTemplateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_template_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWEEKFRAGMENT: {
          if ("layout/home_week_fragment_0".equals(tag)) {
            return new HomeWeekFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_week_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, where the
    // local number is 0.
    return null;
  }

  /**
   * Works as the reverse of the tag check in getDataBinder, turning a tag string into an R.layout
   * id. For example, "layout/home_record_0" gives R.layout.home_record, while
   * "layout/home_record_1", any unknown tag and null all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight into int would
    // throw NullPointerException, so it is tested first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout bound over an array of root views. A null or empty array gives null. For
   * a layout of this module, only the first view's tag is checked, and a null tag throws as in the
   * single-view overload. No layout is paired with a binding class after that check, so every call
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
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

  /**
   * Returns the property name for a BR id; for example, BR.nickname (10) gives "nickname".
   * SparseArray.get returns null for an id that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keys 0, 1 and 2 are written as literals equal to BR._all, BR.bean and BR.data, while the rest
   * go through BR constants. If BR were renumbered, the constant-keyed entries would follow it but
   * the literal ones would not.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 19 is only a sizing hint, and SparseArray grows if more ids are put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(BR.deviceType, "deviceType");
      sKeys.put(BR.device_type, "device_type");
      sKeys.put(BR.headImgPath, "headImgPath");
      sKeys.put(BR.head_img_path, "head_img_path");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.mobiId, "mobiId");
      sKeys.put(BR.nickname, "nickname");
      sKeys.put(BR.personPinnacle, "personPinnacle");
      sKeys.put(BR.pos, "pos");
      sKeys.put(BR.registerDate, "registerDate");
      sKeys.put(BR.registerDays, "registerDays");
      sKeys.put(BR.selectCount, "selectCount");
      sKeys.put(BR.sportsSummarySelect, "sportsSummarySelect");
      sKeys.put(BR.summary, "summary");
      sKeys.put(BR.today, "today");
      sKeys.put(BR.weekDayBean, "weekDayBean");
    }
  }

  /**
   * Maps each root tag to its R.layout id for getLayoutId. These strings must be spelled exactly
   * as in the equals checks in getDataBinder. Otherwise a tag could resolve here to a layout whose
   * binding then fails with IllegalArgumentException, or a valid tag could resolve to 0.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Uses a HashMap because the keys are strings, which SparseArray cannot key on. The size of 23
     * fits the 23 tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each tag is "layout/", then the layout's resource name, then "_0". For example,
      // R.layout.home_week_fragment pairs with "layout/home_week_fragment_0".
      sKeys.put("layout/home_banner_0", R.layout.home_banner);
      sKeys.put("layout/home_item_commodity_0", R.layout.home_item_commodity);
      sKeys.put("layout/home_making_plan_0", R.layout.home_making_plan);
      sKeys.put("layout/home_making_plan_fragment_0", R.layout.home_making_plan_fragment);
      sKeys.put("layout/home_month_fragment_0", R.layout.home_month_fragment);
      sKeys.put("layout/home_multiitem_activity_0", R.layout.home_multiitem_activity);
      sKeys.put("layout/home_multiitem_article_0", R.layout.home_multiitem_article);
      sKeys.put("layout/home_multiitem_commodity_0", R.layout.home_multiitem_commodity);
      sKeys.put("layout/home_multiitem_course_0", R.layout.home_multiitem_course);
      sKeys.put("layout/home_multiitem_sport_data_0", R.layout.home_multiitem_sport_data);
      sKeys.put("layout/home_multiitem_task_center_0", R.layout.home_multiitem_task_center);
      sKeys.put("layout/home_multiitem_workout_0", R.layout.home_multiitem_workout);
      sKeys.put("layout/home_new_fragment_0", R.layout.home_new_fragment);
      sKeys.put("layout/home_personal_sports_data_fragment_0", R.layout.home_personal_sports_data_fragment);
      sKeys.put("layout/home_plan_0", R.layout.home_plan);
      sKeys.put("layout/home_plan_fragment_0", R.layout.home_plan_fragment);
      sKeys.put("layout/home_record_0", R.layout.home_record);
      sKeys.put("layout/home_sport_days_0", R.layout.home_sport_days);
      sKeys.put("layout/home_summaries_fragment_0", R.layout.home_summaries_fragment);
      sKeys.put("layout/home_summary_0", R.layout.home_summary);
      sKeys.put("layout/home_template_0", R.layout.home_template);
      sKeys.put("layout/home_template_fragment_0", R.layout.home_template_fragment);
      sKeys.put("layout/home_week_fragment_0", R.layout.home_week_fragment);
    }
  }
}
