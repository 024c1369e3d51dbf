package app.youtube;

import repository.SiteRepository;

/** The repositories the app shares, made when first needed. */
public final class AppRepositories {

    public static final class Holder {
        /**
         * Starts null; readers must cope until it is assigned.
         */
        public static SiteRepository siteRepository;
    }
}
