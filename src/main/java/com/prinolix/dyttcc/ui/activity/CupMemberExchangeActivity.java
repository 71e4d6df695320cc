/*
 * Shows up to five VIP packages that can be bought with coins, and highlights the one whose
 * position matches the selected index. init finds the views, renders the empty state by calling
 * bindPackages with a null list, wires one click listener per package and one for the buy button,
 * and then asks the server for the package data. The request body is the view model's common
 * parameters plus type=vip, turned into JSON, encrypted and sent as "data". The response goes
 * through ResponseCallback into the view model, and memberExchangeResult and exchangeVipResult are
 * observed here. bindPackages can be called again with a list and an index from 1 to 5 to show and
 * highlight the packages.
 */
package com.prinolix.dyttcc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.MemberExchangeBean;

import app.adapter.SwitchClickListener;

import listeners.CommentDigCallback;
import listeners.NoticeItemClickListener;
import app.ui.listeners.MemberExchangeObserver;
import app.ui.listeners.MultiCaseObserver;
import app.ui.listeners.ExchangeFirstTabListener;
import app.ui.listeners.ExchangeSecondTabListener;
import app.ui.listeners.MemberExchangeOption3Listener;
import app.ui.listeners.MemberExchangeOption4Listener;

import java.util.HashMap;


import app.network.AesHexCipher;
import app.network.LoadingDialog;

import app.http.request.HttpRequest;

import app.util.ToastUtil;

import app.vod.callback.ResponseCallback;
import app.vod.callback.AppViewModel;
import app.util.AppUtils;

public class CupMemberExchangeActivity extends BaseActivity {
    public ImageView backCircle;
    public TextView tvTitle;
    public TextView tvGoldCount;

    public LinearLayout package1Layout;
    public TextView package1Coin;
    public TextView package1Month;

    public LinearLayout package2Layout;
    public TextView package2Coin;
    public TextView package2Month;

    public LinearLayout package3Layout;
    public TextView package3Coin;
    public TextView package3Month;

    public LinearLayout package4Layout;
    public TextView package4Coin;
    public TextView package4Month;

    public LinearLayout package5Layout;
    public TextView package5Coin;
    public TextView package5Month;

    public TextView becomeVipButton;

    /**
     * The package last highlighted by bindPackages. It is not cleared when the index matches no
     * package, so it keeps its previous value.
     */
    public MemberExchangeBean.PackageList.Package selectedPackage;
    /**
     * 1-based position of the highlighted package. The starting value of 0 matches no package, so
     * nothing is highlighted.
     */
    public int selectedPackageIndex = 0;
    /**
     * Still null when init runs, so the first bindPackages call hides all five packages.
     */
    public MemberExchangeBean.PackageList packageList = null;
    public AppViewModel exchangeViewModel;
    public int pendingPackageIndex;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_member_exchange;
    }

    @Override
    public final void init() {
        ToastUtil.initWindow(this);
        ToastUtil.initStyle(this);

        // 获取控件
        backCircle = findViewById(R.id.iv_back_circle);
        tvTitle = findViewById(R.id.tv_title);
        tvGoldCount = findViewById(R.id.tv_gold_count);

        package1Layout = findViewById(R.id.layout_package_1);
        LinearLayout package1Coin0 = findViewById(R.id.layout_package_1_coin);
        package1Coin = findViewById(R.id.tv_package_1_coin);
        package1Month = findViewById(R.id.tv_package_1_month);

        package2Layout = findViewById(R.id.layout_package_2);
        LinearLayout package2Coin0 = findViewById(R.id.layout_package_2_coin);
        package2Coin = findViewById(R.id.tv_package_2_coin);
        package2Month = findViewById(R.id.tv_package_2_month);

        package3Layout = findViewById(R.id.layout_package_3);
        LinearLayout package3Coin0 = findViewById(R.id.layout_package_3_coin);
        package3Coin = findViewById(R.id.tv_package_3_coin);
        package3Month = findViewById(R.id.tv_package_3_month);

        package4Layout = findViewById(R.id.layout_package_4);
        LinearLayout package4Coin0 = findViewById(R.id.layout_package_4_coin);
        package4Coin = findViewById(R.id.tv_package_4_coin);
        package4Month = findViewById(R.id.tv_package_4_month);

        package5Layout = findViewById(R.id.layout_package_5);
        LinearLayout package5Coin0 = findViewById(R.id.layout_package_5_coin);
        package5Coin = findViewById(R.id.tv_package_5_coin);
        package5Month = findViewById(R.id.tv_package_5_month);

        becomeVipButton = findViewById(R.id.tv_become_vip);

        // 渲染页面数据
        tvTitle.setText("会员兑换");
        // packageList is null at this point, so this only hides the package rows until data
        // arrives.
        bindPackages(packageList, selectedPackageIndex);

        // 点击事件
        backCircle.setOnClickListener(new SwitchClickListener(CupMemberExchangeActivity.this, 6));
        package1Layout.setOnClickListener(new ExchangeFirstTabListener(CupMemberExchangeActivity.this));
        package2Layout.setOnClickListener(new ExchangeSecondTabListener(CupMemberExchangeActivity.this));
        package3Layout.setOnClickListener(new MemberExchangeOption3Listener(CupMemberExchangeActivity.this));
        package4Layout.setOnClickListener(new MemberExchangeOption4Listener(CupMemberExchangeActivity.this));
        package5Layout.setOnClickListener(new CommentDigCallback(CupMemberExchangeActivity.this));
        becomeVipButton.setOnClickListener(new NoticeItemClickListener(CupMemberExchangeActivity.this));

        // viewModel数据获取
        exchangeViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // The result observers are registered before the request is sent below.
        exchangeViewModel.memberExchangeResult.observe(this, new MemberExchangeObserver(this));
        exchangeViewModel.exchangeVipResult.observe(this, new MultiCaseObserver(CupMemberExchangeActivity.this, 5));
        AppViewModel viewModel = exchangeViewModel;
        try {
            // When AppUtils.isProxyOrVpn() reports true, only the loading dialog is shown and no
            // request is sent.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance();
                LoadingDialog.show();
            } else {
                String url = ToastUtil.getBaseUrl() + "/api/user/exchange";
                // The common parameters get a "type" entry of "vip". The whole map is serialized
                // with Gson and encrypted with AesHexCipher, and the result is the only form
                // field, "data".
                HashMap map = AppViewModel.buildParams();
                map.put("type", "vip");
                String data = AesHexCipher.encrypt(new Gson().toJson(map));
                // ResponseCallback is given this view model and code 27, and the response is
                // routed back through them.
                new HttpRequest(url).params("data", data, new boolean[0]).execute(new ResponseCallback(viewModel, 27));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If building or sending the request throws, a null result is posted so the observer
            // still runs for the failed load.
            viewModel.memberExchangeResult.postValue(null);
        }
    }

    /**
     * Renders each of the five package slots from packageList, styling the slot at
     * selectedPackageIndex (1 to 5) as selected and the rest as unselected. For example, with
     * index 3, package3 gets the selected colors and backgrounds and becomes selectedPackage,
     * while packages 1, 2, 4 and 5 get the default look. An index of 0 or above 5 selects nothing.
     */
    public final void bindPackages(MemberExchangeBean.PackageList packageList, int selectedPackageIndex) {
        if (packageList == null) {
            // INVISIBLE rather than GONE, so the layout keeps its space while there is no data.
            package1Layout.setVisibility(View.INVISIBLE);
            package2Layout.setVisibility(View.INVISIBLE);
            package3Layout.setVisibility(View.INVISIBLE);
            package4Layout.setVisibility(View.INVISIBLE);
            package5Layout.setVisibility(View.INVISIBLE);
            return;
        }
        MemberExchangeBean.PackageList.Package package1 = packageList.getPackage1();
        // A slot whose package is null is skipped and keeps its current visibility, so after an
        // earlier null call it stays hidden.
        if (package1 != null) {
            package1Layout.setVisibility(View.VISIBLE);
            // Coin and name text are set in both branches. Only the text colors and the slot and
            // label backgrounds depend on selection.
            String exchangeCoin = package1.getExchangeCoin();
            String rechargeName = package1.getRechargeName();
            // The same steps are repeated for packages 2 to 5, each compared against its own
            // index.
            if (selectedPackageIndex == 1) {
                selectedPackage = package1;
                package1Coin.setText(exchangeCoin);
                package1Month.setText(rechargeName);
                // Colors come from this activity's context resources.
                package1Coin.setTextColor(ContextCompat.getColor(context, R.color.color_714415));
                package1Month.setTextColor(ContextCompat.getColor(context, R.color.color_24211E));
                package1Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_y);
                package1Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_y);
            } else {
                package1Coin.setText(exchangeCoin);
                package1Month.setText(rechargeName);
                package1Coin.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                package1Month.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF_85));
                package1Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_n);
                package1Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_n);
            }
        }

        // Second slot, chosen when selectedPackageIndex is 2.
        MemberExchangeBean.PackageList.Package package2 = packageList.getPackage2();
        if (package2 != null) {
            package2Layout.setVisibility(View.VISIBLE);
            String exchangeCoin = package2.getExchangeCoin();
            String rechargeName = package2.getRechargeName();
            if (selectedPackageIndex == 2) {
                selectedPackage = package2;
                package2Coin.setText(exchangeCoin);
                package2Month.setText(rechargeName);
                package2Coin.setTextColor(ContextCompat.getColor(context, R.color.color_714415));
                package2Month.setTextColor(ContextCompat.getColor(context, R.color.color_24211E));
                package2Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_y);
                package2Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_y);
            } else {
                package2Coin.setText(exchangeCoin);
                package2Month.setText(rechargeName);
                package2Coin.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                package2Month.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF_85));
                package2Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_n);
                package2Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_n);
            }
        }

        // Third slot, chosen when selectedPackageIndex is 3.
        MemberExchangeBean.PackageList.Package package3 = packageList.getPackage3();
        if (package3 != null) {
            package3Layout.setVisibility(View.VISIBLE);
            String exchangeCoin = package3.getExchangeCoin();
            String rechargeName = package3.getRechargeName();
            if (selectedPackageIndex == 3) {
                selectedPackage = package3;
                package3Coin.setText(exchangeCoin);
                package3Month.setText(rechargeName);
                package3Coin.setTextColor(ContextCompat.getColor(context, R.color.color_714415));
                package3Month.setTextColor(ContextCompat.getColor(context, R.color.color_24211E));
                package3Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_y);
                package3Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_y);
            } else {
                package3Coin.setText(exchangeCoin);
                package3Month.setText(rechargeName);
                package3Coin.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                package3Month.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF_85));
                package3Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_n);
                package3Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_n);
            }
        }

        // Fourth slot, chosen when selectedPackageIndex is 4.
        MemberExchangeBean.PackageList.Package package4 = packageList.getPackage4();
        if (package4 != null) {
            package4Layout.setVisibility(View.VISIBLE);
            String exchangeCoin = package4.getExchangeCoin();
            String rechargeName = package4.getRechargeName();
            if (selectedPackageIndex == 4) {
                selectedPackage = package4;
                package4Coin.setText(exchangeCoin);
                package4Month.setText(rechargeName);
                package4Coin.setTextColor(ContextCompat.getColor(context, R.color.color_714415));
                package4Month.setTextColor(ContextCompat.getColor(context, R.color.color_24211E));
                package4Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_y);
                package4Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_y);
            } else {
                package4Coin.setText(exchangeCoin);
                package4Month.setText(rechargeName);
                package4Coin.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                package4Month.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF_85));
                package4Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_n);
                package4Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_n);
            }
        }

        // Fifth slot, chosen when selectedPackageIndex is 5. As with the others, only a match here
        // changes selectedPackage.
        MemberExchangeBean.PackageList.Package package5 = packageList.getPackage5();
        if (package5 != null) {
            package5Layout.setVisibility(View.VISIBLE);
            String exchangeCoin = package5.getExchangeCoin();
            String rechargeName = package5.getRechargeName();
            if (selectedPackageIndex == 5) {
                selectedPackage = package5;
                package5Coin.setText(exchangeCoin);
                package5Month.setText(rechargeName);
                package5Coin.setTextColor(ContextCompat.getColor(context, R.color.color_714415));
                package5Month.setTextColor(ContextCompat.getColor(context, R.color.color_24211E));
                package5Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_y);
                package5Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_y);
            } else {
                package5Coin.setText(exchangeCoin);
                package5Month.setText(rechargeName);
                package5Coin.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                package5Month.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF_85));
                package5Layout.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_n);
                package5Month.setBackgroundResource(R.drawable.shape_bg_member_exchange_class_bottom_n);
            }
        }
    }
}
