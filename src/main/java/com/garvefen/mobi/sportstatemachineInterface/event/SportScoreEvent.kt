/*
 * Has no fields, so only its type and identity distinguish an instance.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

class SportScoreEvent
