/*
 * Wraps ApplicationModule's Gson provider as a Dagger Factory bound to one module by create().
 * get() turns a null from the module into a NullPointerException carrying the given message.
 */
package hr.selveto.floravtc.base.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

/**
 * Calls provideGson$app_debug on every get(); sharing depends on how this factory is wrapped.
 */
public final class ApplicationModule_ProvideGson$app_debugFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGson$app_debugFactory(ApplicationModule module) {
    // This is checked only with assertions enabled, so otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson$app_debug(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApplicationModule module) {
    return new ApplicationModule_ProvideGson$app_debugFactory(module);
  }
}
