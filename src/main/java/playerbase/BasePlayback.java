package playerbase;

import java.util.HashSet;
import java.util.Set;

import playback.Playback;

/** A player that answers which commands it can run now. */
public abstract class BasePlayback implements Playback {
    /**
     * Public and mutable; subclasses and tests add or clear commands directly.
     */
    public final Set<Integer> availableCommands = new HashSet<>();

    public boolean isCommandAvailable(int command) {
        return availableCommands.contains(command);
    }
}
