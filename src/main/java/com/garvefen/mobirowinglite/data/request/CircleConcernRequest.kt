/*
 * A plain class rather than a data class, so two instances with the same action_type are not equal
 * to each other.
 */
package com.garvefen.mobirowinglite.data.request

class CircleConcernRequest(val action_type:Int):Request()
