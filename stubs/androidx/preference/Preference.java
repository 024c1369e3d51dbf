package androidx.preference;

import android.content.Context;

/**
 * Stand-in for androidx's Preference: only its context.
 */
public class Preference {
    public final Context mContext;

    public Preference(Context context) {
        mContext = context;
    }
}
