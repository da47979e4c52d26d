/*
 * Supplies the login screen's LoginInteractor. get() pulls a LoginInteractorImpl and then the
 * LoginActivity from their providers. It returns what the module's provideLoginInteractor builds
 * from them, typed as the contract interface. create() is the static route to a new factory over
 * the same three inputs.
 */
package hr.selveto.floravtc.login.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.interactors.login.LoginContract;
import hr.selveto.floravtc.interactors.login.LoginInteractorImpl;
import hr.selveto.floravtc.login.view.LoginActivity;

import javax.inject.Provider;

/**
 * Exposes the module's provideLoginInteractor, built from an implementation instance and the activity.
 */
public final class LoginActivityModule_ProvideLoginInteractorFactory implements Factory<LoginContract.LoginInteractor> {
  private final LoginActivityModule module;

  private final Provider<LoginInteractorImpl> loginInteractorImplProvider;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivityModule_ProvideLoginInteractorFactory(LoginActivityModule module,
      Provider<LoginInteractorImpl> loginInteractorImplProvider,
      Provider<LoginActivity> activityProvider) {
    // These are Java assert statements, so they only check when the JVM runs with assertions
    // enabled; otherwise a null argument is stored unchecked.
    assert module != null;
    this.module = module;
    assert loginInteractorImplProvider != null;
    this.loginInteractorImplProvider = loginInteractorImplProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginContract.LoginInteractor get() {
    // A null from the module ends here in a NullPointerException with this message. Both providers
    // are asked again on every get().
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(loginInteractorImplProvider.get(), activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginInteractor> create(LoginActivityModule module,
      Provider<LoginInteractorImpl> loginInteractorImplProvider,
      Provider<LoginActivity> activityProvider) {
    return new LoginActivityModule_ProvideLoginInteractorFactory(module, loginInteractorImplProvider, activityProvider);
  }
}
