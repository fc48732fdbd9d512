/*
 * Asks for training plans of one week, as a Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class TrainingPlanList(val week:Int):Request()
