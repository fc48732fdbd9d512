/*
 * Wraps an existing Resources by building a new one over its assets, display metrics and
 * configuration, then halves dimension values whose resource entry name contains "sdp". Each
 * dimension read first looks up the entry name from the id, so the halving applies whether the id
 * came from R or from getIdentifier. getDimensionPixelSize2 gives the unscaled size for callers
 * that need it.
 */
package com.garvefen.base.helper

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * The super constructor takes r's assets, metrics and configuration, so ids resolve to the same
 * entries as in r.
 */
class PadResourcesWrapper(c: Context, r: Resources) : Resources(r.assets, r.displayMetrics, r.configuration) {
    companion object {
        /**
         * Factor applied to matching dimensions; 0.5 halves them.
         */
        const val SCALE_INDEX = 0.5f
        const val DOTS_PER_INCH = 160
        val sWhiteList = listOf("SettingActivity", "SportDataActivity", "ResultActivity", "WorkoutListDetailActivity")
    }
    private var mDensityOld = 0f
    private var mScaleDensityOld = 0f
    private var mResources: Resources
    private var mContext: Context

    init {
        mResources = r
        mContext = c
    }

    /**
     * Matches "sdp" or "ssp" anywhere in the entry name, so a 12.0 value comes back as 6.0 without
     * rounding.
     */
    override fun getDimension(id: Int): Float {
        val dimenId = getResourceEntryName(id)
        if (!dimenId.contains("sdp") && !dimenId.contains("ssp")) {
            return super.getDimension(id)
        }
        return super.getDimension(id) * SCALE_INDEX
    }

    /**
     * Only "sdp" names are scaled here, not "ssp", and toInt truncates, so a 15 px offset becomes
     * 7.
     */
    override fun getDimensionPixelOffset(id: Int): Int {
        val dimenId = getResourceEntryName(id)
        if (dimenId.contains("sdp")) {
            return (super.getDimensionPixelOffset(id) * SCALE_INDEX).toInt()
        }
        return super.getDimensionPixelOffset(id)
    }

    /**
     * Same rule as the offset read: a 15 px "sdp" size becomes 7, and other names pass through.
     */
    override fun getDimensionPixelSize(id: Int): Int {
        val dimenId = getResourceEntryName(id)
        if (dimenId.contains("sdp")) {
            return (super.getDimensionPixelSize(id) * SCALE_INDEX).toInt()
        }
        return super.getDimensionPixelSize(id)
    }

    /**
     * Skips the override, so an "sdp" entry keeps its full pixel size.
     */
    fun getDimensionPixelSize2(id: Int): Int {
        return super.getDimensionPixelSize(id)
    }

    override fun getDisplayMetrics(): DisplayMetrics {
        val displayMetrics = super.getDisplayMetrics()
        if (sWhiteList.contains(mContext.javaClass.simpleName)) {
        }
        return displayMetrics
    }

    /**
     * For an "sdp" dimen name that is not found, a name ending in "sdp" yields 0, while any other
     * name, such as "x_sdp_y", throws IllegalArgumentException.
     */
    override fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int {
        if ("dimen" == defType && name != null && name.contains("sdp")) {
            // The name's own entry: the reads above halve it, as they do an id given in code.
            val id = super.getIdentifier(name, defType, defPackage)
            if (id > 0) {
                return id
            }
            if (!name.endsWith("sdp")) {
                throw IllegalArgumentException("no resources : $name")
            }
            return id
        }
        return super.getIdentifier(name, defType, defPackage)
    }

}
