/*
 * Supplies the splash screen's LoginInteractor. get() pulls the SplashActivity and a
 * LoginInteractorImpl from their providers and returns what the module's provideLoginInteractor
 * builds from them, typed as the contract interface. It follows the same pattern as the login
 * screen's factory, with SplashActivity in place of LoginActivity.
 */
package hr.selveto.floravtc.splash.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.interactors.login.LoginContract;
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl;
import hr.selveto.floravtc.splash.view.SplashActivity;

import javax.inject.Provider;

/**
 * Exposes the module's provideLoginInteractor; the activity comes before the interactor, as in the module.
 */
public final class SplashActivityModule_ProvideLoginInteractorFactory implements Factory<LoginContract.LoginInteractor> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> activityProvider;

  private final Provider<LoginInteractorImpl> loginInteractorImplProvider;

  public SplashActivityModule_ProvideLoginInteractorFactory(SplashActivityModule module,
      Provider<SplashActivity> activityProvider,
      Provider<LoginInteractorImpl> loginInteractorImplProvider) {
    // These asserts only check with JVM assertions enabled; otherwise nulls are stored unchecked.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert loginInteractorImplProvider != null;
    this.loginInteractorImplProvider = loginInteractorImplProvider;
  }

  @Override
  public LoginContract.LoginInteractor get() {
    // A null from the module surfaces as a NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(activityProvider.get(), loginInteractorImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginInteractor> create(SplashActivityModule module,
      Provider<SplashActivity> activityProvider,
      Provider<LoginInteractorImpl> loginInteractorImplProvider) {
    return new SplashActivityModule_ProvideLoginInteractorFactory(module, activityProvider, loginInteractorImplProvider);
  }
}
