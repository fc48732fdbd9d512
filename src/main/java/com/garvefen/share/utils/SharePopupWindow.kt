/*
 * Shows a transparent popup with a thumbnail of a just-taken screenshot that closes itself after
 * five seconds. Tapping it routes through ARouter to the share page, passing the screenshot path
 * and a route derived from the host activity's class.
 */
package com.garvefen.share.utils

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.share.R
import java.lang.ref.WeakReference

internal class SharePopupWindow(context: Activity, path: String) : PopupWindow(
    context.applicationContext,
    null,
    R.style.share_transparent_pop_window
) {

    /**
     * Milliseconds until the popup dismisses itself, counted from when the dismiss is posted in
     * init.
     */
    private val dismissDelayTime: Long = 5000

    init {
        val mActivity = WeakReference(context).get()
        mActivity?.let { activity ->
            val view = LayoutInflater.from(activity).inflate(R.layout.share_popup_share_screen, null)
            view?.postDelayed({ this.dismiss() }, dismissDelayTime)
            view?.findViewById<ImageView>(R.id.ivScreenShot)
                ?.setImageBitmap(BitmapFactory.decodeFile(path))
            view?.setOnClickListener {
                // Besides the path and route, share_type 0 and no transition animation are sent;
                // navigation starts from the host activity.
                ARouter.getInstance().build("/share/share_page")
                    .withTransition(0, 0)
                    .withString("screen_shot_path", path)
                    .withString("share_data", getRoutePath(activity))
                    .withInt("share_type", 0)
                    .navigation(activity)
            }
            contentView = view
        }
    }

    private fun getRoutePath(mActivity: Activity?): String {
        // Matches on the simple class name only. For example, WorkoutInfoActivity maps to
        // "/training/workout_info", while a null activity or any unlisted class gets "/app/main".
        return when (mActivity?.javaClass?.simpleName) {
            "MainActivity" -> "/app/main"
            "AdventureActivity" -> "/adventure/detail"
            "WorkoutInfoActivity" -> "/training/workout_info"
            "SportGamePlayActivity" -> "/game/play"
            "RoomActivity" -> "/race/create"
            "CourseListActivity" -> "/course/main"
            "PaiHangActivity" -> "/user/ranking_list"
            else -> {
                "/app/main"
            }
        }
    }
}
