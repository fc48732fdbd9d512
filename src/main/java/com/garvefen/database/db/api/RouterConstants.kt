/*
 * Holds the route path under which DatabaseService registers and ApiModule looks it up.
 */
package com.garvefen.database.db.api

object RouterConstants {
    const val SRV_DB = "/db/srv"
}
