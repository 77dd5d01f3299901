/*
 * Fills ShoppingcarFragment's two injected fields, mPresenter and adapter, from their providers;
 * injectMembers sets both fields, and each static helper sets one.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingcarFragment_MembersInjector implements MembersInjector<ShoppingcarFragment> {
  private final Provider<ShoppingcarPresenter> mPresenterProvider;

  private final Provider<ShoppingcarAdapter> adapterProvider;

  public ShoppingcarFragment_MembersInjector(
      Provider<ShoppingcarPresenter> mPresenterProvider,
      Provider<ShoppingcarAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ShoppingcarFragment> create(
      Provider<ShoppingcarPresenter> mPresenterProvider,
      Provider<ShoppingcarAdapter> adapterProvider) {
    return new ShoppingcarFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ShoppingcarFragment instance) {
    // A null target fails at once with this message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so whether instances are shared depends on the
    // providers.
    instance.mPresenter = mPresenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves adapter as it was; injectAdapter below does the reverse.
   */
  public static void injectMPresenter(ShoppingcarFragment instance, Provider<ShoppingcarPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectAdapter(ShoppingcarFragment instance, Provider<ShoppingcarAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
