/*
 * Maps bottom-navigation menu ids to home tab indexes and asks CupHomeActivity.switchTab to show
 * that tab. The mapping depends on CommonUtils.gameEntry. When it is set, the game item takes
 * index 4 and mine becomes 5; when it is empty, mine is 4 and the game id is not matched.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.MenuItem;

import cc.vod.mov.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinolix.dyttcc.ui.activity.CupHomeActivity;

import app.util.CommonUtils;

/**
 * 首页底部导航切换监听。
 */
public final class HomeNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final CupHomeActivity host;

    public HomeNavListener(CupHomeActivity host) {
        this.host = host;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        CupHomeActivity self = host;

        // A non-empty game entry adds the game tab, which shifts the mine tab from index 4 to
        // index 5.
        if (!TextUtils.isEmpty(CommonUtils.gameEntry)) {
            if (id == R.id.menu_home) {
                CupHomeActivity.switchTab(self, 0);
            } else if (id == R.id.menu_short_video) {
                CupHomeActivity.switchTab(self, 1);
            } else if (id == R.id.menu_make_money) {
                CupHomeActivity.switchTab(self, 2);
            } else if (id == R.id.menu_studio) {
                CupHomeActivity.switchTab(self, 3);
            } else if (id == R.id.menu_game) {
                CupHomeActivity.switchTab(self, 4);
            } else if (id == R.id.menu_mine) {
                CupHomeActivity.switchTab(self, 5);
            }
        } else {
            if (id == R.id.menu_home) {
                CupHomeActivity.switchTab(self, 0);
            } else if (id == R.id.menu_short_video) {
                CupHomeActivity.switchTab(self, 1);
            } else if (id == R.id.menu_make_money) {
                CupHomeActivity.switchTab(self, 2);
            } else if (id == R.id.menu_studio) {
                CupHomeActivity.switchTab(self, 3);
            } else if (id == R.id.menu_mine) {
                CupHomeActivity.switchTab(self, 4);
            }
        }
        // Returning true for every id, including ids matched by no branch, lets the navigation
        // view mark the tapped item as selected.
        return true;
    }
}
