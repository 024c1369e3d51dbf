/*
 * A one-method interface that takes a priority, a tag and a message to log.
 */
package logging;

public interface LogSink {
    void log(int priority, String tag, String message);
}
