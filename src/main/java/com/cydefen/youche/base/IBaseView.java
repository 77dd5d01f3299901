/*
 * What presenters need from a view: lifecycle binding and error display.
 */
package com.cydefen.youche.base;

import com.trello.rxlifecycle.LifecycleTransformer;

public interface IBaseView {

    <T> LifecycleTransformer<T> getBindToLifecycle();

    void showError(String error);
}
