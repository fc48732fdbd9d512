/*
 * Logs the automatic_sport_pv event, tagged by whether a device entity is currently set, then
 * starts smart-mode sport on the fragment.
 */
package com.garvefen.course.ui.main.course

import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.mobi.device.MobiDeviceInfo

internal class SportFragmentInitQuickEntryAction(private val fragment:SportFragment):Function0<Unit> {
    override fun invoke() {
        UMengEventManager.getBuilder("automatic_sport_pv")
            .setAttribute(
                "is_connected",
                if (MobiDeviceInfo.currentMobiDeviceEntity == null) "未链接" else "已链接"
            )
            .upLoad()
        // The event is uploaded before the mode switch.
        fragment.go(SportMode.SMART)
    }

}
