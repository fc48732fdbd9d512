/*
 * Callback that navigates through ARouter to the "/live/lelink" route without extras.
 */
package com.garvefen.course.ui.main.livevideo

import com.alibaba.android.arouter.launcher.ARouter

object OpenLelinkAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/live/lelink")
            .navigation()
    }
}
