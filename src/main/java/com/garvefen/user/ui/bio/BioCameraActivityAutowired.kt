/*
 * Lets the router fill BioCameraActivity's fields: inject casts the target and copies the
 * "bio_type" int extra into mBioType.
 */
package com.garvefen.user.ui.bio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BioCameraActivity$$ARouter$$Autowired` : ISyringe {

    private  var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: BioCameraActivity = target as BioCameraActivity
        // Without the extra, the field keeps its current value, which is 0 by default.
        substitute.mBioType = substitute.intent.getIntExtra("bio_type",substitute.mBioType)
    }
}
