/*
 * Builds a LoginActivityPresenter for the graph. get() takes the View and the LoginInteractor from
 * their providers in constructor order and returns the injected instance. The static create()
 * wraps the members injector and both providers in a new factory.
 */
package hr.selveto.floravtc.login.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hr.selveto.floravtc.interactors.login.LoginContract;
import hr.selveto.floravtc.login.LoginActivityContract;

import javax.inject.Provider;

/**
 * Creates LoginActivityPresenter through its constructor, then runs field injection on it.
 */
public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final MembersInjector<LoginActivityPresenter> loginActivityPresenterMembersInjector;

  private final Provider<LoginActivityContract.View> viewProvider;

  private final Provider<LoginContract.LoginInteractor> interactorProvider;

  public LoginActivityPresenter_Factory(
      MembersInjector<LoginActivityPresenter> loginActivityPresenterMembersInjector,
      Provider<LoginActivityContract.View> viewProvider,
      Provider<LoginContract.LoginInteractor> interactorProvider) {
    // Like the other factories, these asserts only run with JVM assertions enabled, so null
    // providers are otherwise stored.
    assert loginActivityPresenterMembersInjector != null;
    this.loginActivityPresenterMembersInjector = loginActivityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // Each call constructs a new presenter. Whether its View and interactor are shared depends on
    // how their providers are scoped.
    return MembersInjectors.injectMembers(
        loginActivityPresenterMembersInjector, new LoginActivityPresenter(viewProvider.get(), interactorProvider.get()));
  }

  public static Factory<LoginActivityPresenter> create(
      MembersInjector<LoginActivityPresenter> loginActivityPresenterMembersInjector,
      Provider<LoginActivityContract.View> viewProvider,
      Provider<LoginContract.LoginInteractor> interactorProvider) {
    return new LoginActivityPresenter_Factory(loginActivityPresenterMembersInjector, viewProvider, interactorProvider);
  }
}
