/*
 * Root singleton component that combines the app, network, activity and fragment modules and
 * injects App.
 */
package hr.selveto.floravtc.base.dependency_injection

import dagger.Component
import hr.selveto.floravtc.App
import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class, ServiceModule::class,
    ActivityModule::class, FragmentModule::class])
interface ApplicationComponent {

    fun inject(app: App)

}
