/*
 * Dagger member injector that sets ApplyActivity.mPresenter from a Provider when the activity runs
 * its component's inject call in onCreate.
 */
package com.cydefen.youche.modules.mineprivilege.apply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyActivity_MembersInjector implements MembersInjector<ApplyActivity> {
  private final Provider<ApplyPresenter> mPresenterProvider;

  public ApplyActivity_MembersInjector(Provider<ApplyPresenter> mPresenterProvider) {  
    // This is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ApplyActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() afresh each time, so sharing a presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ApplyActivity> create(
      Provider<ApplyPresenter> mPresenterProvider) {  
      return new ApplyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Does the same assignment as injectMembers, minus the null check on instance.
   */
  public static void injectMPresenter(
      ApplyActivity instance, Provider<ApplyPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
