/*
 * Wraps ApplicationModule's App provider as a Dagger Factory. create() binds one module instance,
 * and each get() asks that module again and rejects a null result.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.App;

/**
 * Hands out the App the module was built with.
 */
public final class ApplicationModule_ProvideApplication$app_debugFactory implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplication$app_debugFactory(ApplicationModule module) {
    // Assertions run only when the JVM enables them, so with them off a null module fails at the
    // first get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplication$app_debug(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplication$app_debugFactory(module);
  }
}
