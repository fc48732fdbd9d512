/*
 * Has no fields, so only its type carries meaning, and equality is identity.
 */
package com.garvefen.sport.data.event

class RealCompleteEvent
