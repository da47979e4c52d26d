/*
 * Supplies a BaseRfidManager for Dagger by calling FormActivityModule.provideBaseRfidManager with
 * the FormActivity taken from activityProvider. The module and the provider are fixed at
 * construction, through create() or the constructor, and are read on each get().
 */
package hr.selveto.floravtc.form.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.base.rfid.BaseRfidManager;
import hr.selveto.floravtc.form.view.FormActivity;

import javax.inject.Provider;

public final class FormActivityModule_ProvideBaseRfidManagerFactory
    implements Factory<BaseRfidManager> {
  private final FormActivityModule module;

  private final Provider<FormActivity> activityProvider;

  public FormActivityModule_ProvideBaseRfidManagerFactory(
      FormActivityModule module, Provider<FormActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseRfidManager get() {
    // A null result from the module method is rejected with a NullPointerException carrying this
    // message, rather than handed on to whatever depends on the manager.
    return Preconditions.checkNotNull(
        module.provideBaseRfidManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRfidManager> create(
      FormActivityModule module, Provider<FormActivity> activityProvider) {
    return new FormActivityModule_ProvideBaseRfidManagerFactory(module, activityProvider);
  }
}
