/*
 * Declares GameEvent, an empty class with no fields or behavior.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

class GameEvent {

}
