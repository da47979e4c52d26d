/*
 * Declares the Dagger-generated injectors for the splash, login, home and form activities. Each
 * contributor installs that screen's own module and carries the @PerActivity annotation, so each
 * activity gets its own set of bindings. ApplicationComponent includes this module, which lets
 * these activities be injected through dagger.android.
 */
package hr.selveto.floravtc.base.dependency_injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import hr.selveto.floravtc.base.retention_scopes.PerActivity
import hr.selveto.floravtc.form.dependency_injection.FormActivityModule
import hr.selveto.floravtc.form.view.FormActivity
import hr.selveto.floravtc.home.dependency_injection.HomeActivityModule
import hr.selveto.floravtc.home.view.HomeActivity
import hr.selveto.floravtc.login.dependency_injection.LoginActivityModule
import hr.selveto.floravtc.login.view.LoginActivity
import hr.selveto.floravtc.splash.dependency_injection.SplashActivityModule
import hr.selveto.floravtc.splash.view.SplashActivity

@Module
abstract class ActivityModule {

    /**
     * The return type, not the method name, tells Dagger which activity the generated injector
     * serves.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    internal abstract fun contributeSplashActivityInjector(): SplashActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    internal abstract fun contributeLoginActivityInjector(): LoginActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [HomeActivityModule::class])
    internal abstract fun contributeHomeActivityInjector(): HomeActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [FormActivityModule::class])
    internal abstract fun contributeFormActivityInjector(): FormActivity

}
