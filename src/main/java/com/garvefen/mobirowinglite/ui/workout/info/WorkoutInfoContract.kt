/*
 * Pairs the MVP roles for the workout info screen. The presenter starts add, delete, edit, store
 * (bookmark) and unstore requests. The view gets one callback per action, carrying a success flag.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface WorkoutInfoContract {
	interface View: BaseView<WorkoutInfoActivity>{
		fun stored(success: Boolean)
		fun unstored(success: Boolean)
		fun workoutAdded(success: Boolean)
		fun workoutDeleted(success: Boolean)
		fun workoutEdited(success: Boolean)
	}
	abstract class Presenter: BasePresenter<View>(){
		abstract fun add(title: String, description: String, content: List<WorkoutInfo.Content>, level_type: Int)
		abstract fun delete(id: Int)
		abstract fun store(id: Int)
		abstract fun unstore(id: Int)
		/**
		 * Unlike add, edit takes no level type.
		 */
		abstract fun workoutEdit(id: Int,title: String, description: String, content: List<WorkoutInfo.Content>)
	}
}
