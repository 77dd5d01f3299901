/*
 * Marker interface that BasePresenter implements; it declares no methods.
 */
package com.cydefen.youche.base;

public interface IBasePresenter {
}
