/*
 * Supplies the FormActivityContract.View binding for Dagger by passing the FormActivity from
 * activityProvider to FormActivityModule.providesView. Code such as the presenter factory can then
 * depend on the contract type rather than on the activity class.
 */
package hr.selveto.floravtc.form.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.selveto.floravtc.form.FormActivityContract;
import hr.selveto.floravtc.form.view.FormActivity;

import javax.inject.Provider;

public final class FormActivityModule_ProvidesViewFactory
    implements Factory<FormActivityContract.View> {
  private final FormActivityModule module;

  private final Provider<FormActivity> activityProvider;

  public FormActivityModule_ProvidesViewFactory(
      FormActivityModule module, Provider<FormActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FormActivityContract.View get() {
    // Throws a NullPointerException with this message if providesView returns null, so a missing
    // view surfaces here instead of where it is later used.
    return Preconditions.checkNotNull(
        module.providesView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormActivityContract.View> create(
      FormActivityModule module, Provider<FormActivity> activityProvider) {
    return new FormActivityModule_ProvidesViewFactory(module, activityProvider);
  }
}
