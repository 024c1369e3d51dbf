/*
 * The mutable counterpart of TrackParameters: the constructor copies another instance's sets into
 * fresh sets along with its flags, so edits made here never change that instance.
 */
package tracks;

import java.util.HashSet;
import java.util.Set;

/** Starts from the given parameters, or from none when null. */
public final class TrackParametersBuilder {
    public final Set<Integer> overriddenTypes = new HashSet<>();
    public final Set<Integer> disabledTypes = new HashSet<>();
    public int ignoredTextSelectionFlags;

    public TrackParametersBuilder(TrackParameters parameters) {
        if (parameters != null) {
            overriddenTypes.addAll(parameters.overriddenTypes);
            disabledTypes.addAll(parameters.disabledTypes);
            ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
        }
    }

    /**
     * Removing a type that is not in the set does nothing; the int is boxed to Integer for
     * Set.remove(Object).
     */
    public void clearOverridesOfType(int type) {
        overriddenTypes.remove(type);
    }

    public void enableTrackType(int type) {
        disabledTypes.remove(type);
    }
}
