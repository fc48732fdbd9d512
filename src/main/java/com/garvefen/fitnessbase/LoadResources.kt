/*
 * Process-wide mutable map from integer keys to SeasonLevelResponse objects, held in a singleton.
 */
package com.garvefen.fitnessbase

import android.annotation.SuppressLint
import com.garvefen.fitnessbase.data.response.SeasonLevelResponse
import java.util.HashMap

@SuppressLint("StaticFieldLeak")
object LoadResources {
    var listMap: HashMap<Int, SeasonLevelResponse> = hashMapOf()

}
