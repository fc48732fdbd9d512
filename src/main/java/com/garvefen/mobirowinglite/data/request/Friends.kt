/*
 * action_type defaults to 0, so Friends() can be built with no arguments.
 */
package com.garvefen.mobirowinglite.data.request

data class Friends(val action_type:Int = 0) : Request()
