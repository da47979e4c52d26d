/*
 * Injects the rxBus and presenter fields into an existing HomeActivity. It must run before
 * onCreate reaches the presenter, because that field is a lateinit.
 */
package hr.selveto.floravtc.home.view;

import dagger.MembersInjector;

import hr.selveto.floravtc.base.rx_bus.RxBus;
import hr.selveto.floravtc.home.presenter.HomeActivityPresenter;

import javax.inject.Provider;

/**
 * Sets HomeActivity's injected rxBus and presenter fields; the platform creates the activity.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<HomeActivityPresenter> presenterProvider;

  public HomeActivity_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<HomeActivityPresenter> presenterProvider) {
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<RxBus> rxBusProvider,
      Provider<HomeActivityPresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(rxBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity is rejected up front, so neither provider is called in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // HomeActivity does not declare rxBus, so this writes a field it gets from a supertype.
    instance.rxBus = rxBusProvider.get();
    // The providers are asked on each injectMembers call, so injecting twice replaces the
    // presenter unless its provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
