package com.garvefen.result.ui.resultpro

import com.garvefen.fitnessbase.data.response.UploadResponseBean
import w6.a_2

/**
 * Adds no members; every behaviour comes from the a_2 superclass, typed to UploadResponseBean.
 */
class ResultActivityProInitData4 : a_2<UploadResponseBean>() {

}
