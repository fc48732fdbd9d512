/*
 * Global handle to the shared database, fetched from AppDatabase.database() on first access.
 */
package com.garvefen.database.db

object MobiDB {
    val database: AppDatabase by lazy { AppDatabase.database() }
}
