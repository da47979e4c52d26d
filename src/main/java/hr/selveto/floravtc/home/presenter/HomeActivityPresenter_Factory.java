/*
 * Builds HomeActivityPresenter in two steps. The constructor takes the view, home interactor,
 * login interactor and token preference from four providers, then the members injector fills the
 * injected fields of the new object before it is returned. Because of this order, injected fields
 * are still unset inside the constructor, and only the constructor arguments can be used there.
 */
package hr.selveto.floravtc.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hr.selveto.floravtc.base.token_preference.TokenPreference;
import hr.selveto.floravtc.home.HomeActivityContract;
import hr.selveto.floravtc.interactors.home.HomeContract;
import hr.selveto.floravtc.interactors.login.LoginContract;

import javax.inject.Provider;

/**
 * Creates HomeActivityPresenter through its constructor, then runs field injection on it.
 */
public final class HomeActivityPresenter_Factory implements Factory<HomeActivityPresenter> {
  /**
   * This is applied through MembersInjectors.injectMembers, which runs it on the instance and
   * returns that same instance.
   */
  private final MembersInjector<HomeActivityPresenter> homeActivityPresenterMembersInjector;

  private final Provider<HomeActivityContract.View> viewProvider;

  private final Provider<HomeContract.HomeInteractor> interactorProvider;

  /**
   * This feeds the third constructor argument, the LoginContract.LoginInteractor.
   */
  private final Provider<LoginContract.LoginInteractor> userInteractorProvider;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public HomeActivityPresenter_Factory(
      MembersInjector<HomeActivityPresenter> homeActivityPresenterMembersInjector,
      Provider<HomeActivityContract.View> viewProvider,
      Provider<HomeContract.HomeInteractor> interactorProvider,
      Provider<LoginContract.LoginInteractor> userInteractorProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // These are checked only with assertions enabled, so with them off a null provider fails at
    // get().
    assert homeActivityPresenterMembersInjector != null;
    this.homeActivityPresenterMembersInjector = homeActivityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert userInteractorProvider != null;
    this.userInteractorProvider = userInteractorProvider;
    assert tokenPreferenceProvider != null;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    // Each get() calls all four providers and makes a new presenter, so sharing one presenter per
    // activity depends on a scoping wrapper around this factory.
    return MembersInjectors.injectMembers(
        homeActivityPresenterMembersInjector, new HomeActivityPresenter(viewProvider.get(), interactorProvider.get(), userInteractorProvider.get(), tokenPreferenceProvider.get()));
  }

  public static Factory<HomeActivityPresenter> create(
      MembersInjector<HomeActivityPresenter> homeActivityPresenterMembersInjector,
      Provider<HomeActivityContract.View> viewProvider,
      Provider<HomeContract.HomeInteractor> interactorProvider,
      Provider<LoginContract.LoginInteractor> userInteractorProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new HomeActivityPresenter_Factory(homeActivityPresenterMembersInjector, viewProvider, interactorProvider, userInteractorProvider, tokenPreferenceProvider);
  }
}
