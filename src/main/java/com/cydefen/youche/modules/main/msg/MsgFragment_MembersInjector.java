/*
 * Dagger members injector that writes a presenter taken from the provider into MsgFragment's
 * package-visible mPresenter field. injectMembers rejects a null fragment with
 * NullPointerException. The static injectMPresenter performs the same write without that check.
 */
package com.cydefen.youche.modules.main.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  private final Provider<MsgPresenter> mPresenterProvider;

  public MsgFragment_MembersInjector(Provider<MsgPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgFragment> create(Provider<MsgPresenter> mPresenterProvider) {
    return new MsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so whether fragments share one presenter depends on
    // the provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MsgFragment instance, Provider<MsgPresenter> mPresenterProvider) {
    // There is no explicit null check here, so a null instance fails on the field write itself.
    instance.mPresenter = mPresenterProvider.get();
  }
}
