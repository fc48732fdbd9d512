/*
 * Connects one layout of the course screen to the view fields of its superclass,
 * CourseFragmentCourseBinding. A static table gives each view id a slot number. The public
 * constructor has mapBindings fill an array of views by those slots, and the private constructor
 * casts each slot to its view type and passes it to the superclass in that class's parameter
 * order, with null for views this layout does not contain. The layout has no variables or observed
 * fields, so the binding cycle only tracks a dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set, each under
 * the instance lock.
 */
package com.garvefen.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class CourseFragmentCourseBindingImpl extends CourseFragmentCourseBinding  {

    /**
     * Null because the layout registers no included layouts, so mapBindings has no included
     * bindings to create for this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the private constructor
     * reads each view back out of the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 80 with no gaps or repeats. Slot 0 holds the root view, which is not
        // in this table because mapBindings finds it by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, swipe_refresh_layout is given slot 1, so the constructor reads the
        // SwipeRefreshLayout from bindings[1].
        sViewsWithIds.put(com.garvefen.course.R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(com.garvefen.course.R.id.linear_collapsing_layout, 2);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_plan_content, 3);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_plan_title, 4);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_create_plan_title, 5);
        sViewsWithIds.put(com.garvefen.course.R.id.iv_plan_icon, 6);
        sViewsWithIds.put(com.garvefen.course.R.id.iv_create_plan, 7);
        sViewsWithIds.put(com.garvefen.course.R.id.ble_toolbar, 8);
        sViewsWithIds.put(com.garvefen.course.R.id.ic_setting, 9);
        sViewsWithIds.put(com.garvefen.course.R.id.rl_season, 10);
        sViewsWithIds.put(com.garvefen.course.R.id.im_season, 11);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_season, 12);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_surplus_day, 13);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_no_plan, 14);
        sViewsWithIds.put(com.garvefen.course.R.id.lv_current_weight, 15);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_current_weight_title, 16);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_current_weight, 17);
        sViewsWithIds.put(com.garvefen.course.R.id.lv_consumption_today, 18);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_consumption_today_title, 19);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_consumption_today, 20);
        sViewsWithIds.put(com.garvefen.course.R.id.circular_progress_view, 21);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_weight, 22);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_initial_weight_title, 23);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_initial_weight, 24);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_target_weight_title, 25);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_target_weight, 26);
        sViewsWithIds.put(com.garvefen.course.R.id.linear_progress_view, 27);
        sViewsWithIds.put(com.garvefen.course.R.id.rv_recommend, 28);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_free, 29);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_free, 30);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_sport, 31);
        sViewsWithIds.put(com.garvefen.course.R.id.rl_row, 32);
        sViewsWithIds.put(com.garvefen.course.R.id.sport, 33);
        sViewsWithIds.put(com.garvefen.course.R.id.im_free_go, 34);
        sViewsWithIds.put(com.garvefen.course.R.id.rl_run, 35);
        sViewsWithIds.put(com.garvefen.course.R.id.free_go, 36);
        sViewsWithIds.put(com.garvefen.course.R.id.im_run, 37);
        sViewsWithIds.put(com.garvefen.course.R.id.rl_target, 38);
        sViewsWithIds.put(com.garvefen.course.R.id.ll_set_target, 39);
        sViewsWithIds.put(com.garvefen.course.R.id.sport_device_type, 40);
        sViewsWithIds.put(com.garvefen.course.R.id.im_anim, 41);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_add_small, 42);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_go_to_add, 43);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_sport_data, 44);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_sport_data, 45);
        sViewsWithIds.put(com.garvefen.course.R.id.iv_sport_data_close, 46);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_small_game, 47);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_small_game, 48);
        sViewsWithIds.put(com.garvefen.course.R.id.card_small_game_hunter, 49);
        sViewsWithIds.put(com.garvefen.course.R.id.iv_small_game_hunter, 50);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_small_game_hunter, 51);
        sViewsWithIds.put(com.garvefen.course.R.id.card_small_game_shuttle, 52);
        sViewsWithIds.put(com.garvefen.course.R.id.iv_small_game_shuttle, 53);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_small_game_shuttle, 54);
        sViewsWithIds.put(com.garvefen.course.R.id.card_small_game_eat, 55);
        sViewsWithIds.put(com.garvefen.course.R.id.iv_small_game_eat, 56);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_small_game_eat, 57);
        sViewsWithIds.put(com.garvefen.course.R.id.rv_quick_entry, 58);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_live_course, 59);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_live_course, 60);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_more_live_course, 61);
        sViewsWithIds.put(com.garvefen.course.R.id.rv_live_course, 62);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_course, 63);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_device_course, 64);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_more_course, 65);
        sViewsWithIds.put(com.garvefen.course.R.id.rv_device_course, 66);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_other_course, 67);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_other_course, 68);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_instrument_ll, 69);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_no_instrument, 70);
        sViewsWithIds.put(com.garvefen.course.R.id.iv_no_instrument, 71);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_small_equipment, 72);
        sViewsWithIds.put(com.garvefen.course.R.id.iv_small_equipment, 73);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_small_equipment, 74);
        sViewsWithIds.put(com.garvefen.course.R.id.cl_series_of_course, 75);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_series_of_course, 76);
        sViewsWithIds.put(com.garvefen.course.R.id.tv_more_series_of_course, 77);
        sViewsWithIds.put(com.garvefen.course.R.id.rv_series_of_course, 78);
        sViewsWithIds.put(com.garvefen.course.R.id.sport_progress_bar, 79);
        sViewsWithIds.put(com.garvefen.course.R.id.sport_progress_bar_info, 80);
    }
    /**
     * Root view of the layout, read from slot 0 and cast to ConstraintLayout; the cast throws if
     * the inflated root is some other type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks for 81 slots, one more than the highest slot number 80 (sport_progress_bar_info), so
     * every table entry fits; the size has to grow with any higher slot added to the table.
     */
    public CourseFragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings; a slot stays null when the layout has no view with
     * that id, and each cast below must match the view's real type or construction throws
     * ClassCastException.
     */
    private CourseFragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange never has work.
        // Arguments follow the superclass's parameter order, not slot order: ble_toolbar, slot 8,
        // goes in fourth as a FragmentContainerView. Each null stands for a view this layout
        // lacks; the first two are an AppBarLayout and a banner RecyclerView, which
        // CourseFragmentCourseBindingLandImpl does fill.
        super(bindingComponent, root, 0
            , null
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (com.garvefen.course.ui.main.customView.CircularProgressView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garvefen.course.ui.main.customView.LinearProgressView) bindings[27]
            , null
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every view field is set, because it schedules executeBindings, which
        // must find the binding fully built.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit this layout uses, 1, and asks for a rebind; requestRebind
     * schedules executeBindings instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        // The flag is written under the same instance lock that hasPendingBindings and
        // executeBindings take, so a rebind on another thread sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set: from construction, where the flag starts with all 64
     * bits set, until the first executeBindings, and again after each invalidateAll sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, and the method reports true for
     * every variableId it is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed (the count passed to the superclass is 0), so no field change can
     * require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, binding only clears the dirty flag, which makes
     * hasPendingBindings return false; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
