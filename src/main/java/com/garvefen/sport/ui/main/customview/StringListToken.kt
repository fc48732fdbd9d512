package com.garvefen.sport.ui.main.customview

import com.google.gson.reflect.TypeToken

/**
 * Gives Gson a TypeToken for List<String>, keeping the element type at runtime.
 */
class StringListToken : TypeToken<List<String>>()
