/*
 * Maps this module's data-binding layouts to their binding classes, so that a view inflated from
 * one of them gets the matching binding object. getDataBinder first turns a resource layout id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and
 * checks the view's tag before it builds the binding. getLayoutId works the other way, from a tag
 * string to a layout id through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into
 * names through InnerBrLookup. collectDependencies lists the mappers of the modules this one
 * builds on.
 */
package com.garvefen.credit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.databinding.CreditCustomerServiceFragmentBindingImpl;
import com.garvefen.credit.databinding.CreditDownloadFragmentBindingImpl;
import com.garvefen.credit.databinding.CreditDownloadItemBindingImpl;
import com.garvefen.credit.databinding.CreditItemDetailBindingImpl;
import com.garvefen.credit.databinding.CreditItemEventBindingImpl;
import com.garvefen.credit.databinding.CreditItemImageBindingImpl;
import com.garvefen.credit.databinding.CreditItemMessageLBindingImpl;
import com.garvefen.credit.databinding.CreditSettingDetailsItemAdapterBindingImpl;
import com.garvefen.credit.databinding.CreditSettingItemAdapterBindingImpl;
import com.garvefen.credit.databinding.CreditSupportDetailFragmentBindingImpl;
import com.garvefen.credit.databinding.CreditSupportFragmentBindingImpl;
import com.garvefen.credit.databinding.CreditSupportHistoryFragmentBindingImpl;
import com.garvefen.credit.databinding.CreditSupportSuccessFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and are filled in when their class loads; instances hold no state
 * of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value that is not above 0 as a layout it does not handle.
   */
  private static final int LAYOUT_CREDITCUSTOMERSERVICEFRAGMENT = 1;

  private static final int LAYOUT_CREDITDOWNLOADFRAGMENT = 2;

  private static final int LAYOUT_CREDITDOWNLOADITEM = 3;

  private static final int LAYOUT_CREDITITEMDETAIL = 4;

  private static final int LAYOUT_CREDITITEMEVENT = 5;

  private static final int LAYOUT_CREDITITEMIMAGE = 6;

  private static final int LAYOUT_CREDITITEMMESSAGEL = 7;

  private static final int LAYOUT_CREDITSETTINGDETAILSITEMADAPTER = 8;

  private static final int LAYOUT_CREDITSETTINGITEMADAPTER = 9;

  private static final int LAYOUT_CREDITSUPPORTDETAILFRAGMENT = 10;

  private static final int LAYOUT_CREDITSUPPORTFRAGMENT = 11;

  private static final int LAYOUT_CREDITSUPPORTHISTORYFRAGMENT = 12;

  private static final int LAYOUT_CREDITSUPPORTSUCCESSFRAGMENT = 13;

  /**
   * Keyed by R.layout id, with the LAYOUT_ constants as values; sized for its 13 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout needs an entry here, a LAYOUT_ constant, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup. If any of these is left out, one of the lookups returns null or 0 for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_customer_service_fragment, LAYOUT_CREDITCUSTOMERSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_download_fragment, LAYOUT_CREDITDOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_download_item, LAYOUT_CREDITDOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_item_detail, LAYOUT_CREDITITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_item_event, LAYOUT_CREDITITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_item_image, LAYOUT_CREDITITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_item_message_l, LAYOUT_CREDITITEMMESSAGEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_setting_details_item_adapter, LAYOUT_CREDITSETTINGDETAILSITEMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_setting_item_adapter, LAYOUT_CREDITSETTINGITEMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_support_detail_fragment, LAYOUT_CREDITSUPPORTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_support_fragment, LAYOUT_CREDITSUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_support_history_fragment, LAYOUT_CREDITSUPPORTHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_support_success_fragment, LAYOUT_CREDITSUPPORTSUCCESSFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list holding new mapper instances on every call, so ids from the base
    // adapters, fitnessbase and user modules can be resolved alongside this module's own; the
    // capacity of 3 matches the three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.garvefen.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Holds only the ids of _all, detail and item; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not listed here gives 0, so the method falls through to return null. For
    // example, R.layout.credit_item_image gives 6, which selects the LAYOUT_CREDITITEMIMAGE case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a listed layout whose root view has no tag fails
      // with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string that is also listed in InnerLayoutIdLookup;
      // any other tag throws an IllegalArgumentException naming the layout and the received tag.
      // There is no default case, so a local number with no case reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_CREDITCUSTOMERSERVICEFRAGMENT: {
          if ("layout/credit_customer_service_fragment_0".equals(tag)) {
            return new CreditCustomerServiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_customer_service_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITDOWNLOADFRAGMENT: {
          if ("layout/credit_download_fragment_0".equals(tag)) {
            return new CreditDownloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_download_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITDOWNLOADITEM: {
          if ("layout/credit_download_item_0".equals(tag)) {
            return new CreditDownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_download_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITITEMDETAIL: {
          if ("layout/credit_item_detail_0".equals(tag)) {
            return new CreditItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITITEMEVENT: {
          if ("layout/credit_item_event_0".equals(tag)) {
            return new CreditItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITITEMIMAGE: {
          if ("layout/credit_item_image_0".equals(tag)) {
            return new CreditItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITITEMMESSAGEL: {
          if ("layout/credit_item_message_l_0".equals(tag)) {
            return new CreditItemMessageLBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_item_message_l is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITSETTINGDETAILSITEMADAPTER: {
          if ("layout/credit_setting_details_item_adapter_0".equals(tag)) {
            return new CreditSettingDetailsItemAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_setting_details_item_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITSETTINGITEMADAPTER: {
          if ("layout/credit_setting_item_adapter_0".equals(tag)) {
            return new CreditSettingItemAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_setting_item_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITSUPPORTDETAILFRAGMENT: {
          if ("layout/credit_support_detail_fragment_0".equals(tag)) {
            return new CreditSupportDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_support_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITSUPPORTFRAGMENT: {
          if ("layout/credit_support_fragment_0".equals(tag)) {
            return new CreditSupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_support_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITSUPPORTHISTORYFRAGMENT: {
          if ("layout/credit_support_history_fragment_0".equals(tag)) {
            return new CreditSupportHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_support_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITSUPPORTSUCCESSFRAGMENT: {
          if ("layout/credit_support_success_fragment_0".equals(tag)) {
            return new CreditSupportSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_support_success_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/credit_download_item_0" gives R.layout.credit_download_item, while a
    // tag from another module gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Whatever the layout, this method ends in null; for a layout listed here it first throws a
    // RuntimeException when the first view has no tag.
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
   * The reverse of the tag check in getDataBinder, mapping each tag string to its R.layout id for
   * getLayoutId. It is filled the first time sKeys is read.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/credit_customer_service_fragment_0", R.layout.credit_customer_service_fragment);
      sKeys.put("layout/credit_download_fragment_0", R.layout.credit_download_fragment);
      sKeys.put("layout/credit_download_item_0", R.layout.credit_download_item);
      sKeys.put("layout/credit_item_detail_0", R.layout.credit_item_detail);
      sKeys.put("layout/credit_item_event_0", R.layout.credit_item_event);
      sKeys.put("layout/credit_item_image_0", R.layout.credit_item_image);
      sKeys.put("layout/credit_item_message_l_0", R.layout.credit_item_message_l);
      sKeys.put("layout/credit_setting_details_item_adapter_0", R.layout.credit_setting_details_item_adapter);
      sKeys.put("layout/credit_setting_item_adapter_0", R.layout.credit_setting_item_adapter);
      sKeys.put("layout/credit_support_detail_fragment_0", R.layout.credit_support_detail_fragment);
      sKeys.put("layout/credit_support_fragment_0", R.layout.credit_support_fragment);
      sKeys.put("layout/credit_support_history_fragment_0", R.layout.credit_support_history_fragment);
      sKeys.put("layout/credit_support_success_fragment_0", R.layout.credit_support_success_fragment);
    }
  }

  /**
   * Maps BR ids to variable names for convertBrIdToString; only three of the ids declared in BR
   * appear here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Written as the literal 0, which equals BR._all.
      sKeys.put(0, "_all");
      sKeys.put(BR.detail, "detail");
      sKeys.put(BR.item, "item");
    }
  }
}
