/*
 * Turns HomeActivityModule.provideLoginInteractor into a Factory of the LoginInteractor interface
 * for the home screen. Its parameters run with the impl first and the activity second, matching
 * provideLoginInteractor and reversed from the home interactor factory. create() wires the module
 * and both providers without calling any of them.
 */
package hr.selveto.floravtc.home.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.home.view.HomeActivity;
import hr.selveto.floravtc.interactors.login.LoginContract;
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl;

import javax.inject.Provider;

/**
 * Exposes the module's provideLoginInteractor for the logout calls of Home.
 */
public final class HomeActivityModule_ProvideLoginInteractorFactory implements Factory<LoginContract.LoginInteractor> {
  private final HomeActivityModule module;

  private final Provider<LoginInteractorImpl> loginInteractorImplProvider;

  private final Provider<HomeActivity> activityProvider;

  public HomeActivityModule_ProvideLoginInteractorFactory(HomeActivityModule module,
      Provider<LoginInteractorImpl> loginInteractorImplProvider,
      Provider<HomeActivity> activityProvider) {
    // These are checked only with assertions enabled, so with them off a null provider fails at
    // get().
    assert module != null;
    this.module = module;
    assert loginInteractorImplProvider != null;
    this.loginInteractorImplProvider = loginInteractorImplProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginContract.LoginInteractor get() {
    // Both providers are called on every get(), impl first. A null from the module throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(loginInteractorImplProvider.get(), activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginInteractor> create(HomeActivityModule module,
      Provider<LoginInteractorImpl> loginInteractorImplProvider,
      Provider<HomeActivity> activityProvider) {
    return new HomeActivityModule_ProvideLoginInteractorFactory(module, loginInteractorImplProvider, activityProvider);
  }
}
