/*
 * Binds an ad dialog's view to one ad: it finds the scalable container, image view, close button
 * and video view, then shows either a video or an image for the ad. The constructor stores all ad
 * fields, and bindView reads them when the dialog supplies its view. Click listeners built here
 * get this callback back so they can read the same ad fields on click. The two modes differ only
 * in which click listener is attached and which mode number goes to the image loader and the close
 * listener.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.base.BaseActivity;
import com.prinolix.dyttcc.player.MyVideoView;
import com.prinolix.dyttcc.widget.ScaleLayout;

import app.dialog.AdCallback;
import app.dialog.DialogBuilder;
import app.http.request.GetRequest;
import app.util.AppUtils;

public final class AdBindCallback implements AdCallback {
    public final BaseActivity activity;
    public final String imageUrl;
    /**
     * Width-to-height ratio for the ad container; it is applied only when greater than zero.
     */
    public final float scale;
    /**
     * Compared with "1" to choose between video and image display.
     */
    public final String showType;
    public final String jumpType;
    public final String adId;
    public final String adTag;
    public final String jumpUrl;
    /**
     * Selects the branch in bindView: 0 uses DetailClickListener, any other value uses
     * HomeAdClickListener, which casts the activity to CupHomeActivity.
     */
    public final int mode;

    public AdBindCallback(
            BaseActivity activity, String imageUrl, float scale, String showType,
            String jumpType, String adId, String adTag, String jumpUrl, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.scale = scale;
        this.showType = showType;
        this.jumpType = jumpType;
        this.adId = adId;
        this.adTag = adTag;
        this.jumpUrl = jumpUrl;
    }

    @Override
    public final void bindView(DialogBuilder dialogBuilder, View view) {
        String showType = this.showType;
        float scale = this.scale;
        String imageUrl = this.imageUrl;
        // Both branches find the same view ids, so the layout the dialog inflates must contain all
        // four views in either mode.
        switch (this.mode) {
            case 0: {
                ScaleLayout scaleLayout = (ScaleLayout) view.findViewById(R.id.layout_video_container);
                ImageView advView = (ImageView) view.findViewById(R.id.iv_adv);
                ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
                MyVideoView myVideoView = (MyVideoView) view.findViewById(R.id.mVideoView);
                Log.d("photo", "advImage: " + imageUrl);
                // A zero or negative scale leaves the container at whatever ratio it already has.
                if (scale > 0.0f) {
                    scaleLayout.setWidthAndHeightScale(scale);
                }
                // Show type "1" plays a video ad, anything else shows an image
                if (TextUtils.equals("1", showType)) {
                    advView.setVisibility(8);
                    myVideoView.setVisibility(0);
                    myVideoView.setOnClickListener(new DetailClickListener(this, 0));
                    // In video mode imageUrl is used as the video source; no separate video URL
                    // field exists.
                    myVideoView.setUrl(imageUrl);
                    myVideoView.setScreenScaleType(3);
                    myVideoView.start();
                } else {
                    advView.setVisibility(0);
                    myVideoView.setVisibility(8);
                    advView.setOnClickListener(new DetailClickListener(this, 1));
                    Log.d("photo", "advImage: " + imageUrl);
                    // When a proxy or VPN is detected, the image view is still made visible but
                    // nothing is loaded into it.
                    if (!AppUtils.isProxyOrVpn()) {
                        new GetRequest(imageUrl).execute(new ImageLoadCallback3(advView, 0));
                    }
                }
                // The video view is passed even when an image is shown, so closing can stop and
                // release it in either case.
                closeView.setOnClickListener(new VideoAdCloseListener(dialogBuilder, myVideoView, 0));
                return;
            }
            default: {
                ScaleLayout scaleLayout = (ScaleLayout) view.findViewById(R.id.layout_video_container);
                ImageView advView = (ImageView) view.findViewById(R.id.iv_adv);
                ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
                MyVideoView myVideoView = (MyVideoView) view.findViewById(R.id.mVideoView);
                Log.d("photo", "advImage: " + imageUrl);
                if (scale > 0.0f) {
                    scaleLayout.setWidthAndHeightScale(scale);
                }
                // Same choice as mode 0: "1" plays imageUrl as a video, any other value, including
                // null, shows an image.
                if (TextUtils.equals("1", showType)) {
                    advView.setVisibility(8);
                    myVideoView.setVisibility(0);
                    myVideoView.setOnClickListener(new HomeAdClickListener(this, 0));
                    myVideoView.setUrl(imageUrl);
                    myVideoView.setScreenScaleType(3);
                    myVideoView.start();
                } else {
                    advView.setVisibility(0);
                    myVideoView.setVisibility(8);
                    advView.setOnClickListener(new HomeAdClickListener(this, 1));
                    Log.d("photo", "advImage: " + imageUrl);
                    if (!AppUtils.isProxyOrVpn()) {
                        new GetRequest(imageUrl).execute(new ImageLoadCallback3(advView, 1));
                    }
                }
                closeView.setOnClickListener(new VideoAdCloseListener(dialogBuilder, myVideoView, 1));
                return;
            }
        }
    }
}
