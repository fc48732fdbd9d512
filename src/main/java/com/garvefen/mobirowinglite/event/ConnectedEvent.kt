/*
 * Plain class with no fields; instances compare by identity and carry no data.
 */
package com.garvefen.mobirowinglite.event

class ConnectedEvent
