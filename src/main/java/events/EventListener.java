package events;

import eventdata.Event;

/**
 * Told of events.
 */
public interface EventListener {
    void onEvent(Event event);
}
