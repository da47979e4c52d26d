/*
 * Produces HomeInteractorImpl with its no-argument constructor, then hands it to the members
 * injector, which sets the injected fields before the same object is returned.
 */
package hr.selveto.floravtc.interactors.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;


/**
 * Creates HomeInteractorImpl, then runs field injection on the new object.
 */
public final class HomeInteractorImpl_Factory implements Factory<HomeInteractorImpl> {
  private final MembersInjector<HomeInteractorImpl> homeInteractorImplMembersInjector;

  public HomeInteractorImpl_Factory(
      MembersInjector<HomeInteractorImpl> homeInteractorImplMembersInjector) {
    assert homeInteractorImplMembersInjector != null;
    this.homeInteractorImplMembersInjector = homeInteractorImplMembersInjector;
  }

  @Override
  public HomeInteractorImpl get() {
    // Each get() makes a new instance. The injected fields are still unset while the constructor
    // runs, so the constructor cannot use them.
    return MembersInjectors.injectMembers(
        homeInteractorImplMembersInjector, new HomeInteractorImpl());
  }

  public static Factory<HomeInteractorImpl> create(
      MembersInjector<HomeInteractorImpl> homeInteractorImplMembersInjector) {
    return new HomeInteractorImpl_Factory(homeInteractorImplMembersInjector);
  }
}
