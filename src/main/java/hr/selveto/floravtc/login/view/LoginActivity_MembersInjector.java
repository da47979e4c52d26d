/*
 * injectMembers writes one value from each provider into the given activity, rxBus first and then
 * presenter. It must run before the activity first reads presenter, which is lateinit. create()
 * just captures the two providers.
 */
package hr.selveto.floravtc.login.view;

import dagger.MembersInjector;

import hr.selveto.floravtc.base.rx_bus.RxBus;
import hr.selveto.floravtc.login.presenter.LoginActivityPresenter;

import javax.inject.Provider;

/**
 * Sets LoginActivity's injected rxBus and presenter fields; the platform creates the activity.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<LoginActivityPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<LoginActivityPresenter> presenterProvider) {
    // Java asserts: they only check when assertions are enabled.
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<RxBus> rxBusProvider,
      Provider<LoginActivityPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(rxBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails here with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rxBus = rxBusProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
