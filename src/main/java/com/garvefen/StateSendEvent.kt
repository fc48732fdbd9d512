/*
 * Mutable event payload carrying one integer state, zero by default.
 */
package com.garvefen

class StateSendEvent(var state: Int=0)
