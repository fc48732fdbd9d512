/*
 * Stand-in addition to the RTC SDK's QNSurfaceView (see QNSurfaceView.java): the release that the
 * class screen calls when a link with the coach ends. The stand-in renders no track, so there is
 * no renderer to free; the surface is only hidden by its caller.
 */
package com.qiniu.droid.rtc

/** Frees the view's renderer; the stand-in holds none. */
fun QNSurfaceView.release() {}
