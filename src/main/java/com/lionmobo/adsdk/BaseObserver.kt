package com.lionmobo.adsdk

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An RxJava observer whose callbacks other than onNext default to doing nothing. */
abstract class BaseObserver<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {
        LogUtils.e("onError: ${e.message}", "BaseObserver")
    }

    override fun onComplete() {}
}
