/*
 * Keeps a Matrix for one ImageView and reports its zoom; callers change matrix in place and then
 * call apply() to show the result.
 */
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * 图片缩放矩阵：matrix 为当前缩放变换，maxScale 为最大缩放倍数，apply() 把矩阵应用到图片上
 */
public class ImageMatrixHolder {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0F;

    public ImageMatrixHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    /** 当前缩放倍数 */
    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        // The scale is the length of the matrix's first column, so rotation leaves it unchanged: a
        // 2x zoom turned by 90 degrees has scaleX 0 and skewY 2, and still gives 2.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** 把矩阵应用到图片上 */
    public void apply() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }
}
