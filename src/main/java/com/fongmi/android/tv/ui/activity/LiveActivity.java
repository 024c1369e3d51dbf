/*
 * Splits the Intent's group list into shown and locked groups: a group with a null or empty
 * password goes straight into the adapter, any other waits in lockedGroups. A long press on the
 * list opens a PasswordDialog; selectGroup only sets the screen title.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.databinding.ActivityLiveBinding;

import java.util.ArrayList;
import java.util.List;

import adapters.ArrayItemAdapter;
import dialogs.PasswordDialog;

/**
 * Lists the channel groups of the Intent's "groups"; those with a password stay locked until a
 * long press on the list opens the password dialog.
 */
public class LiveActivity extends Activity {
    public ActivityLiveBinding binding;
    public final ArrayItemAdapter groupAdapter = new ArrayItemAdapter();
    public final List<Group> lockedGroups = new ArrayList<>();
    public Group currentGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.groupList);
        // The extra must be a Serializable List of Group; if it is absent the cast gives null and
        // the loop throws NullPointerException.
        for (Group group : (List<Group>) getIntent().getSerializableExtra("groups")) {
            // TextUtils.isEmpty treats both null and "" as no password.
            if (TextUtils.isEmpty(group.getPass())) groupAdapter.items.add(group);
            else lockedGroups.add(group);
        }
        // Set after the loop fills the items, so the first layout shows every unlocked group.
        binding.groupList.setAdapter(groupAdapter);
        binding.groupList.setOnLongClickListener(v -> {
            new PasswordDialog(this).show();
            // Returning true consumes the long press so no click follows.
            return true;
        });
    }

    public void selectGroup(Group group) {
        setTitle(group.name);
    }
}
