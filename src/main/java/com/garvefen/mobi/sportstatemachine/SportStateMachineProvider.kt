/*
 * Module initialiser that first hands the context to the utility library's Utils.init and then
 * starts MotionData; the context must be an Application, or the cast throws ClassCastException.
 */
package com.garvefen.mobi.sportstatemachine

import android.content.Context

import com.garvefen.base.util.LOG
import com.garvefen.core.modules.BaseModulesProvider
import com.garvefen.mobi.motionData.MotionData

import android.app.Application
import com.blankj.utilcode.util.Utils

class SportStateMachineProvider : BaseModulesProvider() {
    override fun init(context: Context) {
        LOG.I("123", "MachineStateProvider init")
        Utils.init(context as Application)
        MotionData.init()
        LOG.I("123", "MachineStateProvider finish init")
    }
}
