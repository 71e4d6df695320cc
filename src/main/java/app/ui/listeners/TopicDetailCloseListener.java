/*
 * Closes the topic detail screen on click; both modes call finish.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupTopicDetailActivity;

public final class TopicDetailCloseListener implements View.OnClickListener {
    public final CupTopicDetailActivity activity;
    public final int mode;

    public TopicDetailCloseListener(CupTopicDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches are identical, so the mode passed in does not change behavior.
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
