/*
 * Field-less plain class; instances carry no data and compare by identity.
 */
package com.garvefen.mobirowinglite.event

class SportEvent
