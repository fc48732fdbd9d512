/*
 * Maps six layouts to their binding classes in two steps. First, the R.layout id becomes a local
 * constant from 1 to 6; then the view's root tag must equal that layout's "layout/<name>_0" string
 * before the binding is built. getLayoutId runs the reverse lookup from tag to R.layout id, and
 * convertBrIdToString names binding variable ids, of which only 0 is known. Anything unmatched
 * gives null or 0, leaving it to the base adapters mapper returned by collectDependencies.
 */
package com.garvefen.mobirowinglite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.mobirowinglite.databinding.ActivityGuideDeviceBindingImpl;
import com.garvefen.mobirowinglite.databinding.FragmentAllCommentLayoutBindingImpl;
import com.garvefen.mobirowinglite.databinding.ItemAllCommentInnerLayoutBindingImpl;
import com.garvefen.mobirowinglite.databinding.ItemArticleBindingImpl;
import com.garvefen.mobirowinglite.databinding.ItemCommentBindingImpl;
import com.garvefen.mobirowinglite.databinding.ItemShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to binding classes by layout id or root tag; layouts of other
 * modules are handled by the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYGUIDEDEVICE = 1;

  private static final int LAYOUT_FRAGMENTALLCOMMENTLAYOUT = 2;

  private static final int LAYOUT_ITEMALLCOMMENTINNERLAYOUT = 3;

  private static final int LAYOUT_ITEMARTICLE = 4;

  private static final int LAYOUT_ITEMCOMMENT = 5;

  private static final int LAYOUT_ITEMSHARE = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_device, LAYOUT_ACTIVITYGUIDEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_comment_layout, LAYOUT_FRAGMENTALLCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_comment_inner_layout, LAYOUT_ITEMALLCOMMENTINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the six, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of one of these layouts with no tag fails outright instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDEDEVICE: {
          // The tag must match exactly; for example, a view tagged for item_share but passed with
          // this layout id throws below.
          if ("layout/activity_guide_device_0".equals(tag)) {
            return new ActivityGuideDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCOMMENTLAYOUT: {
          if ("layout/fragment_all_comment_layout_0".equals(tag)) {
            return new FragmentAllCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLCOMMENTINNERLAYOUT: {
          if ("layout/item_all_comment_inner_layout_0".equals(tag)) {
            return new ItemAllCommentInnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_comment_inner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these six layouts, only the first view's tag is checked; the method then returns null
    // whatever the tag is.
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
    // Both a null tag and an unknown one give 0, so a missing Integer is never unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so the two lookups agree on
     * every layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_guide_device_0", R.layout.activity_guide_device);
      sKeys.put("layout/fragment_all_comment_layout_0", R.layout.fragment_all_comment_layout);
      sKeys.put("layout/item_all_comment_inner_layout_0", R.layout.item_all_comment_inner_layout);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_share_0", R.layout.item_share);
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds only id 0, so convertBrIdToString knows no variable name besides _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
