/*
 * Lambda returning true unless packName is Mobirowinglite or Mobifitnesspad; it is recomputed on
 * every call.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.tools.PackName

val useNewBean = {
    MobiDeviceModule.packName != PackName.Mobirowinglite && MobiDeviceModule.packName != PackName.Mobifitnesspad
}
