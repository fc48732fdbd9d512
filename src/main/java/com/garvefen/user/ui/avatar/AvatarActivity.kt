/*
 * Sets up the avatar-editing screen. Hilt injects a presenter and a view, the view builds the
 * layout onto this activity in onCreate, and every activity result is handed on to the view. A
 * route trace starts in onCreate and ends in onDestroy.
 */
package com.garvefen.user.ui.avatar

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.traceroute.TraceRouteProcess
import javax.inject.Inject
import org.jetbrains.anko.setContentView

@PageChineseName(name = "修改头像", traceMode = TraceMode.Auto)
@Route(path = "/user/avatar")
class AvatarActivity : Hilt_AvatarActivity() {
    @Inject
    lateinit var presenter: AvatarContract.Presenter

    @Inject
    lateinit var view: AvatarContract.View

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the superclass call so the view can pick up the album result it asked for.
        view.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
        // Pairs with onPause in onDestroy, so the trace covers the activity's whole lifetime
        // rather than each resume.
        TraceRouteProcess.onResume(this::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        TraceRouteProcess.onPause(this::class.java)
    }
}
