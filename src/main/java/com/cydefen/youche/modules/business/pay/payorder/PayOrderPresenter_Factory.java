/*
 * Builds PayOrderPresenter instances for dependency injection. Each get() creates a new presenter
 * with a DataManager from its provider, then runs the members injector to fill any injected fields
 * before returning it. Nothing is cached, so every call yields a separate presenter.
 */
package com.cydefen.youche.modules.business.pay.payorder;

import com.cydefen.youche.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayOrderPresenter_Factory implements Factory<PayOrderPresenter> {
  private final MembersInjector<PayOrderPresenter> payOrderPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PayOrderPresenter_Factory(
      MembersInjector<PayOrderPresenter> payOrderPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails later
    // inside get().
    assert payOrderPresenterMembersInjector != null;
    this.payOrderPresenterMembersInjector = payOrderPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayOrderPresenter get() {
    // The constructor runs first and field injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        payOrderPresenterMembersInjector,
        new PayOrderPresenter(dataManagerProvider.get()));
  }

  public static Factory<PayOrderPresenter> create(
      MembersInjector<PayOrderPresenter> payOrderPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PayOrderPresenter_Factory(payOrderPresenterMembersInjector, dataManagerProvider);
  }
}
