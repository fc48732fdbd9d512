/*
 * Stores an Int property in the holder's shared preferences keyed by the property name, returning
 * the constructor default when nothing is stored and saving writes asynchronously with apply().
 */
package com.garvefen.fitnessbase.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceIntDelegate(private val defaultValue: Int) :
    ReadWriteProperty<SharedPreferencesPersistenceUtil, Int> {
    override fun getValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>
    ): Int = thisRef.preferencesPersistence.getInt(property.name, defaultValue)

    override fun setValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>,
        value: Int
    ) = thisRef.preferencesPersistence.edit().putInt(property.name, value).apply()
}
