/*
 * A plain TextView subclass with only a context constructor, built in code.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.TextView;

public final class CustomTitleView extends TextView {
    public CustomTitleView(Context context) {
        super(context);
    }
}
