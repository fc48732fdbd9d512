/*
 * Singleton object with no state; every reference points to the same instance.
 */
package com.garvefen.mobirowinglite.event

object PingEvent
