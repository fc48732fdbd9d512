/*
 * Runs delayed and repeating callbacks through RxJava, delivering each tick to an RxAction on the
 * Android main thread. Each of the three scheduling methods subscribes an anonymous Observer whose
 * onSubscribe stores its handle in the shared mDisposable field. cancel() disposes whatever that
 * field last received. Starting a second schedule therefore replaces the handle, and cancel() will
 * then stop only the newest one. The one-shot timer also keeps a private copy of its own handle,
 * so it can dispose itself on completion without touching a later schedule.
 */
package com.garvefen.fitnessbase.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @Desc RxJava实现计时器
 */
public class RxTimerUtil {

    /**
     * Handle of the most recently subscribed schedule from any method; it is null until the first
     * subscription.
     */
    private Disposable mDisposable;

    public interface RxAction {
        void action(long number);

    }


    /**
     * 取消订阅
     */
    public void cancel() {
        // The null check covers cancel() before any schedule starts; the isDisposed check makes
        // repeated calls harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 每个milliseconds毫秒后执行next操作
     *
     * @param milliseconds
     * @param next
     */
    public void interval(long milliseconds, final RxAction next) {
        // Emits 0, 1, 2… with the first value after one full period, so interval(1000, a) calls
        // a.action(0) at 1 s and a.action(1) at 2 s until disposed.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Overwrites any earlier handle, which from then on can no longer be
                        // reached through cancel().
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        // A null action still keeps the interval running; ticks are simply
                        // dropped.
                        if (next != null) {
                            next.action(number);
                        }
                    }

                    //正常依赖关系不会回调这个事件
                    @Override
                    public void onError(Throwable e) {
                    }

                    //正常依赖关系不会回调这个事件
                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * milliseconds毫秒后执行next操作
     *
     * @param milliseconds
     * @param next
     */
    public void timer(long milliseconds, final RxAction next) {
        // Emits the single value 0 after the delay and then completes.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                        mOwnDisposable = disposable;
                    }

                    // This observer's own handle, so onComplete disposes this timer even if
                    // mDisposable now points at a newer schedule.
                    private Disposable mOwnDisposable;

                    @Override
                    public void onNext(Long aLong) {
                        if (next != null) {
                            next.action(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // cancel() acts on the shared field, meaning the latest subscription from
                        // any method, not necessarily this timer.
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        // Disposes only this timer's own subscription after completion.
                        mOwnDisposable.dispose();
                    }
                });
    }

    /**
     * milliseconds毫秒后执行First操作
     * 然后过milliseconds再继续执行next操作
     *
     * @param first
     * @param milliseconds
     * @param next
     */
    public void interval(long first, long milliseconds, final RxAction next) {
        // The first value, 0, arrives after first ms, then one more each milliseconds ms; for
        // example, (500, 1000) ticks at 0.5 s, 1.5 s, 2.5 s.
        Observable.interval(first, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.action(number);
                        }
                    }

                    //正常依赖关系不会回调这个事件
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancel();
                    }
                });
    }

}
