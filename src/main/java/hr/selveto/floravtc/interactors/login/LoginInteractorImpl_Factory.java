/*
 * Produces LoginInteractorImpl with its no-argument constructor, then passes it to the members
 * injector, which sets the injected fields before the same object is returned.
 */
package hr.selveto.floravtc.interactors.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;


/**
 * Creates LoginInteractorImpl, then runs field injection on the new object.
 */
public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  private final MembersInjector<LoginInteractorImpl> loginInteractorImplMembersInjector;

  public LoginInteractorImpl_Factory(
      MembersInjector<LoginInteractorImpl> loginInteractorImplMembersInjector) {
    assert loginInteractorImplMembersInjector != null;
    this.loginInteractorImplMembersInjector = loginInteractorImplMembersInjector;
  }

  @Override
  public LoginInteractorImpl get() {
    // Each get() makes a new instance. The injected fields are still unset while the constructor
    // runs, so the constructor cannot use them.
    return MembersInjectors.injectMembers(
        loginInteractorImplMembersInjector, new LoginInteractorImpl());
  }

  public static Factory<LoginInteractorImpl> create(
      MembersInjector<LoginInteractorImpl> loginInteractorImplMembersInjector) {
    return new LoginInteractorImpl_Factory(loginInteractorImplMembersInjector);
  }
}
