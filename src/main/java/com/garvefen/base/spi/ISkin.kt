/*
 * Skin contract: load a skin by path, map a resource id to its skinned id, and supply an
 * activity's AppCompatDelegate.
 */
package com.garvefen.base.spi

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

interface ISkin {
    fun init(application: Application)
    fun loadSkin(path: String)
    fun getSkinResId(resId: Int): Int
    fun getDelegate(activity: AppCompatActivity): AppCompatDelegate
    fun getSkinName(): String

}
