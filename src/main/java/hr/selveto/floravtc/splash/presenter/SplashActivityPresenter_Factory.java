/*
 * Builds a SplashActivityPresenter for the graph. get() resolves the View, the LoginInteractor and
 * the TokenPreference from their providers and hands them to the constructor in that order.
 * create() wraps these three providers and the members injector in a new factory.
 */
package hr.selveto.floravtc.splash.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hr.selveto.floravtc.base.token_preference.TokenPreference;
import hr.selveto.floravtc.interactors.login.LoginContract;
import hr.selveto.floravtc.splash.SplashActivityContract;

import javax.inject.Provider;

/**
 * Creates SplashActivityPresenter through its constructor, then runs field injection on it.
 */
public final class SplashActivityPresenter_Factory implements Factory<SplashActivityPresenter> {
  private final MembersInjector<SplashActivityPresenter> splashActivityPresenterMembersInjector;

  private final Provider<SplashActivityContract.View> viewProvider;

  private final Provider<LoginContract.LoginInteractor> interactorProvider;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public SplashActivityPresenter_Factory(
      MembersInjector<SplashActivityPresenter> splashActivityPresenterMembersInjector,
      Provider<SplashActivityContract.View> viewProvider,
      Provider<LoginContract.LoginInteractor> interactorProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // These asserts only run with JVM assertions enabled, so a null provider would otherwise
    // surface later, when get() calls it.
    assert splashActivityPresenterMembersInjector != null;
    this.splashActivityPresenterMembersInjector = splashActivityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert tokenPreferenceProvider != null;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public SplashActivityPresenter get() {
    // Each get() constructs a new presenter and asks all three providers again. Whether the View,
    // interactor or token preference are shared depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        splashActivityPresenterMembersInjector, new SplashActivityPresenter(viewProvider.get(), interactorProvider.get(), tokenPreferenceProvider.get()));
  }

  public static Factory<SplashActivityPresenter> create(
      MembersInjector<SplashActivityPresenter> splashActivityPresenterMembersInjector,
      Provider<SplashActivityContract.View> viewProvider,
      Provider<LoginContract.LoginInteractor> interactorProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new SplashActivityPresenter_Factory(splashActivityPresenterMembersInjector, viewProvider, interactorProvider, tokenPreferenceProvider);
  }
}
