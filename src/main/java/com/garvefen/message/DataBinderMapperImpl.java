/*
 * Maps this module's five data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local constant from 1 to 5, and the root view's tag is then checked before
 * the matching binding class is built. Lookups also run the other way: a tag string maps back to a
 * layout id, and a property id maps back to its name. Layouts that are not in these tables yield
 * null or 0, and collectDependencies names three further mappers for other libraries.
 */
package com.garvefen.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.message.databinding.MessageConversationFragmentBindingImpl;
import com.garvefen.message.databinding.MessageConversationItemBindingImpl;
import com.garvefen.message.databinding.MessageFromItemBindingImpl;
import com.garvefen.message.databinding.MessageItemGroupMessageBindingImpl;
import com.garvefen.message.databinding.MessageToItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MESSAGECONVERSATIONFRAGMENT = 1;

  private static final int LAYOUT_MESSAGECONVERSATIONITEM = 2;

  private static final int LAYOUT_MESSAGEFROMITEM = 3;

  private static final int LAYOUT_MESSAGEITEMGROUPMESSAGE = 4;

  private static final int LAYOUT_MESSAGETOITEM = 5;

  /**
   * SparseIntArray.get returns 0 for a key it lacks, so 0 means "not one of this module's
   * layouts". The local constants therefore start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_conversation_fragment, LAYOUT_MESSAGECONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_conversation_item, LAYOUT_MESSAGECONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_from_item, LAYOUT_MESSAGEFROMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_group_message, LAYOUT_MESSAGEITEMGROUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_to_item, LAYOUT_MESSAGETOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.message_from_item maps to 3 and reaches the third case, while a layout
    // from another module maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag set at inflation identifies which layout variant the view came from, so a view
      // without one cannot be matched and fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGECONVERSATIONFRAGMENT: {
          // The tag must match exactly, including the "_0" suffix. Any other tag on a view of this
          // layout throws instead of falling back.
          if ("layout/message_conversation_fragment_0".equals(tag)) {
            return new MessageConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECONVERSATIONITEM: {
          if ("layout/message_conversation_item_0".equals(tag)) {
            return new MessageConversationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_conversation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFROMITEM: {
          if ("layout/message_from_item_0".equals(tag)) {
            return new MessageFromItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_from_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMGROUPMESSAGE: {
          if ("layout/message_item_group_message_0".equals(tag)) {
            return new MessageItemGroupMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_group_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETOITEM: {
          if ("layout/message_to_item_0".equals(tag)) {
            return new MessageToItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_to_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the five layouts builds from several root views. Even for a known layout, only the
    // first view's tag is checked and null is still returned.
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
    // A null tag returns 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/message_to_item_0" gives R.layout.message_to_item. A string that is
    // absent gives null, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and BR.item (8) have entries, so an id such as BR.nickname (10) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added: the base adapters, com.garvefen.fitnessbase and com.chad.library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvefen.fitnessbase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Only _all and item are named here, and any other id has no name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.item, "item");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same five tag strings that getDataBinder compares against, keyed to their layout
     * ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/message_conversation_fragment_0", R.layout.message_conversation_fragment);
      sKeys.put("layout/message_conversation_item_0", R.layout.message_conversation_item);
      sKeys.put("layout/message_from_item_0", R.layout.message_from_item);
      sKeys.put("layout/message_item_group_message_0", R.layout.message_item_group_message);
      sKeys.put("layout/message_to_item_0", R.layout.message_to_item);
    }
  }
}
