package com.garvefen.result.ui.resultpro

import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.google.gson.reflect.TypeToken

/**
 * Adds no members; every behaviour comes from the TypeToken superclass, typed to UploadResponseBean.
 */
class ResultActivityProInitData4 : TypeToken<UploadResponseBean>() {

}
