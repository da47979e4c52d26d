/*
 * Declares PerActivity, a javax.inject scope annotation kept at runtime.
 */
package hr.selveto.floravtc.base.retention_scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
