/*
 * Inflates activity_live and casts its root straight to CustomLiveListView, so that layout's root
 * element must be that view or the cast throws ClassCastException.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;

import com.fongmi.android.tv.ui.custom.CustomLiveListView;
import com.oklmtv.android.tw.R;

/** The views of activity_live. */
public final class ActivityLiveBinding {
    public final CustomLiveListView groupList;

    private ActivityLiveBinding(CustomLiveListView groupList) {
        this.groupList = groupList;
    }

    public static ActivityLiveBinding inflate(LayoutInflater inflater) {
        return new ActivityLiveBinding((CustomLiveListView) inflater.inflate(R.layout.activity_live, null, false));
    }
}
