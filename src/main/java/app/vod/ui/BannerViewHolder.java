/*
 * Holds the cover image and title views of one banner item, looked up once when the holder is
 * created so binding code can reuse them; corners get radius 16 up front.
 */
package app.vod.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.prinolix.dyttcc.widget.RoundImageView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final RoundImageView image;
    public final TextView title;

    public BannerViewHolder(final View itemView) {
        super(itemView);
        this.image = (RoundImageView) itemView.findViewById(R.id.iv_banner);
        this.image.setRadius(16);
        this.title = (TextView) itemView.findViewById(R.id.tv_banner_title);
    }
}
