package androidx.preference;

import android.content.Context;

/**
 * Stand-in for androidx's EditTextPreference: its context and text.
 */
public class EditTextPreference extends Preference {
    private String mText;

    public EditTextPreference(Context context) {
        super(context);
    }

    /**
     * Stored only; androidx persists it.
     */
    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
