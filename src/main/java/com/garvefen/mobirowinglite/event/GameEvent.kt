/*
 * Field-less plain class; each instance is distinct, since equality is by identity.
 */
package com.garvefen.mobirowinglite.event

class GameEvent
