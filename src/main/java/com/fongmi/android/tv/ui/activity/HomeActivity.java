/*
 * Launcher screen made of one title view; its click goes to ClickDispatcher action 13 with this
 * activity, and onTitleClick opens HistoryActivity.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.oklmtv.android.tw.R;

import app.ui.clicks.ClickDispatcher;
import titlebar.TitleListener;

/** The launcher: its title opens the History screen. */
public class HomeActivity extends Activity implements TitleListener {
    public CustomTitleView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = new CustomTitleView(this);
        title.setText(R.string.history);
        title.setOnClickListener(new ClickDispatcher(13, this));
        setContentView(title);
    }

    @Override
    public void onTitleClick() {
        // Each call starts a new HistoryActivity, which reloads the rows in its own onCreate.
        startActivity(new Intent(this, HistoryActivity.class));
    }
}
