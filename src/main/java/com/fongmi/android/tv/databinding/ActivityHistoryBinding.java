/*
 * Inflates activity_history with no parent and looks up its delete button and list once, so
 * callers reach them through fields. The root comes back unattached; the caller passes it to
 * setContentView.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.oklmtv.android.tw.R;

/** The views of activity_history. */
public final class ActivityHistoryBinding {
    public final View root;
    public final ImageView deleteButton;
    public final RecyclerView list;

    private ActivityHistoryBinding(View root) {
        this.root = root;
        deleteButton = root.findViewById(R.id.deleteButton);
        list = root.findViewById(R.id.list);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied at inflation.
        return new ActivityHistoryBinding(inflater.inflate(R.layout.activity_history, null, false));
    }
}
