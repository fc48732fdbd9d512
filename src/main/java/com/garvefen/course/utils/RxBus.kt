/*
 * Delivers each posted object to current subscribers, and only to those subscribed before the
 * post. toObservable(clazz) filters the events by type, and serialization lets several threads
 * post.
 */
package com.garvefen.course.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxBus {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any): Unit = bus.onNext(event)

    fun toObservable(): Observable<*> = bus

    fun <T> toObservable(clazz: Class<T>): Observable<T> {
        return bus.ofType(clazz)
    }

    fun hasObservers(): Boolean = bus.hasObservers()
}
