package com.garvefen

/**
 * A lane change sent on GameBus to the marble game: -1 moves one lane left, +1 one lane right.
 */
class GameSendEvent(var offset: Int = 0)
