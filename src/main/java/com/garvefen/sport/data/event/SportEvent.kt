/*
 * Empty marker class with an explicit no-argument constructor and no state.
 */
package com.garvefen.sport.data.event

class SportEvent()
