package com.garvefen.base.event

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * RxBus: 通过 Rxjava 实现的事件总线
 */
object RxBus {
    /**
     * Serialized so onNext may be called from several threads; subscribers see only events posted
     * after they subscribe.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    /**
     * Replays only the single latest event of any type, so toBehavior sees nothing until an event
     * of its type is posted again.
     */
    private val behaviorBus: Subject<Any> = BehaviorSubject.create<Any>().toSerialized()

    /**
     * 发送事件
     * @param event
     */
    fun post(event: Any) {
        bus.onNext(event)
    }

    fun postBehavior(event: Any) {
        behaviorBus.onNext(event)
    }

    /**
     * 普通发送事件 带code
     * @param code
     * @param action
     */
    fun postWithCode(code: Int, action: Any) {
        bus.onNext(RxAction(code, action))
    }

    /**
     * 返回粘性总线中指定类型的被观察者
     *
     * @param clazz
     * @return
     */
    fun <T> toBehavior(clazz: Class<T>): Observable<T> {
        return behaviorBus.ofType(clazz)
    }

    /**
     * 返回事件总线的 Observable
     * @return
     */
    fun toObservable(): Observable<*> {
        return bus
    }

    /**
     * 根据传递的 clazz 类型来返回对应类型的 Observable
     * @param clazz
     * @return
     */
    fun <T> toObservable(clazz: Class<T>): Observable<T> {
        return bus.ofType(clazz)
    }

    /**
     * 返回指定类型的带code的被观察者
     * @param code
     * @param eventType
     * @return
     */
    fun <T> toObservableWithCode(code: Int, eventType: Class<T>): Observable<T> {
        // Only postWithCode events match here. cast fails the stream with ClassCastException if
        // data is not eventType.
        return bus.ofType(RxAction::class.java)
            .filter { o -> o.code == code }
            .map { o -> o.data }
            .cast(eventType)
    }
}
