/*
 * A plain mutable holder with no logic of its own: a list of items, two flags and one pending
 * value.
 */
package app.subtitle.util;

import java.util.ArrayList;

public final class PendingState {
    public final ArrayList items = new ArrayList();
    public boolean dirty;
    public boolean hasPending;
    public Object pendingValue;
}
