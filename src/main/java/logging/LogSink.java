package logging;

/**
 * Takes Android log lines.
 */
public interface LogSink {
    void log(int priority, String tag, String message);
}
