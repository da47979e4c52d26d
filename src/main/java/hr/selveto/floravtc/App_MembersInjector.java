/*
 * Fills the App's dispatchActivityInjector field with a value taken from a Provider of
 * DispatchingAndroidInjector<Activity>. The provider is stored once, through the constructor or
 * create, and is asked for a value on every injectMembers call, so whether repeated calls see the
 * same injector depends on the provider's scoping.
 */
package hr.selveto.floravtc;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchActivityInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchActivityInjectorProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert dispatchActivityInjectorProvider != null;
    this.dispatchActivityInjectorProvider = dispatchActivityInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchActivityInjectorProvider) {
    return new App_MembersInjector(dispatchActivityInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // A null target fails fast with NullPointerException before the provider is ever queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dispatchActivityInjector = dispatchActivityInjectorProvider.get();
  }
}
