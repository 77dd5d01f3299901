/*
 * Sets PayOrderActivity's package-visible mPresenter field from a presenter provider, taking a new
 * value from the provider on each injection.
 */
package com.cydefen.youche.modules.business.pay.payorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderActivity_MembersInjector implements MembersInjector<PayOrderActivity> {
  private final Provider<PayOrderPresenter> mPresenterProvider;

  public PayOrderActivity_MembersInjector(Provider<PayOrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayOrderActivity> create(
      Provider<PayOrderPresenter> mPresenterProvider) {
    return new PayOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {
    // A null target fails at once with a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMPresenter(
      PayOrderActivity instance, Provider<PayOrderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
