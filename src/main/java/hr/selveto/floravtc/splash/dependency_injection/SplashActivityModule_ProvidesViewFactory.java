/*
 * Supplies the splash screen's View contract. get() asks activityProvider for the SplashActivity
 * and returns what the module's providesView gives for it, the View type that
 * SplashActivityPresenter's constructor takes.
 */
package hr.selveto.floravtc.splash.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.splash.SplashActivityContract;
import hr.selveto.floravtc.splash.view.SplashActivity;

import javax.inject.Provider;

public final class SplashActivityModule_ProvidesViewFactory implements Factory<SplashActivityContract.View> {
  private final SplashActivityModule module;

  private final Provider<SplashActivity> activityProvider;

  public SplashActivityModule_ProvidesViewFactory(SplashActivityModule module,
      Provider<SplashActivity> activityProvider) {
    // Java asserts, active only when the JVM enables assertions.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashActivityContract.View get() {
    // If providesView returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashActivityContract.View> create(SplashActivityModule module,
      Provider<SplashActivity> activityProvider) {
    return new SplashActivityModule_ProvidesViewFactory(module, activityProvider);
  }
}
