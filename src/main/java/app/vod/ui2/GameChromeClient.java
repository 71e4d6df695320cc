/*
 * Drives the game page's progress bar from WebView load progress, hiding it at 100 and showing and
 * updating it otherwise, and copies JavaScript console messages into the log.
 */
package app.vod.ui2;

import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 游戏WebView的自定义WebChromeClient
 * 用于处理进度条更新和控制台日志
 */
public final class GameChromeClient extends WebChromeClient {
    public final CupGameFragment owner;

    public GameChromeClient(CupGameFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Log.d("CupGameFragment", "newProcess: " + newProgress);
        // 更新进度条
        if (owner.progressBar != null) {
            if (newProgress == 100) {
                owner.progressBar.setVisibility(View.GONE);
            } else {
                // A bar hidden by an earlier finished load is shown again when a new load reports
                // progress.
                if (owner.progressBar.getVisibility() == View.GONE) {
                    owner.progressBar.setVisibility(View.VISIBLE);
                }
                owner.progressBar.setProgress(newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("CupGameFragment", "🔍 JS: " + consoleMessage.message() +
                " -- From line " + consoleMessage.lineNumber() +
                " of " + consoleMessage.sourceId());
        // Returning true marks the console message as handled by this client.
        return true;
    }
}
