/*
 * Dagger factory that builds MinePrivilegePresenter with a DataManager from its provider, then
 * runs the members injector over the new object.
 */
package com.cydefen.youche.modules.mineprivilege;

import com.cydefen.youche.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePrivilegePresenter_Factory implements Factory<MinePrivilegePresenter> {
  private final MembersInjector<MinePrivilegePresenter> minePrivilegePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MinePrivilegePresenter_Factory(
      MembersInjector<MinePrivilegePresenter> minePrivilegePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {  
    // Both asserts only run when Java assertions are enabled.
    assert minePrivilegePresenterMembersInjector != null;
    this.minePrivilegePresenterMembersInjector = minePrivilegePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MinePrivilegePresenter get() {  
    // Each get() constructs a fresh presenter and fetches DataManager anew from the provider. The
    // members injector then fills any injected fields the class hierarchy declares, and the same
    // instance is returned.
    return MembersInjectors.injectMembers(
        minePrivilegePresenterMembersInjector, new MinePrivilegePresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<MinePrivilegePresenter> create(
      MembersInjector<MinePrivilegePresenter> minePrivilegePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {  
    return new MinePrivilegePresenter_Factory(
        minePrivilegePresenterMembersInjector, dataManagerProvider);
  }
}
