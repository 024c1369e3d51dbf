package tracks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Immutable track selection parameters: the track types with overrides, the disabled track types,
 * and the text selection flags to ignore.
 */
public final class TrackParameters {
    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;
    public final int ignoredTextSelectionFlags;

    public TrackParameters(TrackParametersBuilder builder) {
        // Copied and then wrapped, so later builder changes never reach these parameters.
        overriddenTypes = Collections.unmodifiableSet(new HashSet<>(builder.overriddenTypes));
        disabledTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTypes));
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }
}
