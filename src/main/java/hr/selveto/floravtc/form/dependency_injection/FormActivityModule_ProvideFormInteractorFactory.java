/*
 * Supplies the FormContract.FormInteractor binding for Dagger. get() obtains a FormInteractorImpl
 * and the FormActivity from their providers and hands both to
 * FormActivityModule.provideFormInteractor, which decides what object is returned under the
 * interface type.
 */
package hr.selveto.floravtc.form.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.form.view.FormActivity;
import hr.selveto.floravtc.interactors.form.FormContract;
import hr.selveto.floravtc.interactors.form.FormInteractorImpl;

import javax.inject.Provider;

public final class FormActivityModule_ProvideFormInteractorFactory
    implements Factory<FormContract.FormInteractor> {
  private final FormActivityModule module;

  /**
   * Supplies the concrete implementation that the module method receives; what is done with it is
   * up to provideFormInteractor.
   */
  private final Provider<FormInteractorImpl> formInteractorImplProvider;

  private final Provider<FormActivity> activityProvider;

  public FormActivityModule_ProvideFormInteractorFactory(
      FormActivityModule module,
      Provider<FormInteractorImpl> formInteractorImplProvider,
      Provider<FormActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert formInteractorImplProvider != null;
    this.formInteractorImplProvider = formInteractorImplProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FormContract.FormInteractor get() {
    // The FormInteractorImpl is fetched before the FormActivity, following argument order, and a
    // null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFormInteractor(formInteractorImplProvider.get(), activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormContract.FormInteractor> create(
      FormActivityModule module,
      Provider<FormInteractorImpl> formInteractorImplProvider,
      Provider<FormActivity> activityProvider) {
    return new FormActivityModule_ProvideFormInteractorFactory(
        module, formInteractorImplProvider, activityProvider);
  }
}
