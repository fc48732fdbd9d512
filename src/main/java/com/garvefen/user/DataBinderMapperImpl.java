/*
 * Connects this module's layout resources to their binding classes for Android data binding. A
 * layout id is first turned into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, and then
 * the root view's tag is checked before the binding is built. getLayoutId works the other way,
 * from tag string to layout id, and convertBrIdToString turns BR ids into names. Layouts this
 * module does not know give null or 0. collectDependencies lists further mappers for other
 * packages. Every lookup table is static and filled once, when its class loads.
 */
package com.garvefen.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.databinding.UserFragmentDeviceInfoUploadLayoutBindingImpl;
import com.garvefen.user.databinding.UserFragmentProfileDescriptionBindingImpl;
import com.garvefen.user.databinding.UserFragmentTaskFeaturesLayoutBindingImpl;
import com.garvefen.user.databinding.UserIntegralTaskItemLayoutBindingImpl;
import com.garvefen.user.databinding.UserItemImageBindingImpl;
import com.garvefen.user.databinding.UserItemMessageBindingImpl;
import com.garvefen.user.databinding.UserItemProfileDescriptionBindingImpl;
import com.garvefen.user.databinding.UserPaihangItemLayoutBindingImpl;
import com.garvefen.user.databinding.UserPaihangNormalItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean unknown.
   */
  private static final int LAYOUT_USERFRAGMENTDEVICEINFOUPLOADLAYOUT = 1;

  private static final int LAYOUT_USERFRAGMENTPROFILEDESCRIPTION = 2;

  private static final int LAYOUT_USERFRAGMENTTASKFEATURESLAYOUT = 3;

  private static final int LAYOUT_USERINTEGRALTASKITEMLAYOUT = 4;

  private static final int LAYOUT_USERITEMIMAGE = 5;

  private static final int LAYOUT_USERITEMMESSAGE = 6;

  private static final int LAYOUT_USERITEMPROFILEDESCRIPTION = 7;

  private static final int LAYOUT_USERPAIHANGITEMLAYOUT = 8;

  private static final int LAYOUT_USERPAIHANGNORMALITEMLAYOUT = 9;

  /**
   * Keyed by R.layout id and valued by the case numbers above; capacity 9 fits the nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_device_info_upload_layout, LAYOUT_USERFRAGMENTDEVICEINFOUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_profile_description, LAYOUT_USERFRAGMENTPROFILEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_task_features_layout, LAYOUT_USERFRAGMENTTASKFEATURESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_integral_task_item_layout, LAYOUT_USERINTEGRALTASKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_image, LAYOUT_USERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_message, LAYOUT_USERITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_profile_description, LAYOUT_USERITEMPROFILEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_paihang_item_layout, LAYOUT_USERPAIHANGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_paihang_normal_item_layout, LAYOUT_USERPAIHANGNORMALITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another package misses here and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this module's nine layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so a known layout without a tag fails hard instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag ending in _0 and throws on any other value.
      // For example, layout user_item_image with tag layout/user_item_message_0 throws
      // IllegalArgumentException quoting that tag.
      switch(localizedLayoutId) {
        case  LAYOUT_USERFRAGMENTDEVICEINFOUPLOADLAYOUT: {
          // equals is called on the literal because the tag is an Object; a non-String tag just
          // compares unequal and reaches the throw below.
          if ("layout/user_fragment_device_info_upload_layout_0".equals(tag)) {
            return new UserFragmentDeviceInfoUploadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_device_info_upload_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTPROFILEDESCRIPTION: {
          if ("layout/user_fragment_profile_description_0".equals(tag)) {
            return new UserFragmentProfileDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_profile_description is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTTASKFEATURESLAYOUT: {
          if ("layout/user_fragment_task_features_layout_0".equals(tag)) {
            return new UserFragmentTaskFeaturesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_task_features_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINTEGRALTASKITEMLAYOUT: {
          if ("layout/user_integral_task_item_layout_0".equals(tag)) {
            return new UserIntegralTaskItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_integral_task_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMIMAGE: {
          if ("layout/user_item_image_0".equals(tag)) {
            return new UserItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMMESSAGE: {
          if ("layout/user_item_message_0".equals(tag)) {
            return new UserItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMPROFILEDESCRIPTION: {
          if ("layout/user_item_profile_description_0".equals(tag)) {
            return new UserItemProfileDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_profile_description is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPAIHANGITEMLAYOUT: {
          if ("layout/user_paihang_item_layout_0".equals(tag)) {
            return new UserPaihangItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_paihang_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPAIHANGNORMALITEMLAYOUT: {
          if ("layout/user_paihang_normal_item_layout_0".equals(tag)) {
            return new UserPaihangNormalItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_paihang_normal_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array leaves no root to inspect, so the method returns before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a null tag throws; otherwise the
      // method still ends in null, since no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used below for no match.
    if (tag == null) {
      return 0;
    }
    // Exact string lookup. For example, layout/user_item_image_0 yields R.layout.user_item_image,
    // while any other string, even one missing only the _0 suffix, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check matters, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. Layouts from those modules are resolved
    // through them rather than here; message's and sharingcenter's join when those parts build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // A fresh list with new mapper instances is built on each call, so callers get no shared state
    // from here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.garvefen.share.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is used so this table is built only when first used, separately from the layout
   * tables.
   */
  public static class InnerBrLookup {
    /**
     * Only _all and item are listed, so convertBrIdToString returns null for every other id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is written as a literal; it equals BR._all.
      sKeys.put(0, "_all");
      sKeys.put(BR.item, "item");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP by tag: maps each tag string to its R.layout id, and is
   * also loaded on first use.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds initial capacity 9 up to 16 buckets with a threshold of 12, so the nine
     * entries fit without resizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each key must match, character for character, the string getDataBinder compares for the
      // same layout; changing one without the other breaks the round trip from tag to binding.
      sKeys.put("layout/user_fragment_device_info_upload_layout_0", R.layout.user_fragment_device_info_upload_layout);
      sKeys.put("layout/user_fragment_profile_description_0", R.layout.user_fragment_profile_description);
      sKeys.put("layout/user_fragment_task_features_layout_0", R.layout.user_fragment_task_features_layout);
      sKeys.put("layout/user_integral_task_item_layout_0", R.layout.user_integral_task_item_layout);
      sKeys.put("layout/user_item_image_0", R.layout.user_item_image);
      sKeys.put("layout/user_item_message_0", R.layout.user_item_message);
      sKeys.put("layout/user_item_profile_description_0", R.layout.user_item_profile_description);
      sKeys.put("layout/user_paihang_item_layout_0", R.layout.user_paihang_item_layout);
      sKeys.put("layout/user_paihang_normal_item_layout_0", R.layout.user_paihang_normal_item_layout);
    }
  }
}
