package com.garvefen.mobirowinglite.event

/**
 * A route for the Flutter route engine to open.
 */
data class RouteEvent(val route: String)
