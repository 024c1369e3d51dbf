/*
 * Builds the history screen: inflates the binding, reads every History row once in onCreate into
 * the adapter, and passes the delete button's clicks to ClickDispatcher action 12 with this
 * activity.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.databinding.ActivityHistoryBinding;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.adapter.HistoryAdapter;

import app.ui.clicks.ClickDispatcher;

/** Lists the stored History rows; the delete button deletes them after a confirmation. */
public class HistoryActivity extends Activity {
    public ActivityHistoryBinding binding;
    public final HistoryAdapter adapter = new HistoryAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Rows are loaded before setAdapter so the first layout has them; the query runs on the
        // main thread.
        adapter.items.addAll(History.get(AppDatabase.get(this)));
        binding.list.setAdapter(adapter);
        binding.deleteButton.setOnClickListener(new ClickDispatcher(12, this));
    }
}
