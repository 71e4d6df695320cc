/*
 * Holds one banner item view; its cover field is set by the creating adapter after construction.
 */
package app.vod.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.dyttcc.widget.RoundImageView;

/** 广告位横幅 ViewHolder */
public final class BannerImageHolder extends RecyclerView.ViewHolder {

    public RoundImageView cover;

    public BannerImageHolder(View itemView) {
        super(itemView);
    }
}
