/*
 * Serves the search screen's buttons, chosen by kind. Kind 0 opens feedback with type "2", and
 * kind 1 passes the context to ToastUtil.open. Kind 2 steps back from results to history or closes
 * the screen, kind 3 runs a search, and kind 4 clears the input. Any other value wipes the stored
 * history and reloads it.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupFeedbackActivity;
import com.prinolix.dyttcc.ui.activity.CupSearchActivity;

import app.util.ToastUtil;

public final class SearchClickListener implements View.OnClickListener {

    public final int kind;
    public final CupSearchActivity activity;

    public SearchClickListener(CupSearchActivity cupSearchActivity, int i) {
        this.kind = i;
        this.activity = cupSearchActivity;
    }


    @Override
    public final void onClick(View view) {
        CupSearchActivity cupSearchActivity = this.activity;
        switch (kind) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                cupSearchActivity.openActivity(CupFeedbackActivity.class, bundle);
                return;
            case 1:
                int i = CupSearchActivity.defaultValue;
                ToastUtil.open(cupSearchActivity.context);
                return;
            case 2:
                View view2 = cupSearchActivity.resultList;
                // Back first leaves the result view. While results are visible, it shows history
                // again and keeps the activity open; the activity finishes only when results are
                // hidden or absent.
                if (view2 == null || view2.getVisibility() != View.VISIBLE) {
                    cupSearchActivity.finish();
                    return;
                } else {
                    cupSearchActivity.historyLayout.setVisibility(View.VISIBLE);
                    cupSearchActivity.resultList.setVisibility(View.GONE);
                    return;
                }
            case 3:
                // Throws NullPointerException if the click arrives without a view.
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                Editable text = cupSearchActivity.inputView.getText();
                if (text == null) {
                    ToastUtil.show("输入内容不能为空");
                    return;
                } else {
                    // Because of the trim, input made only of spaces is rejected just like empty
                    // input.
                    String trim = text.toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.show("输入内容不能为空");
                        return;
                    } else {
                        // Resetting page to 1 makes SearchResultObserver replace the list instead
                        // of appending to an earlier query's results.
                        cupSearchActivity.page = 1;
                        cupSearchActivity.search(trim);
                        CupSearchActivity.saveSearchHistory(cupSearchActivity, trim);
                        return;
                    }
                }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                // setText triggers SearchTextWatcher, which hides the clear button for the now
                // empty text.
                cupSearchActivity.inputView.setText("");
                return;
            default:
                // Overwrites the cup_search_history entry with an empty string, so
                // loadSearchHistory then redraws the history area from the empty value.
                ToastUtil.putString("", "cup_search_history");
                int i2 = CupSearchActivity.defaultValue;
                cupSearchActivity.loadSearchHistory();
                return;
        }

    }
}
