package com.pelrimex.baselib.base;

import com.cyvenor.baselib.base.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and every running request, so detachView can cancel them all when the screen
 * goes away.
 */
public class BasePresenter {

    protected BaseView baseView;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * The request runs on an io thread and the observer is called on the main thread.
     */
    public <T> void addDisposable(Observable<T> observable, DisposableObserver<T> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Disposes every request, so no callback reaches the view afterwards.
     */
    public void detachView() {
        compositeDisposable.dispose();
        baseView = null;
    }
}
