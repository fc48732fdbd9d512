package com.garvefen.fitnessbase

import com.garvefen.mobirowinglite.BuildConfig

object Config {

    /**
     * Read once by reflection from BuildConfig.FLAVOR and then cached. Assigning null makes the
     * next read fetch it again.
     */
    var BUILD_FLAVOR: String? = null

        get() {
            if (field == null) {
                field = BuildConfig::class.java.getField("FLAVOR").get(null) as String
            }
            return field!!
        }

    val isFlavorXiaoMo: Boolean
        get() = BUILD_FLAVOR == "envXiaoMo"

    val isFlavorGarvefen: Boolean
        get() = BUILD_FLAVOR == "envGarvefen"

    /**
     * XiaoMo, Garvefen and Mobi builds all count as CN, so this flag can be true together with
     * another flavor flag.
     */
    val isFlavorCN: Boolean
        get() = BUILD_FLAVOR == "envXiaoMo" || BUILD_FLAVOR == "envGarvefen" || BUILD_FLAVOR == "envMobi"

    val isFlavorTW: Boolean
        get() = BUILD_FLAVOR == "envTW"

    /** The call form of isFlavorTW and isFlavorCN that most callers use. */
    @JvmName("checkFlavorTW")
    fun isFlavorTW() = isFlavorTW

    @JvmName("checkFlavorCN")
    fun isFlavorCN() = isFlavorCN

    val isFlavorMobi: Boolean
        get() = BUILD_FLAVOR == "envMobi"

}
