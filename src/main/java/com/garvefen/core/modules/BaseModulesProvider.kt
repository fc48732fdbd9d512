package com.garvefen.core.modules

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * A module's start-up hook: the system creates each provider declared in the manifest before
 * Application.onCreate, and onCreate hands the application context to init. It serves no data.
 */
abstract class BaseModulesProvider : ContentProvider() {

    abstract fun init(context: Context)

    override fun onCreate(): Boolean {
        init(context!!.applicationContext)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
