/*
 * Opens the race screen with a type parsed from content and records the tapped position.
 */
package com.garvefen.course.ui.main.course

import com.alibaba.android.arouter.launcher.ARouter

internal class SportFragmentQuickGoRaceAction(
    private val content: String?,
    private val fragment: SportFragment,
    private val position: Int
): Function0<Unit> {
    override fun invoke() {
        // Null or non-numeric content gives type 0; "5" gives type 5 and a true
        // skill_header_layout, since 5 > 3.
        ARouter.getInstance().build("/race/main")
            .withInt("type", content?.toIntOrNull() ?: 0)
            .withBoolean("skill_header_layout",(content?.toIntOrNull() ?: 0)>3)
            .navigation(fragment.requireActivity())
        fragment.mRecommendAdapter.checkPosition = position
    }
}
