/*
 * Feedback form with eight type buttons, a question field, a photo upload row and a submit button.
 * init reads the starting type, a video id and default text from the intent, then highlights the
 * starting type through selectFeedbackType. It wires each view to a listener instance told apart
 * by an integer. selectFeedbackType is the one place that both stores the chosen type and restyles
 * all eight buttons, which keeps the stored value and the highlight in step. The submit result is
 * observed on the view model's feedback LiveData.
 */
package com.prinolix.dyttcc.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;

import app.ui.listeners.FeedbackClickListener;
import app.ui.listeners.MenuClickListener;
import app.ui.listeners.ResultMessageObserver;

import util.UIUtils;

import app.vod.callback.AppViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 反馈
 */
public class CupFeedbackActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout backLayout;
    public TextView titleView;
    public TextView typeOneView;
    public TextView typeTwoView;
    public TextView typeThreeView;
    public TextView typeFourView;
    public TextView typeFiveView;
    public TextView typeSixView;
    public TextView typeSevenView;
    public TextView typeEightView;
    public EditText questionEdit;
    public RelativeLayout photoUploadLayout;
    public TextView submitButton;

    public AppViewModel viewModel;

    /**
     * Type code as a string from "1" to "8". It stays "1" only when the intent has no extras; when
     * extras exist but have no "type" key, init sets "4".
     */
    public String feedbackType = "1";
    public String vodId = "";
    public String defaultContent = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_cup_feedback;
    }

    /**
     * Null or empty input is ignored and nothing changes. Any other value is stored, and each
     * button is styled by comparing its own code to that value. With "3", only the third button
     * gets the selected shape and the color_EEDE4D text; the other seven get the unselected shape
     * and color_FFFFFF_85. A value outside "1" to "8" is still stored but leaves every button
     * unselected. The eight views must already be bound.
     */
    public final void selectFeedbackType(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        this.feedbackType = type;

        typeOneView.setBackgroundResource(TextUtils.equals("1", type) ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_unselected);
        typeTwoView.setBackgroundResource(TextUtils.equals("2", type) ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_unselected);
        typeThreeView.setBackgroundResource(TextUtils.equals("3", type) ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_unselected);
        typeFourView.setBackgroundResource(TextUtils.equals("4", type) ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_unselected);
        typeFiveView.setBackgroundResource(TextUtils.equals("5", type) ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_unselected);
        typeSixView.setBackgroundResource(TextUtils.equals("6", type) ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_unselected);
        typeSevenView.setBackgroundResource(TextUtils.equals("7", type) ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_unselected);
        typeEightView.setBackgroundResource(TextUtils.equals("8", type) ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_unselected);

        typeOneView.setTextColor(TextUtils.equals("1", type) ? ContextCompat.getColor(context, R.color.color_EEDE4D) : ContextCompat.getColor(context, R.color.color_FFFFFF_85));
        typeTwoView.setTextColor(TextUtils.equals("2", type) ? ContextCompat.getColor(context, R.color.color_EEDE4D) : ContextCompat.getColor(context, R.color.color_FFFFFF_85));
        typeThreeView.setTextColor(TextUtils.equals("3", type) ? ContextCompat.getColor(context, R.color.color_EEDE4D) : ContextCompat.getColor(context, R.color.color_FFFFFF_85));
        typeFourView.setTextColor(TextUtils.equals("4", type) ? ContextCompat.getColor(context, R.color.color_EEDE4D) : ContextCompat.getColor(context, R.color.color_FFFFFF_85));
        typeFiveView.setTextColor(TextUtils.equals("5", type) ? ContextCompat.getColor(context, R.color.color_EEDE4D) : ContextCompat.getColor(context, R.color.color_FFFFFF_85));
        typeSixView.setTextColor(TextUtils.equals("6", type) ? ContextCompat.getColor(context, R.color.color_EEDE4D) : ContextCompat.getColor(context, R.color.color_FFFFFF_85));
        typeSevenView.setTextColor(TextUtils.equals("7", type) ? ContextCompat.getColor(context, R.color.color_EEDE4D) : ContextCompat.getColor(context, R.color.color_FFFFFF_85));
        typeEightView.setTextColor(TextUtils.equals("8", type) ? ContextCompat.getColor(context, R.color.color_EEDE4D) : ContextCompat.getColor(context, R.color.color_FFFFFF_85));
    }

    @Override
    public final void init() {
        UIUtils.PrepareSetting(this);
        UIUtils.FullScreenSetting(this);

        Intent objIntent = getIntent();
        if (objIntent != null) {
            BaseBundle objBundle = objIntent.getExtras();
            if (objBundle != null) {
                // Each getString call here falls back to its given default when the key is
                // missing, so vodId and defaultContent become "" rather than null.
                feedbackType = objBundle.getString("type", "4");
                vodId = objBundle.getString("vodId", "");
                defaultContent = objBundle.getString("defaultContent", "");
            }
        }

        backLayout = findViewById(R.id.layout_back);
        titleView = findViewById(R.id.tv_title);
        typeOneView = findViewById(R.id.tv_type_1);
        typeTwoView = findViewById(R.id.tv_type_2);
        typeThreeView = findViewById(R.id.tv_type_3);
        typeFourView = findViewById(R.id.tv_type_4);
        typeFiveView = findViewById(R.id.tv_type_5);
        typeSixView = findViewById(R.id.tv_type_6);
        typeSevenView = findViewById(R.id.tv_type_7);
        typeEightView = findViewById(R.id.tv_type_8);
        questionEdit = findViewById(R.id.edt_question);
        photoUploadLayout = findViewById(R.id.layout_photo_upload);
        ImageView cameraView = findViewById(R.id.iv_camara);
        ImageView photoUploadView = findViewById(R.id.iv_photo_upload);
        submitButton = findViewById(R.id.tv_submit);

        titleView.setText("反馈");

        // Runs after the views are bound and before the listeners are attached, so the starting
        // highlight matches feedbackType even if the user never clicks.
        selectFeedbackType(feedbackType);

        // The default text is written only when it is non-empty; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(defaultContent)) {
            questionEdit.setText(defaultContent);
        }

        // The arguments are 1 for back, 2 for submit, 3 to 9 for the first seven type buttons and
        // 0 for the eighth. A type button's argument therefore differs from its type code, which
        // matters when adding or reordering buttons.
        backLayout.setOnClickListener(new FeedbackClickListener(this, 1));
        submitButton.setOnClickListener(new FeedbackClickListener(this, 2));
        typeOneView.setOnClickListener(new FeedbackClickListener(this, 3));
        typeTwoView.setOnClickListener(new FeedbackClickListener(this, 4));
        typeThreeView.setOnClickListener(new FeedbackClickListener(this, 5));
        typeFourView.setOnClickListener(new FeedbackClickListener(this, 6));
        typeFiveView.setOnClickListener(new FeedbackClickListener(this, 7));
        typeSixView.setOnClickListener(new FeedbackClickListener(this, 8));
        typeSevenView.setOnClickListener(new FeedbackClickListener(this, 9));
        typeEightView.setOnClickListener(new FeedbackClickListener(this, 0));
        // The photo row uses a different listener type, built with only the integer 1 and no
        // reference to this activity.
        photoUploadLayout.setOnClickListener(new MenuClickListener(1));

        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // The observer is built with 1 and, unlike the listeners above, is given no reference to
        // this activity.
        viewModel.feedbackResult.observe(this, new ResultMessageObserver(1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
