package com.garvefen.course.ui.main.course

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SeriesOfCourseFragmentList$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SeriesOfCourseFragmentList = target as SeriesOfCourseFragmentList
        // When the argument is absent, mDeviceType keeps its current value, -1 by default.
        substitute.mDeviceType = substitute.arguments?.getInt("type", substitute.mDeviceType) ?: substitute.mDeviceType
    }
}
