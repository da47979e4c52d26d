/*
 * Registers HomeActivity for Android member injection. HomeActivitySubcomponent.Builder is bound
 * into a map of injector factories under the HomeActivity class key, so a dispatching injector can
 * find it by the activity's class. The subcomponent is scoped with @PerActivity and draws its
 * bindings from HomeActivityModule.
 */
package hr.selveto.floravtc.base.dependency_injection;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import hr.selveto.floravtc.base.retention_scopes.PerActivity;
import hr.selveto.floravtc.home.dependency_injection.HomeActivityModule;
import hr.selveto.floravtc.home.view.HomeActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeHomeActivityInjector$app_debug.HomeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHomeActivityInjector$app_debug {
  /**
   * A private constructor on an abstract class rules out any instance; only the annotations and
   * the abstract method matter.
   */
  private ActivityModule_ContributeHomeActivityInjector$app_debug() {}

  /**
   * Binding the Builder as the factory works because AndroidInjector.Builder implements
   * AndroidInjector.Factory; a second binding under the same HomeActivity key would be a duplicate
   * map entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  @Subcomponent(modules = HomeActivityModule.class)
  @PerActivity
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
