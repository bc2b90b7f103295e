/*
 * Adapts an RxJava DisposableObserver so subclasses get each item in onSuccess, failures as a
 * possibly null message, and disposal on completion.
 */
package com.pelrimex.baselib.base

import com.cyvenor.baselib.base.BaseView
import io.reactivex.observers.DisposableObserver

abstract class BaseObserver<T>(private val view: BaseView) : DisposableObserver<T>() {

    override fun onStart() {
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onError(e.message)
    }

    override fun onComplete() {
        dispose()
    }

    abstract fun onError(error: String?)

    abstract fun onSuccess(result: T)
}
