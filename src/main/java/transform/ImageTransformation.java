/*
 * Center-crops Picasso images to a square with the shorter side's length. type does not change the
 * crop and only varies the cache key.
 */
package transform;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso 图片转换器（二维码图片）
 * type 0：居中裁剪成正方形
 */
public final class ImageTransformation implements Transformation {
    public final int type;

    public ImageTransformation(int type) {
        this.type = type;
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        if (size == source.getWidth() && size == source.getHeight()) {
            return source;
        }
        // Example: a 300x200 source gives size 200, x offset 50 and y offset 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso expects the source to be recycled when a new bitmap is returned. createBitmap
        // can return the source itself, and that must not be recycled.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public final String key() {
        return "square_crop_" + type;
    }
}
