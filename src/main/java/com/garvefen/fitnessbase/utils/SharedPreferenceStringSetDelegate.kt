/*
 * Keeps a Set<String> property in the holder's shared preferences under the property name, reading
 * the stored set or the constructor default.
 */
package com.garvefen.fitnessbase.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceStringSetDelegate(private val defaultValue: Set<String>) :
    ReadWriteProperty<SharedPreferencesPersistenceUtil, Set<String>?> {
    override fun getValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>
    ): Set<String>? = thisRef.preferencesPersistence.getStringSet(property.name, defaultValue)

    /**
     * On Android, passing null to putStringSet removes the key, so the next read yields the
     * default again.
     */
    override fun setValue(
        thisRef: SharedPreferencesPersistenceUtil,
        property: KProperty<*>,
        value: Set<String>?
    ) = thisRef.preferencesPersistence.edit().putStringSet(property.name, value).apply()
}
