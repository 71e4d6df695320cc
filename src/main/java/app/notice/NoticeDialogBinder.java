/*
 * Fills the notice dialog's views when the dialog builder calls bindView, and handles taps on the
 * link. The builder passed to bindView is kept so onClick can close the dialog before the link
 * opens. The confirm button closes the dialog through CloseClickListener.
 */
package app.notice;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.click.CloseClickListener;
import app.dialog.AdCallback;
import app.dialog.DialogBuilder;
import app.util.ToastUtil;

import cc.vod.mov.R;

/**
 * 首页公告弹窗（dialog_notice）：标题、内容；有链接时显示链接名，点击用浏览器打开；“我知道了”关闭
 */
public final class NoticeDialogBinder implements AdCallback, View.OnClickListener {
    public final String title;
    public final String content;
    public final String linkName;
    public final String linkUrl;
    public final AppCompatActivity activity;
    public DialogBuilder dialog;

    public NoticeDialogBinder(String title, String content, String linkName, String linkUrl, AppCompatActivity activity) {
        this.title = title;
        this.content = content;
        this.linkName = linkName;
        this.linkUrl = linkUrl;
        this.activity = activity;
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        this.dialog = dialogBuilder;
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        TextView linkView = (TextView) view.findViewById(R.id.tv_link_name);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        titleView.setText(title);
        contentView.setText(content);
        // With no URL, the link view is hidden and gets no click handler. With a URL but no name,
        // the layout's own text stays.
        if (TextUtils.isEmpty(linkUrl)) {
            linkView.setVisibility(View.GONE);
        } else {
            linkView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(linkName)) {
                linkView.setText(linkName);
            }
            // The handler is attached only in the branch that has a URL, so onClick runs only when
            // linkUrl is not empty.
            linkView.setOnClickListener(this);
        }
        sure.setOnClickListener(new CloseClickListener(dialogBuilder, 0));
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed only while it is still showing, and then the link is opened in
        // either case.
        if (dialog != null && dialog.showing) {
            dialog.dismiss();
        }
        ToastUtil.openLink(activity, linkUrl);
    }
}
