package com.fongmi.android.tv.ui.adapter;

import adapters.ArrayItemAdapter;

/** The History rows; in delete mode the delete button asks to delete them. */
public final class HistoryAdapter extends ArrayItemAdapter {
    public boolean deleteMode;

    /**
     * Only stores the flag; no rows are rebound here.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }
}
