/*
 * Gson type token keeping the CopyOnWriteArrayList<Int> element type at runtime.
 */
package com.garvefen.mobi.motionData

import java.util.concurrent.CopyOnWriteArrayList
import com.google.gson.reflect.TypeToken

class MotionDataCopyOnWriteIntListToken : TypeToken<CopyOnWriteArrayList<Int>>() {

}
