/*
 * Lets the user edit their nickname. The field is prefilled from the saved "nick_name" preference,
 * and input passes through a custom filter. The back row and the save button share one listener
 * type, told apart by the integers 0 and 1. The change result comes back through the view model's
 * nickname LiveData, observed for the activity's lifetime.
 */
package com.prinolix.dyttcc.ui.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.ChangeNicknameClickListener;
import app.ui.listeners.MultiCaseObserver;
import app.ui.listeners.NicknameInputFilter;

import util.UIUtils;

import app.vod.callback.AppViewModel;

/**
 * 修改昵称
 */
public class CupChangeNicknameActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout backLayout;
    public TextView titleView;
    public EditText nicknameEdit;
    public TextView saveButton;

    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_change_nickname;
    }

    @Override
    public final void init() {
        UIUtils.PrepareSetting(this);
        UIUtils.FullScreenSetting(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        nicknameEdit = findViewById(R.id.edt_nickname);
        saveButton = findViewById(R.id.tv_save);

        titleView.setText("修改昵称");
        // setFilters replaces every filter declared in the layout, including any maxLength, so any
        // length limit has to be enforced inside this filter.
        nicknameEdit.setFilters(new InputFilter[] {
                new NicknameInputFilter(this)
        });

        backLayout.setOnClickListener(new ChangeNicknameClickListener(this, 0));
        saveButton.setOnClickListener(new ChangeNicknameClickListener(this, 1));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.changeNicknameResult.observe(this, new MultiCaseObserver(this, 1));

        String savedNickname = (String) UIUtils.getPreference("", "nick_name");
        // A null or empty saved value leaves the field as the layout defines it instead of writing
        // an empty string.
        if (!TextUtils.isEmpty(savedNickname)) {
            nicknameEdit.setText(savedNickname);
        }
    }
}
