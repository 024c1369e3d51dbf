package logging;

import java.util.logging.Level;

/** Writes log messages at a level. */
public interface Logger {
    void log(Level level, String message);

    /**
     * Same as the two-argument form, but with the throwable that went with the message.
     */
    void log(Level level, String message, Throwable error);

    void flush();
}
