/*
 * Stand-in for androidx.paging:paging-rxjava2's RxPagedListBuilder, which no registry serves. It
 * pages for real through paging's legacy PagedList (paging-common 3.3.6): each list comes from a
 * new data source of the factory, and a fresh list follows whenever that source is invalidated.
 */
package androidx.paging;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, int pageSize) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = new PagedList.Config.Builder().setPageSize(pageSize).build();
    }

    /**
     * The lists, loaded (the first page too) on the IO scheduler and delivered on the main thread,
     * where the lists also tell their observers of later pages.
     */
    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy backpressureStrategy) {
        return Observable.create(new PagedListSource())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(mMainHandler::post))
                .toFlowable(backpressureStrategy);
    }

    private final class PagedListSource
            implements ObservableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback, Cancellable {
        private final Executor mFetchExecutor = command -> Schedulers.io().scheduleDirect(command);
        private ObservableEmitter<PagedList<Value>> mEmitter;
        private DataSource<Key, Value> mDataSource;

        @Override
        public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
            mEmitter = emitter.serialize();
            mEmitter.setCancellable(this);
            mEmitter.onNext(createList());
        }

        @Override
        public void onInvalidated() {
            if (!mEmitter.isDisposed()) {
                mFetchExecutor.execute(() -> mEmitter.onNext(createList()));
            }
        }

        @Override
        public synchronized void cancel() {
            if (mDataSource != null) {
                mDataSource.removeInvalidatedCallback(this);
            }
        }

        @SuppressWarnings("deprecation")
        private synchronized PagedList<Value> createList() {
            if (mDataSource != null) {
                mDataSource.removeInvalidatedCallback(this);
            }
            mDataSource = mDataSourceFactory.create();
            mDataSource.addInvalidatedCallback(this);
            return new PagedList.Builder<>(mDataSource, mConfig)
                    .setNotifyExecutor(mMainHandler::post)
                    .setFetchExecutor(mFetchExecutor)
                    .build();
        }
    }
}
