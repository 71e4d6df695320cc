/*
 * Applies the saved player settings to a video view and maps scale constants to display labels.
 */
package app.helper;

import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

/**
 * 播放器设置：按播放配置（pl 播放器、pr 渲染、sc 画面比例）配置播放视图，画面比例的名称
 */
public final class BaseCallback {

    /**
     * 按播放配置设置播放视图；forcePlayerType >= 0 时使用指定的播放器（2 为 DASH 源）。
     * 打包的播放内核只有系统播放器，各播放器类型都用系统播放器播放
     */
    public static void configPlayer(BaseVideoView videoView, JSONObject playerConfig, int forcePlayerType) {
        if (videoView == null) {
            return;
        }
        // Scale starts from the Hawk setting play_scale, default 0. A config "sc" entry overrides
        // it, and optInt keeps the Hawk value when "sc" is missing or not a number.
        int scale = Hawk.get("play_scale", 0);
        if (playerConfig != null) {
            scale = playerConfig.optInt("sc", scale);
        }
        // The factories are fixed: every call installs the system media player and a texture
        // render view, and only the scale depends on the settings.
        videoView.setPlayerFactory(AndroidMediaPlayerFactory.create());
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());
        videoView.setScreenScaleType(scale);
    }

    /** 画面比例的名称 */
    public static String getScaleName(int scale) {
        // Any value outside the five listed constants, including unknown saved settings, gets the
        // default label.
        switch (scale) {
            case VideoView.SCREEN_SCALE_16_9:
                return "16:9";
            case VideoView.SCREEN_SCALE_4_3:
                return "4:3";
            case VideoView.SCREEN_SCALE_MATCH_PARENT:
                return "填充";
            case VideoView.SCREEN_SCALE_ORIGINAL:
                return "原始";
            case VideoView.SCREEN_SCALE_CENTER_CROP:
                return "裁剪";
            default:
                return "默认";
        }
    }
}
