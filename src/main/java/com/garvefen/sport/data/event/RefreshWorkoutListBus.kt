/*
 * A single app-wide object extending BaseBus with type argument Any.
 */
package com.garvefen.sport.data.event

import com.garvefen.core.bus.BaseBus

object RefreshWorkoutListBus : BaseBus<Any>()
