package callbacks;

/** Holds the callback a click runs. */
public final class CallbackHolder {
    /**
     * Fixed at construction; a holder never changes its callback.
     */
    public final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
