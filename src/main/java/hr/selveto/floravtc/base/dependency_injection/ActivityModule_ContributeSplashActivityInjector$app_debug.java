/*
 * Registers SplashActivity for Android member injection. SplashActivitySubcomponent.Builder goes
 * into a map of injector factories under the SplashActivity class key, from which a dispatching
 * injector selects it for that activity. The subcomponent is marked @PerActivity and builds its
 * graph from SplashActivityModule.
 */
package hr.selveto.floravtc.base.dependency_injection;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import hr.selveto.floravtc.base.retention_scopes.PerActivity;
import hr.selveto.floravtc.splash.dependency_injection.SplashActivityModule;
import hr.selveto.floravtc.splash.view.SplashActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSplashActivityInjector$app_debug.SplashActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashActivityInjector$app_debug {
  /**
   * Abstract class with a private constructor, so no instance ever exists; it only carries the
   * module annotation and the abstract binding.
   */
  private ActivityModule_ContributeSplashActivityInjector$app_debug() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SplashActivityModule.class)
  @PerActivity
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
