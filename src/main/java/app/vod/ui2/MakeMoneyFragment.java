/*
 * Builds the earn-gold screen: it binds the gold count, the sign-in day grid, the task list and
 * the withdraw entry, wires their click listeners, and subscribes four observers to a
 * fragment-scoped AppViewModel. initView must run before refreshData, because refreshData uses the
 * view model that initView creates. refreshData asks the view model for user info, then posts an
 * encrypted request for the task ad list.
 */
package app.vod.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;

import app.adapter.SwitchClickListener;
import app.base.BaseFragment;
import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;
import app.vod.ui.SignDayAdapter;
import app.vod.ui.TaskListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.util.AppUtils;

public class MakeMoneyFragment extends BaseFragment {
    public AppViewModel appViewModel;
    public TextView goldText;
    public List list;
    public TaskListAdapter taskAdapter;
    public RecyclerView taskList;
    public LinearLayout taskZone;
    public SwitchCompat signSwitch;
    public TextView signTipsView;
    public TaskMakeMoneyBean.Sign signInfo;
    public RecyclerView signList;
    public SignDayAdapter signAdapter;
    public RelativeLayout withdrawLayout;
    public TextView signView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_make_money;
    }

    @Override
    public final void initView() {
        goldText = (TextView) findView(R.id.tv_gold_num);
        TextView cashCountView = (TextView) findView(R.id.tv_cash_count);
        withdrawLayout = (RelativeLayout) findView(R.id.layout_withdraw);
        signList = (RecyclerView) findView(R.id.rv_sign_list);
        signSwitch = (SwitchCompat) findView(R.id.switch_sign);
        signTipsView = (TextView) findView(R.id.tv_sign_tips);
        signView = (TextView) findView(R.id.tv_sign);
        RecyclerView largeAmountTaskList = (RecyclerView) findView(R.id.rv_large_amount_task);
        taskZone = (LinearLayout) findView(R.id.layout_task_zone);
        taskZone.setVisibility(View.GONE);
        taskList = (RecyclerView) findView(R.id.rv_task);
        // Both adapters start with empty lists; their rows arrive later through the observers
        // registered at the end of this method.
        signAdapter = new SignDayAdapter(new ArrayList<>(), R.layout.item_make_money_sign);
        signList.setAdapter(signAdapter);
        // Sign-in days are laid out seven columns to a row.
        signList.setLayoutManager(new V7GridLayoutManager(context, 7));
        // Nested scrolling is off for both lists, so they scroll with the enclosing page instead
        // of on their own.
        signList.setNestedScrollingEnabled(false);
        taskAdapter = new TaskListAdapter(new ArrayList<>(), R.layout.item_cup_task_make_money);
        taskList.setAdapter(taskAdapter);
        taskList.setLayoutManager(new LinearLayoutManager(context));
        taskList.setNestedScrollingEnabled(false);
        // The sign switch's listener is built with code 0, and the withdraw entry uses
        // SwitchClickListener with code 20; those codes pick behaviour inside the listener
        // classes.
        signSwitch.setOnCheckedChangeListener(new EmptyCheckedListener(0));
        withdrawLayout.setOnClickListener(new SwitchClickListener(this, 20));
        signView.setOnClickListener(new SignClickListener(this));
        taskAdapter.setOnItemChildClickListener(new TaskItemClickListener(this));
        // The view model is scoped to this fragment, and each observe call uses the fragment as
        // lifecycle owner, so the observers stop with it.
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        appViewModel.taskListResult.observe(this, new TaskDataObserver(this));
        // One observer class serves both the task ad result and the task log result, told apart by
        // its second argument, 0 or 1.
        appViewModel.taskAdvResult.observe(this, new TaskAdOrSubmitObserver(this, 0));
        appViewModel.userInfoResult.observe(this, new UserInfoObserver(this));
        appViewModel.taskLogResult.observe(this, new TaskAdOrSubmitObserver(this, 1));
    }

    @Override
    public final void refreshData() {
        // User info is requested first; the task ad list request below does not wait for it.
        appViewModel.fetchUserInfo();
        AppViewModel viewModel = appViewModel;
        // getClass() throws a NullPointerException here if the view model is null, before any
        // request is built.
        viewModel.getClass();
        try {
            // When AppUtils.isProxyOrVpn() returns true, only the loading dialog is shown and no
            // request is sent.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().getClass();
                LoadingDialog.show();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/task/taskAdvList";
                // The params from buildParams are turned into JSON, encrypted by AesHexCipher and
                // sent as the single form field "data".
                HashMap<String, String> params = AppViewModel.buildParams();
                ((HttpRequest) new HttpRequest(url).params("data", AesHexCipher.encrypt(new Gson().toJson(params)), new boolean[0])).execute(new RequestCallback(viewModel, 18));
            }
        } catch (Exception e) {
            // Any exception while building or sending the request posts null to taskAdvResult, so
            // its observer still runs and receives a failure value.
            e.printStackTrace();
            viewModel.taskAdvResult.postValue(null);
        }
    }
}
