/*
 * Holds one lazily opened shared-preferences file that the delegate classes read and write through
 * their thisRef argument. Every delegated property uses its own name as the key, so renaming a
 * property loses what was stored under the old name. The nested factory builds the nullable String
 * delegate inline, while other value types use the separate delegate classes.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.garvefen.base.ui.base.BaseApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class SharedPreferencesPersistenceUtil {
    /**
     * Opened on first access, so BaseApplication.instance() must already be available by then; the
     * file name is the package name with "free" appended, in private mode.
     */
    internal val preferencesPersistence: SharedPreferences by lazy {
        BaseApplication.instance().getSharedPreferences(
            "${BaseApplication.instance().packageName}free",
            MODE_PRIVATE
        )
    }

    object SharedPreferenceDelegates {
        fun string(defaultValue: String?) = object :
            ReadWriteProperty<SharedPreferencesPersistenceUtil, String?> {
            override fun getValue(
                thisRef: SharedPreferencesPersistenceUtil,
                property: KProperty<*>
            ): String? = thisRef.preferencesPersistence.getString(property.name, defaultValue)

            override fun setValue(
                thisRef: SharedPreferencesPersistenceUtil,
                property: KProperty<*>,
                value: String?
            ) = thisRef.preferencesPersistence.edit().putString(property.name, value).apply()
        }
    }

    /**
     * Persisted under the key "targetBean"; reads return the empty default until a value is
     * assigned.
     */
    var targetBean by SharedPreferenceDelegates.string("")
}
