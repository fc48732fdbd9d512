/*
 * Gson type token keeping the List<Double> element type at runtime.
 */
package com.garvefen.mobi.motionData

import com.google.gson.reflect.TypeToken

class MotionDataDoubleListToken3 : TypeToken<List<Double>>() {

}
