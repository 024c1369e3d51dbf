/*
 * Holds a playlist's entries as name and id pairs in a mutable list that callers fill after
 * creating Items.
 */
package app.youtube;

import java.util.ArrayList;
import java.util.List;

/** The videos of a playlist. */
public final class PlaylistResult {

    public static final class Items {
        public final List<Entry> entries = new ArrayList<>();
    }

    public static final class Entry {
        public final String name;
        public final String id;

        public Entry(String name, String id) {
            this.name = name;
            this.id = id;
        }
    }
}
