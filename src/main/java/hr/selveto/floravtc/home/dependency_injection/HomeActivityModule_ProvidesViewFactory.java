/*
 * Exposes the activity returned by HomeActivityModule.providesView as HomeActivityContract.View,
 * the type HomeActivityPresenter_Factory asks for. create() wires the module and the activity
 * provider.
 */
package hr.selveto.floravtc.home.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.home.HomeActivityContract;
import hr.selveto.floravtc.home.view.HomeActivity;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidesViewFactory implements Factory<HomeActivityContract.View> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeActivityModule_ProvidesViewFactory(HomeActivityModule module,
      Provider<HomeActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeActivityContract.View get() {
    // There is no scoping here, so each call reaches the module again with the activity provider's
    // current value and null-checks the result.
    return Preconditions.checkNotNull(
        module.providesView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeActivityContract.View> create(HomeActivityModule module,
      Provider<HomeActivity> activityProvider) {
    return new HomeActivityModule_ProvidesViewFactory(module, activityProvider);
  }
}
