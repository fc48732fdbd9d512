/*
 * Persists a Long property in the holder's shared preferences, using the property name as key;
 * getValue returns the default for an absent key and setValue queues the write through apply().
 */
package com.garvefen.fitnessbase.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceLongDelegate(private val defaultValue: Long) :
    ReadWriteProperty<SharedPreferencesPersistenceUtil, Long> {

    override fun getValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>
    ): Long = thisRef.preferencesPersistence.getLong(property.name, defaultValue)

    override fun setValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>,
        value: Long
    ) = thisRef.preferencesPersistence.edit().putLong(property.name, value).apply()
}
