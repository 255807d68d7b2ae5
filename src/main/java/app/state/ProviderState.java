/*
 * Groups the entries list, settings, store and content resolver behind final fields; the
 * constructor only assigns references, so holders share these objects.
 */
package app.state;

import android.content.ContentResolver;

import c3.Store;

import java.util.ArrayList;

public final class ProviderState {

  public final Settings settings;

  public final Store store;

  public final ContentResolver resolver;

  public final ArrayList entries;

  public ProviderState(
      ArrayList entries, Settings settings, Store store, ContentResolver resolver) {
    this.settings = settings;
    this.store = store;
    this.resolver = resolver;
    this.entries = entries;
  }
}
