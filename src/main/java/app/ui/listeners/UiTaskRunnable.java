/*
 * One Runnable holds a target, a payload and a boolean flag, and its kind decides what the target
 * and payload are. Kind 0 works on the download play activity: with the flag set it toasts the
 * message and finishes; otherwise it treats the payload as a play URL and posts a
 * VideoPlayRunnable of kind 0. Kinds 1 and 2 work on VodPlayFragment and PlayStudioFragment: they
 * toast the text when the flag is set, and otherwise post a TextVisibilityTask if the fragment is
 * still added. Every other kind treats the target as a TvRecyclerView and the payload as a View.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.prinolix.dyttcc.ui.activity.CupDownloadVodPlayActivity;

import app.vod.ui2.PlayStudioFragment;
import app.vod.ui2.TextVisibilityTask;
import app.vod.ui2.VodPlayFragment;

public final class UiTaskRunnable implements Runnable {
    public final int kind;
    /**
     * target and payload are untyped and each branch casts them, so passing objects that do not
     * match the kind fails with a ClassCastException when run.
     */
    public final Object target;
    public final boolean flag;
    public final Object payload;
    public UiTaskRunnable(Object target, int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }


    @Override
    public final void run() {
        final Object currentValue = this.payload;
        final boolean responseSuccess = this.flag;
        final Object instance = this.target;
        switch (this.kind) {
            case 0:
                String message = (String) currentValue;
                CupDownloadVodPlayActivity playActivity = (CupDownloadVodPlayActivity) instance;
                // PlayInfoObserver passes true together with an error text, so this path toasts
                // the text and closes the player.
                if (responseSuccess) {
                    int defaultValue = CupDownloadVodPlayActivity.DEFAULT_VALUE;
                    Toast.makeText(playActivity.context, message, 0).show();
                    playActivity.finish();
                    return;
                }
                playActivity.getClass();
                final CupDownloadVodPlayActivity activity = playActivity;
                final String playUrl = message;
                // With flag false the payload is a play URL, and playback is posted to the UI
                // thread again through VideoPlayRunnable kind 0.
                playActivity.runOnUiThread(new VideoPlayRunnable(activity, playUrl, 0));
                return;
            case 1:
                VodPlayFragment playFragment = (VodPlayFragment) instance;
                String msg = (String) currentValue;
                if (responseSuccess) {
                    Toast.makeText(playFragment.context, msg, 0).show();
                    return;
                } else if (playFragment.isAdded()) {
                    playFragment.requireActivity().runOnUiThread(new TextVisibilityTask(playFragment, msg, false, true, 0));
                    return;
                } else {
                    return;
                }
            case 2:
                String text = (String) currentValue;
                PlayStudioFragment playStudioFragment = (PlayStudioFragment) instance;
                if (responseSuccess) {
                    Toast.makeText(playStudioFragment.context, text, 0).show();
                    return;
                } else if (playStudioFragment.isAdded()) {
                    // The same pattern as kind 1, with TextVisibilityTask kind 1 chosen for
                    // PlayStudioFragment.
                    playStudioFragment.requireActivity().runOnUiThread(new TextVisibilityTask(playStudioFragment, text, false, true, 1));
                    return;
                } else {
                    return;
                }
            default:
                boolean flagValue = responseSuccess;
                TvRecyclerView recyclerView = (TvRecyclerView) instance;
                // Nothing happens while the recycler view holds focus. Otherwise the payload view
                // is set activated when recyclerView.i is true and flag is false, and any
                // focus-change listener is then told that focus is lost.
                if (!recyclerView.hasFocus()) {
                    if (recyclerView.i && !flagValue) {
                        ((View) currentValue).setActivated(true);
                    }
                    if (recyclerView.getOnFocusChangeListener() != null) {
                        recyclerView.getOnFocusChangeListener().onFocusChange(recyclerView, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
