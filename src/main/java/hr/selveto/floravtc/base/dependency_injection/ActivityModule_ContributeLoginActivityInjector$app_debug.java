/*
 * Registers LoginActivity for Android member injection. The map binding keys
 * LoginActivitySubcomponent.Builder by the LoginActivity class, so a dispatching injector can look
 * up the right factory for that activity. The subcomponent is @PerActivity scoped and uses
 * LoginActivityModule for its bindings.
 */
package hr.selveto.floravtc.base.dependency_injection;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import hr.selveto.floravtc.base.retention_scopes.PerActivity;
import hr.selveto.floravtc.login.dependency_injection.LoginActivityModule;
import hr.selveto.floravtc.login.view.LoginActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeLoginActivityInjector$app_debug.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivityInjector$app_debug {
  /**
   * Never instantiated: the class is abstract and the constructor private, so it serves only as a
   * holder of annotations.
   */
  private ActivityModule_ContributeLoginActivityInjector$app_debug() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoginActivityModule.class)
  @PerActivity
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
