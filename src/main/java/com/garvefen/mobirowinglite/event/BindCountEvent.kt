/*
 * Immutable wrapper around a single code string, with generated equals and copy.
 */
package com.garvefen.mobirowinglite.event

data class BindCountEvent(val code: String)
