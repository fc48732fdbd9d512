/*
 * Holds two mutable ints, an item position and a page position.
 */
package com.garvefen.sharingcenter.event

class ShareGoEvent(var position: Int, var pagePosition: Int)
