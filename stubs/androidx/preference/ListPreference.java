package androidx.preference;

import android.content.Context;

/**
 * Stand-in for androidx's ListPreference: its entries, values and value.
 */
public class ListPreference extends Preference {
    private CharSequence[] mEntries, mEntryValues;
    private String mValue;

    public ListPreference(Context context) {
        super(context);
    }

    public void setEntries(CharSequence[] entries) {
        mEntries = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        mEntryValues = entryValues;
    }

    public void setValue(String value) {
        mValue = value;
    }

    /** The entry shown for the current value, or null when the value has none. */
    public CharSequence getEntry() {
        for (int i = 0; mValue != null && mEntryValues != null && i < mEntryValues.length; i++) {
            // Throws when entries are unset; androidx gives null.
            if (mValue.contentEquals(mEntryValues[i])) return mEntries[i];
        }
        return null;
    }
}
