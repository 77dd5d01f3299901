/*
 * A base subscriber that splits errors: ResultException goes to _onResultError, any other error to
 * _onError, and items to _onNext. Completion is ignored.
 */
package com.cydefen.youche.utils.rx;

import com.cydefen.youche.utils.gson.ResultException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResultException) {
            _onResultError((ResultException) e);
        } else {
            _onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    public abstract void _onNext(T t);

    public abstract void _onError(Throwable e);

    public abstract void _onResultError(ResultException ex);
}
