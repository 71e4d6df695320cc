/*
 * Shows the task center list. init sets up a RecyclerView with a CupListAdapter, observes
 * taskListResult, shows a loading dialog and then requests /api/user/taskList; RequestCallback
 * passes the response to the view model. When a proxy or VPN is detected, no request is sent and
 * the dialog is dismissed. onDestroy ends page tracking for "任务页".
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.prinolix.dyttcc.base.BaseActivity;

import handler.SwitchItemChildListener;

import app.ui.listeners.MultiCaseObserver;

import app.vod.ui.CupListAdapter;

import java.util.HashMap;


import app.network.AesHexCipher;
import app.network.LoadingDialog;

import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;

import app.http.request.HttpRequest;

import app.util.ToastUtil;
import app.util.AppUtils;

public class CupTaskCenterActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;


    public RelativeLayout layoutBack;
    public TextView titleText;
    public RecyclerView taskList;
    public CupListAdapter taskAdapter;

    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_task_center;
    }

    @Override
    public final void init() {
        ToastUtil.setupStatusBar(this);
        ToastUtil.setupSystemBars(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
        }

        layoutBack = findViewById(R.id.layout_back);
        titleText = findViewById(R.id.tv_title);
        taskList = findViewById(R.id.rv_task);

        taskList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built for layout case 7, and item child clicks go through
        // SwitchItemChildListener with case 11.
        taskAdapter = new CupListAdapter(7);
        taskList.setAdapter(taskAdapter);

        titleText.setText("任务中心");
        layoutBack.setOnClickListener(clickView -> finish());
        taskAdapter.setOnItemChildClickListener(new SwitchItemChildListener(this, 11));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.taskListResult.observe(this, new MultiCaseObserver(this, 8));

        // Of the paths in this method, only the proxy/VPN branch dismisses the dialog.
        LoadingDialog.getInstance().show(activity);
        // request the task list; the callback posts the result to taskListResult
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/user/taskList";
                HashMap map = AppViewModel.buildParams();
                // The common parameters are turned into JSON with Gson, encrypted with
                // AesHexCipher and sent as a single "data" field.
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                ((HttpRequest) new HttpRequest(url).params("data", data, new boolean[0])).execute(new RequestCallback(viewModel, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Posting null makes the observer run even when building or sending the request
            // throws.
            viewModel.taskListResult.postValue(null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This ends the page tracking under the same name that the page is tracked with.
        ToastUtil.trackPageEnd(activity, "任务页");
    }
}
