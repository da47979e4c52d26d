/*
 * Builds FormActivityPresenter objects for Dagger in two steps. First, the constructor receives a
 * view, a form interactor and a TokenPreference, each pulled from its provider. Then the stored
 * MembersInjector fills any injected fields or methods. The presenter is fully set up only after
 * both steps, and get() returns the instance from the second step.
 */
package hr.selveto.floravtc.form.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hr.selveto.floravtc.base.token_preference.TokenPreference;
import hr.selveto.floravtc.form.FormActivityContract;
import hr.selveto.floravtc.interactors.form.FormContract;

import javax.inject.Provider;

public final class FormActivityPresenter_Factory implements Factory<FormActivityPresenter> {
  /**
   * Applied to every new presenter after construction, for members that the constructor does not
   * take.
   */
  private final MembersInjector<FormActivityPresenter> formActivityPresenterMembersInjector;

  private final Provider<FormActivityContract.View> viewProvider;

  private final Provider<FormContract.FormInteractor> formInteractorProvider;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public FormActivityPresenter_Factory(
      MembersInjector<FormActivityPresenter> formActivityPresenterMembersInjector,
      Provider<FormActivityContract.View> viewProvider,
      Provider<FormContract.FormInteractor> formInteractorProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    assert formActivityPresenterMembersInjector != null;
    this.formActivityPresenterMembersInjector = formActivityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert formInteractorProvider != null;
    this.formInteractorProvider = formInteractorProvider;
    assert tokenPreferenceProvider != null;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public FormActivityPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // presenter, so callers never receive it before its members are filled. The providers are read
    // in argument order: view, interactor, then token preference.
    return MembersInjectors.injectMembers(
        formActivityPresenterMembersInjector,
        new FormActivityPresenter(
            viewProvider.get(), formInteractorProvider.get(), tokenPreferenceProvider.get()));
  }

  public static Factory<FormActivityPresenter> create(
      MembersInjector<FormActivityPresenter> formActivityPresenterMembersInjector,
      Provider<FormActivityContract.View> viewProvider,
      Provider<FormContract.FormInteractor> formInteractorProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new FormActivityPresenter_Factory(
        formActivityPresenterMembersInjector,
        viewProvider,
        formInteractorProvider,
        tokenPreferenceProvider);
  }
}
