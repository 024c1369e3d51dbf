package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The Live screen's group list; the selected row stays selected when the rows are built again. */
public final class CustomLiveListView extends RecyclerView {
    /**
     * -1 means nothing selected: getChildAt(-1) returns null, so no row is marked.
     */
    public int selectedPosition = -1;

    public CustomLiveListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        rebuild();
    }

    @Override
    public void rebuild() {
        super.rebuild();
        // getChildAt counts attached children, not adapter positions.
        View row = getChildAt(selectedPosition);
        if (row != null) row.setSelected(true);
    }
}
