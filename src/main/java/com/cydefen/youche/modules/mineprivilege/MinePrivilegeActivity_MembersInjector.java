/*
 * Dagger member injector that fills MinePrivilegeActivity.mPresenter from a Provider when the
 * activity runs its component's inject call in onCreate.
 */
package com.cydefen.youche.modules.mineprivilege;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePrivilegeActivity_MembersInjector implements MembersInjector<MinePrivilegeActivity> {
  private final Provider<MinePrivilegePresenter> mPresenterProvider;

  public MinePrivilegeActivity_MembersInjector(Provider<MinePrivilegePresenter> mPresenterProvider) {  
    // The assert only checks when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MinePrivilegeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call, so whether two activities share one presenter
    // depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MinePrivilegeActivity> create(Provider<MinePrivilegePresenter> mPresenterProvider) {  
      return new MinePrivilegeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Does the same assignment as injectMembers, but without the null check on instance.
   */
  public static void injectMPresenter(MinePrivilegeActivity instance, Provider<MinePrivilegePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
