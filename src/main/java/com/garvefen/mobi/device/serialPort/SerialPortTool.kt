/*
 * Runs whichever caller-supplied action matches the lowercased device manufacturer, each
 * defaulting to a no-op, and shows a toast for any other manufacturer.
 */
package com.garvefen.mobi.device.serialPort

import android.os.Build
import com.garvefen.base.ext.toast

object SerialPortTool {
    internal fun differentHardware(
         talrelia:()->Unit = {},
         vantron:()->Unit = {},
    ){
        when(Build.MANUFACTURER.lowercase()){
            "talrelia"-> talrelia.invoke()
            "vantron"-> vantron.invoke()
            else->{
                toast("?")
            }
        }
    }
}
