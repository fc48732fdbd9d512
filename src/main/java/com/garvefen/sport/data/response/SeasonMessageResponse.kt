/*
 * Two mutable string lists, image and text; each instance gets its own fresh empty lists by
 * default.
 */
package com.garvefen.sport.data.response

class SeasonMessageResponse(var image: MutableList<String> = mutableListOf(), var text: MutableList<String> = mutableListOf())
