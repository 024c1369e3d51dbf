/*
 * A single-method callback that receives an Event, so a lambda can implement it.
 */
package events;

import eventdata.Event;

public interface EventListener {
    void onEvent(Event event);
}
