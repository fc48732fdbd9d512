/*
 * Stores one string in a private SharedPreferences file, where both the file name and the key are
 * the SCOPE_URI constant, and offers read, write and clear operations on it.
 */
package com.garvefen.hihealth.utils

import android.content.Context
import android.content.SharedPreferences

object SpUtil {
    const val SCOPE_URI = "hihealth_scope_uri"

    fun getHiHealthScopeUri(c: Context): String? {
        return c.getSharedPreferences(SCOPE_URI, Context.MODE_PRIVATE)
                .getString(SCOPE_URI, "")
    }

    fun setHiHealthScopeUri(c: Context, json: String) {
        val sp = c.getSharedPreferences(SCOPE_URI, Context.MODE_PRIVATE)

        val edit = sp.edit()
        edit.putString(SCOPE_URI, json)
        // commit() writes synchronously on the calling thread, so the value is on disk before this
        // method returns.
        edit.commit()
    }

    /**
     * The clear is committed here; no caller commits the returned editor.
     */
    fun clearHiHealthScopeUri(c: Context): SharedPreferences.Editor {
        return c.getSharedPreferences(SCOPE_URI, Context.MODE_PRIVATE).edit().clear().apply { commit() }
    }
}
