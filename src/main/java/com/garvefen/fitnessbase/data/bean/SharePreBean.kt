/*
 * Immutable value holding a Long preDate and a Boolean isShare flag, compared field by field.
 */
package com.garvefen.fitnessbase.data.bean

data class SharePreBean(val preDate:Long,val isShare:Boolean)
