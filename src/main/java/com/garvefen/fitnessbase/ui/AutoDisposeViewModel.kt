/*
 * Gives a view model a two-state lifecycle that AutoDispose can scope Rx subscriptions to. A
 * BehaviorSubject starts at CREATED and receives CLEARED from onCleared, and the companion mapping
 * tells AutoDispose that anything bound during CREATED ends at CLEARED.
 */
package com.garvefen.fitnessbase.ui

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class AutoDisposeViewModel : BaseViewModel(),
    LifecycleScopeProvider<AutoDisposeViewModel.ViewModelEvent> {
    enum class ViewModelEvent {
        CREATED,
        CLEARED;
    }

    /**
     * Seeded with CREATED, so peekLifecycle returns CREATED from construction until onCleared
     * runs.
     */
    private var lifecycleEvents: BehaviorSubject<ViewModelEvent> =
        BehaviorSubject.createDefault(ViewModelEvent.CREATED)

    override fun peekLifecycle(): ViewModelEvent? {
        return lifecycleEvents.value
    }

    override fun lifecycle(): Observable<ViewModelEvent> {
        // hide() hands out a view that callers cannot cast back to the subject and push events
        // into.
        return lifecycleEvents.hide()
    }

    override fun correspondingEvents(): CorrespondingEventsFunction<ViewModelEvent> {
        return CORRESPONDING_EVENTS
    }

    override fun onCleared() {
        // CLEARED is emitted before super.onCleared, so streams scoped here end at the same point
        // as the ones the base class clears.
        lifecycleEvents.onNext(
            ViewModelEvent.CLEARED
        )
        super.onCleared()
    }

    companion object {
        // Anything bound while the ViewModel is alive ends when it is cleared
        private val CORRESPONDING_EVENTS: CorrespondingEventsFunction<ViewModelEvent> =
            CorrespondingEventsFunction<ViewModelEvent> { event ->
                when (event) {
                    ViewModelEvent.CREATED -> return@CorrespondingEventsFunction ViewModelEvent.CLEARED
                    ViewModelEvent.CLEARED -> throw LifecycleEndedException("Cannot bind to ViewModel lifecycle after onCleared.")
                    else -> throw LifecycleEndedException("Cannot bind to ViewModel lifecycle after onCleared.")
                }
            }
    }
}
