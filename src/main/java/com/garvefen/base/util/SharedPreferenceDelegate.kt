/*
 * Backs a delegated property with one key in the default shared preferences. Reads pick the getter
 * by the runtime type of default, and writes pick the setter by the type of the new value. Any
 * type other than the five supported ones throws IllegalArgumentException.
 */
package com.garvefen.base.util

import android.content.Context
import com.garvefen.base.ext.getDefaultSharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the app's default preferences under key; default is returned until it is
 * set. Boolean, Int, Long, Float and String values.
 */
class SharedPreferenceDelegate<T>(context: Context, private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {
    /**
     * Looked up once, when the delegate is created.
     */
    private val preferences = context.getDefaultSharedPreferences()

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is String -> getString(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type of $key")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(preferences.edit()) {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> throw IllegalArgumentException("Unsupported preference type of $key")
            }
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a read that follows sees the new value.
            apply()
        }
    }
}
