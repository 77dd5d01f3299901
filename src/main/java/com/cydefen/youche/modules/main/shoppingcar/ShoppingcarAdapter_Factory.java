/*
 * Dagger factory that builds ShoppingcarAdapter: get constructs the adapter with the view-model
 * and product-adapter providers, then passes it through the members injector before returning it.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingcarAdapter_Factory implements Factory<ShoppingcarAdapter> {
  private final MembersInjector<ShoppingcarAdapter> shoppingcarAdapterMembersInjector;

  private final Provider<ShoppingcarViewModel> providerProvider;

  private final Provider<ShoppingcarProdAdapter> prodAdapterProvider;

  public ShoppingcarAdapter_Factory(
      MembersInjector<ShoppingcarAdapter> shoppingcarAdapterMembersInjector,
      Provider<ShoppingcarViewModel> providerProvider,
      Provider<ShoppingcarProdAdapter> prodAdapterProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled;
    // otherwise a null is stored as it is.
    assert shoppingcarAdapterMembersInjector != null;
    this.shoppingcarAdapterMembersInjector = shoppingcarAdapterMembersInjector;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert prodAdapterProvider != null;
    this.prodAdapterProvider = prodAdapterProvider;
  }

  @Override
  public ShoppingcarAdapter get() {
    return MembersInjectors.injectMembers(
        shoppingcarAdapterMembersInjector,
        new ShoppingcarAdapter(providerProvider, prodAdapterProvider));
  }

  /**
   * Static entry point that wraps the three dependencies in a new factory; every get on that
   * factory still builds a new adapter.
   */
  public static Factory<ShoppingcarAdapter> create(
      MembersInjector<ShoppingcarAdapter> shoppingcarAdapterMembersInjector,
      Provider<ShoppingcarViewModel> providerProvider,
      Provider<ShoppingcarProdAdapter> prodAdapterProvider) {
    return new ShoppingcarAdapter_Factory(
        shoppingcarAdapterMembersInjector, providerProvider, prodAdapterProvider);
  }
}
