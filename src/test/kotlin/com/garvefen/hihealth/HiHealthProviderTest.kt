package com.garvefen.hihealth

import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.Utils
import com.garvefen.base.event.RxBus
import com.garvefen.core.bus.receiveEvent
import com.garvefen.fitnessbase.base.bus.PrivacyBus
import com.garvefen.hihealth.bean.event.HealthAuthEvent
import com.garvefen.hihealth.utils.SpUtil
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The health kit job from the manifest's HiHealthProvider, created as the system creates it: once privacy consent is given, the health
 * kit's authorisation is checked and the live heart rate asked for. The kit's stand-in has no
 * Health app, so the status goes out as -1, the stored scopes are dropped and the rate reads 0.
 */
@RunWith(RobolectricTestRunner::class)
class HiHealthProviderTest {
    @Test
    fun consentChecksTheHealthKitAndReportsItsAbsence() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        SpUtil.setHiHealthScopeUri(app, "[\"https://www.huawei.com/healthkit/activityrecord.write\"]")
        val statuses = mutableListOf<Int>()
        ProcessLifecycleOwner.get().receiveEvent<HealthAuthEvent> { statuses += it.sign }
        val rates = RxBus.toObservable(HeartRateData::class.java).test()

        Robolectric.setupContentProvider(HiHealthProvider::class.java, "com.garvefen.mobirowinglite.hihealth.init")
        RxBus.postBehavior(PrivacyBus)

        idleUntil { statuses.isNotEmpty() && rates.valueCount() > 0 }
        assertEquals(setOf(-1), statuses.toSet())
        assertEquals("", SpUtil.getHiHealthScopeUri(app))
        assertEquals(0, rates.values()[0].heartRate)
    }
}
