/*
 * Supplies the login screen's View contract: get() asks activityProvider for the LoginActivity and
 * returns what the module's providesView gives for it.
 */
package hr.selveto.floravtc.login.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.login.LoginActivityContract;
import hr.selveto.floravtc.login.view.LoginActivity;

import javax.inject.Provider;

public final class LoginActivityModule_ProvidesViewFactory implements Factory<LoginActivityContract.View> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginActivityModule_ProvidesViewFactory(LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    // The assert checks run only when the JVM enables assertions.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginActivityContract.View get() {
    // A null from providesView becomes a NullPointerException with this message, never a null
    // View.
    return Preconditions.checkNotNull(
        module.providesView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivityContract.View> create(LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    return new LoginActivityModule_ProvidesViewFactory(module, activityProvider);
  }
}
