/*
 * Gson type token for Upload, usable wherever Gson expects a Type.
 */
package com.garvefen.mobi.motionData

import com.garvefen.mobi.sportstatemachine.data.Upload
import com.google.gson.reflect.TypeToken

class MotionDataUploadToken : TypeToken<Upload>() {

}
