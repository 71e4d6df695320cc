/*
 * Hosts a WebView that loads the game entry address held in CommonUtils, and forwards page resume
 * and pause to both the WebView and ToastUtil.onPageStart or onPageEnd. The WebView is configured
 * once in initView and torn down in onDestroyView, after which the lifecycle hooks skip it.
 */
package app.vod.ui2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cc.vod.mov.R;

import app.base.BaseFragment;
import app.util.CommonUtils;
import app.util.ToastUtil;

/** 游戏页：用 WebView 打开配置的游戏入口地址 */
public class CupGameFragment extends BaseFragment {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_game;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initView() {
        webView = (WebView) findView(R.id.webview);
        progressBar = (ProgressBar) findView(R.id.progress);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the loaded page; wide viewport with overview
        // mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets page media start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new GameWebViewClient());
        webView.setWebChromeClient(new GameChromeClient(this));
        String url = CommonUtils.gameEntry;
        // With no entry set the WebView stays blank, and nothing in this class loads it later.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public final void onPageResume() {
        ToastUtil.onPageStart(context, "游戏");
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public final void onPagePause() {
        ToastUtil.onPageEnd(context, "游戏");
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            // Clearing the field makes onPageResume and onPagePause skip the destroyed WebView.
            webView = null;
        }
        super.onDestroyView();
    }
}
