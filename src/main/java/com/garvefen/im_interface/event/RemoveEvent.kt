package com.garvefen.im_interface.event

/**
 * Sent on ImBus when the user is removed from a competition room; the room screen closes.
 */
class RemoveEvent
