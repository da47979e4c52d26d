/*
 * Registers FormActivity for Android member injection. The @IntoMap and @ActivityKey binding puts
 * FormActivitySubcomponent.Builder into a map of injector factories keyed by activity class, so a
 * dispatching injector can pick it for a FormActivity. The subcomponent takes its bindings from
 * FormActivityModule and its scope from @PerActivity.
 */
package hr.selveto.floravtc.base.dependency_injection;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import hr.selveto.floravtc.base.retention_scopes.PerActivity;
import hr.selveto.floravtc.form.dependency_injection.FormActivityModule;
import hr.selveto.floravtc.form.view.FormActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeFormActivityInjector$app_debug.FormActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFormActivityInjector$app_debug {
  /**
   * The class is abstract and its constructor is private, so it is never instantiated; it only
   * carries the module annotation and the abstract binding.
   */
  private ActivityModule_ContributeFormActivityInjector$app_debug() {}

  @Binds
  @IntoMap
  @ActivityKey(FormActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FormActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FormActivityModule.class)
  @PerActivity
  public interface FormActivitySubcomponent extends AndroidInjector<FormActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FormActivity> {}
  }
}
