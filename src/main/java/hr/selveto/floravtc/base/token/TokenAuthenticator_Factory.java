/*
 * Builds TokenAuthenticator instances for Dagger by pulling a TokenPreference and an RxBus from
 * the stored providers and passing them to the constructor.
 */
package hr.selveto.floravtc.base.token;

import dagger.internal.Factory;

import hr.selveto.floravtc.base.rx_bus.RxBus;
import hr.selveto.floravtc.base.token_preference.TokenPreference;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<TokenPreference> tokenPreferenceProvider;

  private final Provider<RxBus> rxBusProvider;

  public TokenAuthenticator_Factory(
      Provider<TokenPreference> tokenPreferenceProvider, Provider<RxBus> rxBusProvider) {
    assert tokenPreferenceProvider != null;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each get() builds a new TokenAuthenticator and asks both providers again, so any reuse of
    // one instance must come from scoping around this factory.
    return new TokenAuthenticator(tokenPreferenceProvider.get(), rxBusProvider.get());
  }

  public static Factory<TokenAuthenticator> create(
      Provider<TokenPreference> tokenPreferenceProvider, Provider<RxBus> rxBusProvider) {
    return new TokenAuthenticator_Factory(tokenPreferenceProvider, rxBusProvider);
  }
}
