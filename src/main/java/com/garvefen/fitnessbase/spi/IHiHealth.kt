/*
 * Declares an install check, an init that may throw NameNotFoundException, an auth check with an
 * optional Int callback, and an auth launch.
 */
package com.garvefen.fitnessbase.spi

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity

interface IHiHealth {
    fun isHiHealthInstall(): Boolean

    @Throws(PackageManager.NameNotFoundException::class)
    fun init()

    fun checkHiHealthAuth(callback: ((Int) -> Unit)? = null)

    fun goHiHealthAuth(activity: FragmentActivity)
}
