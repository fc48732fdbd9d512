/*
 * Holds one mutable Boolean flag, false unless a value is passed.
 */
package com.garvefen.community.data.response

data class DotBoolean(var selected : Boolean = false )
