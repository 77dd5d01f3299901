/*
 * Dagger factory for MsgPresenter. get() takes a DataManager from its provider, passes it to the
 * presenter's constructor, runs the members injector on the new presenter and returns it. Each
 * call therefore makes a new presenter. The static create() wraps the two arguments in a factory.
 */
package com.cydefen.youche.modules.main.msg;

import com.cydefen.youche.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final MembersInjector<MsgPresenter> msgPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MsgPresenter_Factory(
      MembersInjector<MsgPresenter> msgPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert msgPresenterMembersInjector != null;
    this.msgPresenterMembersInjector = msgPresenterMembersInjector;
    // Like the check above, this assert only acts when assertions are enabled. A null provider
    // would otherwise surface later, on the first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MsgPresenter get() {
    return MembersInjectors.injectMembers(
        msgPresenterMembersInjector, new MsgPresenter(dataManagerProvider.get()));
  }

  public static Factory<MsgPresenter> create(
      MembersInjector<MsgPresenter> msgPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MsgPresenter_Factory(msgPresenterMembersInjector, dataManagerProvider);
  }
}
