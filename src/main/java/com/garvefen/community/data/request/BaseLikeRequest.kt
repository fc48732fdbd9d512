/*
 * Plain class that pairs an immutable liked flag with an immutable Int id.
 */
package com.garvefen.community.data.request

class BaseLikeRequest(val liked:Boolean,val id:Int)
