/*
 * Records, per permission, whether it was given up, in a SharedPreferences file named after the
 * permission under a key of the same name; unset reads as false, and writes commit synchronously.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context

object PermissionSpUtil {

    fun  isAbandonPermission(c: Context, permission: String): Boolean {
        return c.getSharedPreferences(permission, Context.MODE_PRIVATE).getBoolean(permission, false)
    }

    fun setAbandonPermission(c: Context, permission: String, abandon: Boolean = true) {
        val sp = c.getSharedPreferences(permission, Context.MODE_PRIVATE)
        val editr = sp.edit()
        editr.putBoolean(permission, abandon)
        editr.commit()
    }
}
