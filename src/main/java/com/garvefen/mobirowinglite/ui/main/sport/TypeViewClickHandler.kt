package com.garvefen.mobirowinglite.ui.main.sport

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.ui.course.CourseListActivity

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.startActivity

// A mode parameter selects the sport mode before opening the course list; any other parameter is passed on as an extra
private fun typeViewClick(layout: _LinearLayout, visible: Int, typeImageResource: Int, typeTextResource: Int, params: Pair<String, Any?>?) {
    if (params?.second is SportStateMachine.Mode) {
        // The mode is stored before launching, so the course list opens with it already set. A
        // mode value is not also sent as an extra.
        SportStateMachine.mode = params.second as SportStateMachine.Mode
        layout.context.startActivity<CourseListActivity>()
    } else {
        // A null pair spreads an empty array, so the list opens without extras.
        layout.context.startActivity<CourseListActivity>(*if (params == null) {
            arrayOf<Pair<String, *>>()
        } else arrayOf(params))
    }
}
