/*
 * Turns HomeActivityModule.provideHomeInteractor into a Factory of the HomeInteractor interface.
 * Each get() first obtains the activity and a HomeInteractorImpl from their providers, passes them
 * in that order, and null-checks what the module returns. create() only wires the module and both
 * providers together.
 */
package hr.selveto.floravtc.home.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.home.view.HomeActivity;
import hr.selveto.floravtc.interactors.home.HomeContract;
import hr.selveto.floravtc.interactors.home.HomeInteractorImpl;

import javax.inject.Provider;

/**
 * Exposes the module's provideHomeInteractor, built from the activity and an implementation instance.
 */
public final class HomeActivityModule_ProvideHomeInteractorFactory implements Factory<HomeContract.HomeInteractor> {
  private final HomeActivityModule module;

  private final Provider<HomeActivity> activityProvider;

  private final Provider<HomeInteractorImpl> homeInteractorImplProvider;

  public HomeActivityModule_ProvideHomeInteractorFactory(HomeActivityModule module,
      Provider<HomeActivity> activityProvider,
      Provider<HomeInteractorImpl> homeInteractorImplProvider) {
    assert module != null;
    this.module = module;
    // These asserts act only when assertions are enabled, so with them off a null provider fails
    // at get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert homeInteractorImplProvider != null;
    this.homeInteractorImplProvider = homeInteractorImplProvider;
  }

  @Override
  public HomeContract.HomeInteractor get() {
    // Both providers are called on every get(), activity before interactor. Whether repeated calls
    // share one interactor therefore depends on the providers and on any scoping wrapper around
    // this factory.
    return Preconditions.checkNotNull(
        module.provideHomeInteractor(activityProvider.get(), homeInteractorImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.HomeInteractor> create(HomeActivityModule module,
      Provider<HomeActivity> activityProvider,
      Provider<HomeInteractorImpl> homeInteractorImplProvider) {
    return new HomeActivityModule_ProvideHomeInteractorFactory(module, activityProvider, homeInteractorImplProvider);
  }
}
