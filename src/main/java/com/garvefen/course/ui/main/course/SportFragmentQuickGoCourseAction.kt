/*
 * Opens course detail for the id parsed from the shared string, then records the tapped position.
 */
package com.garvefen.course.ui.main.course

import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Ref

internal class SportFragmentQuickGoCourseAction(
    private val ids: Ref.ObjectRef<String>,
    private val fragment: SportFragment,
    private val position: Int
): Function0<Unit> {
    override fun invoke() {
        // "12::x" yields id 12; a non-numeric prefix throws NumberFormatException.
        ARouter.getInstance().build("/course/detail")
            .withInt("id", ids.element.split("::")[0].toInt())
            .navigation(fragment.requireActivity())
        fragment.mRecommendAdapter.checkPosition = position
    }
}
