/*
 * Wraps the factory in an oOoOo0o0OoO0Oo0o_2 instance, which is kept as an untyped source.
 */
package repository;

import android.support.v4.media.session.oOoOo0o0OoO0Oo0o_2;

import factory.Factory;

/** Reads sites through its source. */
public final class SiteRepository {
    public final Object source;

    public SiteRepository(Factory factory) {
        source = new oOoOo0o0OoO0Oo0o_2(factory);
    }
}
