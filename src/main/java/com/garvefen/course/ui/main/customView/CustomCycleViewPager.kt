/*
 * A cycling pager that discards any saved state on restore.
 */
package com.garvefen.course.ui.main.customView

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import com.wangpeiyuan.cycleviewpager2.CycleViewPager2

class CustomCycleViewPager(
        context: Context, attrs: AttributeSet
) : CycleViewPager2(context, attrs) {

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The parent restore always receives null, never the saved state.
        super.onRestoreInstanceState(null)
    }
}
