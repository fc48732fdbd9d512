package com.garvefen.base.util

/**
 * Whether the system is Huawei's EMUI (it sets ro.build.version.emui), where HMS sign-in is
 * offered.
 */
object EmuiUtil {
    val isEmui: Boolean
        @JvmName("isEmuiSystem") get() = try {
            val properties = Class.forName("android.os.SystemProperties")
            !(properties.getMethod("get", String::class.java).invoke(null, "ro.build.version.emui") as String?).isNullOrEmpty()
        } catch (e: Exception) {
            false
        }

    @JvmStatic
    fun isEmui(): Boolean = isEmui
}
