package eventdata;

/**
 * An event for the event listeners.
 */
public class Event {
}
