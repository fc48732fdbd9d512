package com.garvefen.sport.ui.main.customview

import com.google.gson.reflect.TypeToken as a_2

/**
 * The concrete type argument makes List<String> part of this class's generic superclass signature.
 */
class StringListToken : a_2<List<String>>()
