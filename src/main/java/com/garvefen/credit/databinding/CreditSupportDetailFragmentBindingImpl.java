/*
 * Renders a Detail into five text views, using texts built from ticketNo, subject, four formValue
 * fields and the status name. setDetail stores the value, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead, and the constructor uses it to force the first pass.
 * executeBindings later takes and clears the dirty bits under the object lock. It then walks
 * detail, body, detailInfo and formValue with a null check at each level, builds the strings and
 * pushes them to the views. The views come from mapBindings, using the id-to-slot table built in
 * the static block.
 */
package com.garvefen.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvefen.credit.BR;
import com.garvefen.credit.R;

public class CreditSupportDetailFragmentBindingImpl extends CreditSupportDetailFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id that has no binding expression to its slot in the 18-entry bindings array.
    // Slots 0 to 5 are left for the root and the views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_toolbar, 6);
    sViewsWithIds.put(R.id.back, 7);
    sViewsWithIds.put(R.id.refresh, 8);
    sViewsWithIds.put(R.id.scrollView, 9);
    sViewsWithIds.put(R.id.detail_layout, 10);
    sViewsWithIds.put(R.id.contact, 11);
    sViewsWithIds.put(R.id.created_date, 12);
    sViewsWithIds.put(R.id.attachment, 13);
    sViewsWithIds.put(R.id.attachments, 14);
    sViewsWithIds.put(R.id.events, 15);
    sViewsWithIds.put(R.id.custom_service, 16);
    sViewsWithIds.put(R.id.continueCommunication, 17);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public CreditSupportDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the slot count: the root at 0, the bound text views at 1 to 5, and the id-only views
    // at 6 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CreditSupportDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 0 means no observable fields are watched, which is why onFieldChange
    // returns false. Each slot is cast to the type the base constructor expects at that position,
    // and slot 1 becomes the status field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags of the bound views, including status below, are reset to null after mapping.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.status.setTag(null);
    // setRootTag records this binding on the root so the library can find it from the view.
    // invalidateAll then queues the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the flags rather than ORing into them. Bit 0x2 means rebind everything,
      // and executeBindings treats it the same as a changed detail through its 0x3 mask.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the writers, so a flag set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.detail is accepted. Any other id returns false and leaves the binding unchanged, and
    // a value of the wrong type fails in the cast.
    if (BR.detail == variableId) {
      setDetail((com.garvefen.credit.data.response.Detail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetail(@Nullable com.garvefen.credit.data.response.Detail Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      // Bit 0x1 is set before requestRebind so the pending pass sees a change.
      // notifyPropertyChanged also tells observers of BR.detail.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setDetail that arrives during this
    // pass sets a fresh bit and schedules another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mDetail once, so the whole pass uses a single value.
    com.garvefen.credit.data.response.Detail detail = mDetail;
    java.lang.String status = null;
    java.lang.String ticketNoText = null;
    java.lang.String deviceInfo = null;
    java.lang.String type = null;
    java.lang.String description = null;

    // Mask 0x3 covers both a new detail (0x1) and invalidateAll (0x2). With neither bit set, the
    // method writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        com.garvefen.credit.data.response.Detail.Body detailBody = null;
        com.garvefen.credit.data.response.Detail.Body.DetailInfo detailBodyDetailInfo = null;
        java.lang.String detailBodySubject = null;
        java.lang.String detailBodyTicketNo = null;
        com.garvefen.credit.data.response.Detail.Body.DetailInfo.Status detailDetailInfoStatus = null;
        com.garvefen.credit.data.response.Detail.Body.DetailInfo.FormValue detailDetailInfoFormValue = null;
        java.lang.String detailDetailInfoFormValue型号 = null;
        java.lang.String detailDetailInfoFormValue品牌 = null;
        java.lang.String detailDetailInfoFormValue品类 = null;
        java.lang.String detailDetailInfoFormValue问题描述 = null;

        if (detail != null) {
          // read detail.body
          detailBody = detail.getBody();
        }
        if (detailBody != null) {
          // read detail.body.detailInfo
          detailBodyDetailInfo = detailBody.getDetailInfo();
          // read detail.body.subject
          detailBodySubject = detailBody.getSubject();
          // read detail.body.ticketNo
          detailBodyTicketNo = detailBody.getTicketNo();
        }
        // Each level is read only when its parent is non-null. A null detail, body, detailInfo or
        // formValue therefore leaves every later value null instead of throwing.
        if (detailBodyDetailInfo != null) {
          // read detail.DetailInfo.status
          detailDetailInfoStatus = detailBodyDetailInfo.getStatus();
          // read detail.DetailInfo.formValue
          detailDetailInfoFormValue = detailBodyDetailInfo.getFormValue();
        }

        // read ("问题种类：") + (detail.body.subject)
        type = "问题种类：" + detailBodySubject;
        // read ("申请编号：") + (detail.body.ticketNo)
        ticketNoText = "申请编号：" + detailBodyTicketNo;

        if (detailDetailInfoStatus != null) {
          // read detail.DetailInfo.status.name
          status = detailDetailInfoStatus.getName();
        }
        // deviceInfo joins three formValue fields with hyphens after its label. A formValue whose
        // three fields are A, B and C yields the label followed by A-B-C.
        if (detailDetailInfoFormValue != null) {
          // read detail.DetailInfo.formValue.型号
          detailDetailInfoFormValue型号 = detailDetailInfoFormValue.get型号();
          // read detail.DetailInfo.formValue.品牌
          detailDetailInfoFormValue品牌 = detailDetailInfoFormValue.get品牌();
          // read detail.DetailInfo.formValue.品类
          detailDetailInfoFormValue品类 = detailDetailInfoFormValue.get品类();
          // read detail.DetailInfo.formValue.问题描述
          detailDetailInfoFormValue问题描述 = detailDetailInfoFormValue.get问题描述();
        }

        // read ("设备信息：") + (detail.DetailInfo.formValue.品类) + ("-") + (detail.DetailInfo.formValue.品牌) + ("-") + (detail.DetailInfo.formValue.型号)
        deviceInfo = "设备信息：" + detailDetailInfoFormValue品类 + "-" + detailDetailInfoFormValue品牌 + "-" + detailDetailInfoFormValue型号;
        // read ("问题描述：") + (detail.DetailInfo.formValue.问题描述)
        description = "问题描述：" + detailDetailInfoFormValue问题描述;
    }
    // String concatenation renders null parts as the text null. With a non-null body whose subject
    // is null, the type view shows its label prefix followed by null. status is the one value that
    // stays null when its chain breaks.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, ticketNoText);
      TextViewBindingAdapter.setText(this.mboundView3, type);
      TextViewBindingAdapter.setText(this.mboundView4, deviceInfo);
      TextViewBindingAdapter.setText(this.mboundView5, description);
      TextViewBindingAdapter.setText(this.status, status);
    }
  }
  /**
   * All bits are set at field initialization. The constructor's invalidateAll call then replaces
   * this with 0x2 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): null
    flag mapping end*/
}
