package com.garvefen.fitnessbase.spi.impl

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.garvefen.base.spi.ISkin
import java.util.WeakHashMap

/**
 * The app's skins: the chosen one ("" for the default) is kept in the preferences across starts.
 * A resource maps to the variant that the resources hold for the chosen skin, the same type named
 * <name>_<skin>, else to itself. Each activity keeps one AppCompat delegate.
 */
class SkinImpl : ISkin {

    override fun init(application: Application) {
        app = application
    }

    override fun loadSkin(path: String) {
        preferences().edit { putString(SKIN_NAME, path) }
    }

    override fun getSkinResId(resId: Int): Int {
        val skin = getSkinName().ifEmpty { return resId }
        val resources = app.resources
        val variant = resources.getIdentifier(
            "${resources.getResourceEntryName(resId)}_$skin",
            resources.getResourceTypeName(resId),
            resources.getResourcePackageName(resId)
        )
        return if (variant != 0) variant else resId
    }

    override fun getDelegate(activity: AppCompatActivity): AppCompatDelegate =
        delegates.getOrPut(activity) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Handler(Looper.getMainLooper()).post { delegates.remove(activity) }
                }
            })
            AppCompatDelegate.create(activity, activity)
        }

    override fun getSkinName(): String = preferences().getString(SKIN_NAME, null) ?: ""

    private fun preferences() = app.getSharedPreferences("skin", Context.MODE_PRIVATE)

    private companion object {
        const val SKIN_NAME = "skin_name"
        lateinit var app: Application
        val delegates = WeakHashMap<AppCompatActivity, AppCompatDelegate>()
    }
}
