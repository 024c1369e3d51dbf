/*
 * Returns entry 0 of the configuration's locale list, the one Android treats as primary.
 */
package localization;

import android.content.res.Configuration;

import java.util.Locale;

/** Reads a configuration's locales. */
public final class ConfigurationLocales {

    public static Locale primaryLocale(Configuration configuration) {
        return configuration.getLocales().get(0);
    }
}
