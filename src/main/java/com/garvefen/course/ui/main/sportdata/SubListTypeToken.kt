/*
 * Gives Gson the full generic type List<String?>? for deserializing.
 */
package com.garvefen.course.ui.main.sportdata

import com.google.gson.reflect.TypeToken

class SubListTypeToken : TypeToken<List<String?>?>()
