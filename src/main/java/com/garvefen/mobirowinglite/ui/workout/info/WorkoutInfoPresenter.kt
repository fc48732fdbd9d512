/*
 * Carries out workout actions for the info screen. Each method builds a request for
 * WorkoutService, moves the result to the main thread, and hands it to BasePresenter's commit. The
 * handler forwards the boolean it.data to the matching view callback. The view is null-safe, so a
 * detached view receives nothing. A successful add or store also sends a completion request for
 * achievement quests with ids 25 and 24, taken from Mobi.achievementQuests.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.WorkoutAdd
import com.garvefen.mobirowinglite.data.request.WorkoutDelete
import com.garvefen.mobirowinglite.data.request.WorkoutEdit
import com.garvefen.mobirowinglite.data.request.WorkoutStore
import com.garvefen.mobirowinglite.data.request.WorkoutUnstore
import com.garvefen.mobirowinglite.data.response.WorkoutInfo
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.data.service.WorkoutService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class WorkoutInfoPresenter @Inject constructor(val workoutService: WorkoutService,val userService: UserService): WorkoutInfoContract.Presenter() {
	
	override fun add(title: String, description: String, content: List<WorkoutInfo.Content>, level_type: Int) {
		val obj = workoutService.add(WorkoutAdd(title, description, content, level_type))
				.observeOn(AndroidSchedulers.mainThread())
				commit(obj) {
					if (it.data) {
						// Each cached quest with id 25 gets a request for its record_id; if none
						// match, nothing is sent.
						Mobi.achievementQuests.filter { it.id == 25 }
								.forEach {
									// The quest request is handed to whoCares inside
									// SportStateMachine's scope, and the view callback below does
									// not wait for it.
									SportStateMachine.run { (userService.questComplete(QuestComplete(it.record_id))).whoCares() }
								}
					}
					// Runs for both true and false, so the view always learns the outcome.
					view?.workoutAdded(it.data)

				}
	}

	override fun delete(id: Int) {
		val obj = workoutService.delete(WorkoutDelete(id))
				.observeOn(AndroidSchedulers.mainThread())
				commit(obj) {
					view?.workoutDeleted(it.data)
				}
	}

	override fun workoutEdit(id: Int, title: String, description: String, content: List<WorkoutInfo.Content>) {
		val obj = workoutService.edit(WorkoutEdit(id, title, description, content, ""))
				.observeOn(AndroidSchedulers.mainThread())
				commit(obj) {
					view?.workoutEdited(it.data)
				}
	}

	override fun store(id: Int) {
		val obj = workoutService.store(WorkoutStore(id))
				.observeOn(AndroidSchedulers.mainThread())
				commit(obj) {
					// Mirrors add, but for quest id 24.
					if (it.data){
						Mobi.achievementQuests.filter { it.id == 24 }
								.forEach {
									SportStateMachine.run { (userService.questComplete(QuestComplete(it.record_id))).whoCares() }
								}
					}
					view?.stored(it.data)
				}
	}

	override fun unstore(id: Int) {
		val obj = workoutService.unstore(WorkoutUnstore(id))
				.observeOn(AndroidSchedulers.mainThread())
				commit(obj) {
					view?.unstored(it.data)
				}
	}
}
