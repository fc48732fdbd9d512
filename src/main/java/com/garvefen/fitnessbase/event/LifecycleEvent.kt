/*
 * Data event that wraps an androidx Lifecycle.Event in a mutable var field.
 */
package com.garvefen.fitnessbase.event

import androidx.lifecycle.Lifecycle

data class LifecycleEvent(var event: Lifecycle.Event)
