/*
 * Supplies TokenPreference values by passing an App from its provider to
 * ApplicationModule.provideTokenPreferences$app_debug. The provider is queried on every get call,
 * and Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
 * given message.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.App;
import hr.selveto.floravtc.base.token_preference.TokenPreference;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTokenPreferences$app_debugFactory implements Factory<TokenPreference> {
  private final ApplicationModule module;

  private final Provider<App> appProvider;

  public ApplicationModule_ProvideTokenPreferences$app_debugFactory(ApplicationModule module,
      Provider<App> appProvider) {
    // The assertions are skipped unless assertions are enabled in the JVM, so null arguments are
    // not reliably rejected here.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public TokenPreference get() {
    return Preconditions.checkNotNull(
        module.provideTokenPreferences$app_debug(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor, exposed through the Factory interface type.
   */
  public static Factory<TokenPreference> create(ApplicationModule module,
      Provider<App> appProvider) {
    return new ApplicationModule_ProvideTokenPreferences$app_debugFactory(module, appProvider);
  }
}
