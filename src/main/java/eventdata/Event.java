/*
 * An empty type passed to EventListener.onEvent; it defines no fields or methods.
 */
package eventdata;

public class Event {
}
