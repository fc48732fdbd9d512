/*
 * Sends the user into a class. Normal devices first pass a Bluetooth check and clear no-device
 * mode. Any other device type turns no-device mode on and records its type before reallyGoToClass
 * runs.
 */
package com.garvefen.course.ui.main.details

import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.mobi.motionData.MotionStateMachine

class GoToClassAction(private val deviceType: Int, private val activity: CourseDetailsActivity, private val courseId: Int): () -> Unit {
    override fun invoke() {
        LOG.I("123","go to class deviceType=$deviceType  ")
        if (deviceType.isNormalDevice()) {
            // For normal devices, entering the class happens only inside the checkBluetooth
            // callback.
            activity.checkBluetooth {
                MotionStateMachine.setNoDeviceMode(false)
                activity.reallyGoToClass(courseId, deviceType)
            }
        } else {
            MotionStateMachine.setNoDeviceMode(true)
            MotionStateMachine.setNoDeviceDeviceType(deviceType)
            activity.reallyGoToClass(courseId, deviceType)
        }
    }
}
