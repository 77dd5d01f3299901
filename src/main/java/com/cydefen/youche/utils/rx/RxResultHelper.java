/*
 * Supplies a transformer for compose that checks each backend Response and turns failure codes
 * into ResultException errors, so subscribers receive failures in onError.
 */
package com.cydefen.youche.utils.rx;

import com.cydefen.youche.pojo.response.Response;
import com.cydefen.youche.utils.gson.ResultException;

import rx.Observable;
import rx.functions.Func1;

public class RxResultHelper {

    /**
     * Passes a successful Response on unchanged and turns a failed one into a ResultException.
     */
    public static <T> Observable.Transformer<T, T> handleResult() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T t) {
                        // The unchecked cast requires a stream of Response items; any other item
                        // throws ClassCastException, which flatMap delivers as an error.
                        Response<?> response = (Response<?>) t;
                        if (response.isSuccess()) {
                            return Observable.just(t);
                        }
                        // A reply with code 500 and msg "x" becomes ResultException(500, "x") and
                        // ends the stream.
                        return Observable.error(new ResultException(response.getCode(), response.getMsg()));
                    }
                });
            }
        };
    }
}
