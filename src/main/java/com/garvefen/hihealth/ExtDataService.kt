/*
 * Overrides only getHeart, which starts HiHeartRateRecord's live listener using the application
 * context.
 */
package com.garvefen.hihealth

import com.blankj.utilcode.util.Utils

class ExtDataService : BaseService() {
    override fun getHeart() {
        HiHeartRateRecord.init(Utils.getApp())
    }
}
