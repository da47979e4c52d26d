package hr.selveto.floravtc.base.dependency_injection

import dagger.Module

/**
 * Place for fragment injector bindings.
 * BaseFragment calls AndroidSupportInjection.inject from onAttach.
 */
@Module
abstract class FragmentModule {
}
