/*
 * Dagger factory for ShoppingcarFragment: get calls the no-argument constructor, then fills
 * mPresenter and adapter through the members injector.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingcarFragment_Factory implements Factory<ShoppingcarFragment> {
  private final MembersInjector<ShoppingcarFragment> shoppingcarFragmentMembersInjector;

  public ShoppingcarFragment_Factory(
      MembersInjector<ShoppingcarFragment> shoppingcarFragmentMembersInjector) {
    // Checked only when assertions are enabled.
    assert shoppingcarFragmentMembersInjector != null;
    this.shoppingcarFragmentMembersInjector = shoppingcarFragmentMembersInjector;
  }

  @Override
  public ShoppingcarFragment get() {
    return MembersInjectors.injectMembers(shoppingcarFragmentMembersInjector, new ShoppingcarFragment());
  }

  /**
   * Every get on the returned factory creates a new fragment.
   */
  public static Factory<ShoppingcarFragment> create(
      MembersInjector<ShoppingcarFragment> shoppingcarFragmentMembersInjector) {
    return new ShoppingcarFragment_Factory(shoppingcarFragmentMembersInjector);
  }
}
