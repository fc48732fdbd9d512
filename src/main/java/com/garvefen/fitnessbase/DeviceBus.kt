/*
 * A single shared object that extends BaseBus with Any as its type argument.
 */
package com.garvefen.fitnessbase

import com.garvefen.core.bus.BaseBus

object DeviceBus : BaseBus<Any>()
