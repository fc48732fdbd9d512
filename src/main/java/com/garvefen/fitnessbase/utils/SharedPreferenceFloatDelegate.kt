/*
 * Maps a Float property onto the holder's shared preferences under the property's name; a missing
 * key reads as the given default, and each assignment is saved in the background via apply().
 */
package com.garvefen.fitnessbase.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceFloatDelegate(private val defaultValue: Float) :
    ReadWriteProperty<SharedPreferencesPersistenceUtil, Float> {
    override fun getValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>
    ): Float = thisRef.preferencesPersistence.getFloat(property.name, defaultValue)

    override fun setValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>,
        value: Float
    ) = thisRef.preferencesPersistence.edit().putFloat(property.name, value).apply()
}
