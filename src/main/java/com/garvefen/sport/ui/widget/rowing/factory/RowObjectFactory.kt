/*
 * Builds the boat and mark drawing objects, and hands each one the Resources it uses to decode its
 * bitmap.
 */
package com.garvefen.sport.ui.widget.rowing.factory

import android.content.res.Resources
import com.garvefen.sport.ui.widget.rowing.rowobject.BoatObject
import com.garvefen.sport.ui.widget.rowing.rowobject.MarkObject

class RowObjectFactory {
    fun createBoatObject(resources: Resources): BoatObject {
        return BoatObject(resources)
    }
    fun createMarkObject(resources: Resources): MarkObject {
        return MarkObject(resources)
    }
}
