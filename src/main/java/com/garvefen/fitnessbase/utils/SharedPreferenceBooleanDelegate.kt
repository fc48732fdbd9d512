/*
 * Backs a Boolean property with the holder's shared preferences, using the property's own name as
 * the key; reads fall back to the constructor default, and each write is saved asynchronously
 * through apply().
 */
package com.garvefen.fitnessbase.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceBooleanDelegate(private val defaultValue: Boolean) :
    ReadWriteProperty<SharedPreferencesPersistenceUtil, Boolean> {
    override fun getValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>
    ): Boolean = thisRef.preferencesPersistence.getBoolean(property.name, defaultValue)

    override fun setValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>,
        value: Boolean
    ) = thisRef.preferencesPersistence.edit().putBoolean(property.name, value).apply()
}
