/*
 * Builds the avatar picker screen, which shows a fixed list of 24 avatar entries in a four-column
 * grid. init does all the work once: it binds the views, attaches listeners to the back row, the
 * change button and the grid items, and subscribes to the view model's avatar-change result. It
 * then builds the list and hands it to the adapter last. Each entry pairs a bundled drawable for
 * display with a path string, so the image shown and the path that goes with it always travel in
 * the same object.
 */
package com.prinolix.dyttcc.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.bean.AvatarBean;

import app.ui.listeners.MultiCaseObserver;
import app.ui.listeners.AvatarChangeListener;

import app.vod.ui.CupListAdapter;

import java.util.ArrayList;

import app.vod.EventRouter;

import util.UIUtils;

import app.vod.callback.AppViewModel;

/**
 * 更换头像
 */
public class CupChangeAvatarActivity extends BaseActivity {

    public RelativeLayout backLayout;
    public TextView titleView;
    public RecyclerView avatarList;
    public TextView changeButton;

    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same instance is
     * returned for the activity's lifetime and survives configuration changes.
     */
    public AppViewModel viewModel;
    /**
     * Adapter for the avatar grid; it holds no items until setNewData runs at the end of init.
     */
    public CupListAdapter avatarAdapter;

    public AvatarBean avatar; // 当前选中的头像

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_avatar;
    }

    @Override
    public final void init() {
        UIUtils.PrepareSetting(this);
        UIUtils.FullScreenSetting(this);

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        avatarList = findViewById(R.id.rv_avatar_list);
        changeButton = findViewById(R.id.tv_change_avatar);

        titleView.setText("选择头像");
        // The adapter is built with the argument 1 and attached before any data exists, so the
        // grid starts empty until the list is set.
        avatarAdapter = new CupListAdapter(1);
        // Four columns: with the 24 entries added below, the grid fills 6 complete rows (24 / 4 =
        // 6).
        avatarList.setLayoutManager(new V7GridLayoutManager(context, 4));
        avatarList.setAdapter(avatarAdapter);

        // The same listener type is built for both views, and the integer, 0 for the back row and
        // 1 for the change button, is the only difference between the two instances.
        backLayout.setOnClickListener(new AvatarChangeListener(this, 0));
        changeButton.setOnClickListener(new AvatarChangeListener(this, 1));
        // Item clicks go through a separate router object built with 4, not through the listener
        // type used for the two buttons.
        avatarAdapter.setOnItemClickListener(new EventRouter(this, 4));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // LiveData is observed with this activity as lifecycle owner, so the observer is removed
        // automatically on destroy and needs no manual unregister.
        viewModel.changeAvatarResult.observe(this, new MultiCaseObserver(this, 0));

        int savedSex = (int) UIUtils.getPreference(0, "user_sex");
        String savedAvatar = (String) UIUtils.getPreference("", "avatar_url");

        // Entries are added in order 1 to 24, so adapter position p holds avatar p + 1. For
        // example, position 0 is icon_avatar_1 with path /static/avatar/1.png. A new avatar needs
        // its drawable and its path added together with matching numbers, since one bean carries
        // both.
        ArrayList<AvatarBean> list = new ArrayList<>();
        AvatarBean avatar1 = new AvatarBean();
        avatar1.setAvatarId(R.drawable.icon_avatar_1);
        avatar1.setAvatarName("/static/avatar/1.png");
        list.add(avatar1);
        AvatarBean avatar2 = new AvatarBean();
        avatar2.setAvatarId(R.drawable.icon_avatar_2);
        avatar2.setAvatarName("/static/avatar/2.png");
        list.add(avatar2);
        AvatarBean avatar3 = new AvatarBean();
        avatar3.setAvatarId(R.drawable.icon_avatar_3);
        avatar3.setAvatarName("/static/avatar/3.png");
        list.add(avatar3);
        AvatarBean avatar4 = new AvatarBean();
        avatar4.setAvatarId(R.drawable.icon_avatar_4);
        avatar4.setAvatarName("/static/avatar/4.png");
        list.add(avatar4);
        AvatarBean avatar5 = new AvatarBean();
        avatar5.setAvatarId(R.drawable.icon_avatar_5);
        avatar5.setAvatarName("/static/avatar/5.png");
        list.add(avatar5);
        AvatarBean avatar6 = new AvatarBean();
        avatar6.setAvatarId(R.drawable.icon_avatar_6);
        avatar6.setAvatarName("/static/avatar/6.png");
        list.add(avatar6);
        AvatarBean avatar7 = new AvatarBean();
        avatar7.setAvatarId(R.drawable.icon_avatar_7);
        avatar7.setAvatarName("/static/avatar/7.png");
        list.add(avatar7);
        AvatarBean avatar8 = new AvatarBean();
        avatar8.setAvatarId(R.drawable.icon_avatar_8);
        avatar8.setAvatarName("/static/avatar/8.png");
        list.add(avatar8);
        AvatarBean avatar9 = new AvatarBean();
        avatar9.setAvatarId(R.drawable.icon_avatar_9);
        avatar9.setAvatarName("/static/avatar/9.png");
        list.add(avatar9);
        AvatarBean avatar10 = new AvatarBean();
        avatar10.setAvatarId(R.drawable.icon_avatar_10);
        avatar10.setAvatarName("/static/avatar/10.png");
        list.add(avatar10);
        AvatarBean avatar11 = new AvatarBean();
        avatar11.setAvatarId(R.drawable.icon_avatar_11);
        avatar11.setAvatarName("/static/avatar/11.png");
        list.add(avatar11);
        AvatarBean avatar12 = new AvatarBean();
        avatar12.setAvatarId(R.drawable.icon_avatar_12);
        avatar12.setAvatarName("/static/avatar/12.png");
        list.add(avatar12);
        AvatarBean avatar13 = new AvatarBean();
        avatar13.setAvatarId(R.drawable.icon_avatar_13);
        avatar13.setAvatarName("/static/avatar/13.png");
        list.add(avatar13);
        AvatarBean avatar14 = new AvatarBean();
        avatar14.setAvatarId(R.drawable.icon_avatar_14);
        avatar14.setAvatarName("/static/avatar/14.png");
        list.add(avatar14);
        AvatarBean avatar15 = new AvatarBean();
        avatar15.setAvatarId(R.drawable.icon_avatar_15);
        avatar15.setAvatarName("/static/avatar/15.png");
        list.add(avatar15);
        AvatarBean avatar16 = new AvatarBean();
        avatar16.setAvatarId(R.drawable.icon_avatar_16);
        avatar16.setAvatarName("/static/avatar/16.png");
        list.add(avatar16);
        AvatarBean avatar17 = new AvatarBean();
        avatar17.setAvatarId(R.drawable.icon_avatar_17);
        avatar17.setAvatarName("/static/avatar/17.png");
        list.add(avatar17);
        AvatarBean avatar18 = new AvatarBean();
        avatar18.setAvatarId(R.drawable.icon_avatar_18);
        avatar18.setAvatarName("/static/avatar/18.png");
        list.add(avatar18);
        AvatarBean avatar19 = new AvatarBean();
        avatar19.setAvatarId(R.drawable.icon_avatar_19);
        avatar19.setAvatarName("/static/avatar/19.png");
        list.add(avatar19);
        AvatarBean avatar20 = new AvatarBean();
        avatar20.setAvatarId(R.drawable.icon_avatar_20);
        avatar20.setAvatarName("/static/avatar/20.png");
        list.add(avatar20);
        AvatarBean avatar21 = new AvatarBean();
        avatar21.setAvatarId(R.drawable.icon_avatar_21);
        avatar21.setAvatarName("/static/avatar/21.png");
        list.add(avatar21);
        AvatarBean avatar22 = new AvatarBean();
        avatar22.setAvatarId(R.drawable.icon_avatar_22);
        avatar22.setAvatarName("/static/avatar/22.png");
        list.add(avatar22);
        AvatarBean avatar23 = new AvatarBean();
        avatar23.setAvatarId(R.drawable.icon_avatar_23);
        avatar23.setAvatarName("/static/avatar/23.png");
        list.add(avatar23);
        AvatarBean avatar24 = new AvatarBean();
        avatar24.setAvatarId(R.drawable.icon_avatar_24);
        avatar24.setAvatarName("/static/avatar/24.png");
        list.add(avatar24);

        // The data is set only after the layout manager, adapter and item listener are in place,
        // so the first bind already has click handling.
        avatarAdapter.setNewData(list);
    }
}
