/*
 * Dagger factory for MsgFragment. Each get() builds a new fragment with the no-argument
 * constructor, runs the members injector on it to set its presenter, and returns it.
 */
package com.cydefen.youche.modules.main.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MsgFragment_Factory implements Factory<MsgFragment> {
  private final MembersInjector<MsgFragment> msgFragmentMembersInjector;

  public MsgFragment_Factory(MembersInjector<MsgFragment> msgFragmentMembersInjector) {
    // The assert runs only when assertions are enabled. Otherwise a null injector is stored as is.
    assert msgFragmentMembersInjector != null;
    this.msgFragmentMembersInjector = msgFragmentMembersInjector;
  }

  @Override
  public MsgFragment get() {
    return MembersInjectors.injectMembers(
        msgFragmentMembersInjector, new MsgFragment());
  }

  public static Factory<MsgFragment> create(MembersInjector<MsgFragment> msgFragmentMembersInjector) {
    return new MsgFragment_Factory(msgFragmentMembersInjector);
  }
}
