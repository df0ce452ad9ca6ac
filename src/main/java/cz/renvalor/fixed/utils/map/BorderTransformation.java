/*
 * Picasso transformation that runs the image through CircleTransform and then strokes a coloured
 * circle of the given width over the result.
 */
package cz.renvalor.fixed.utils.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cz.renvalor.fixed.utils.CircleTransform;

import java.util.Locale;

public class BorderTransformation extends CircleTransform {

    private final float borderWidth;
    private final int color;

    public BorderTransformation(final float borderWidth, final int color) {
        this.borderWidth = borderWidth;
        this.color = color;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap dest = super.transform(source);

        Canvas canvas = new Canvas(dest);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(borderWidth);
        // The stroke is centred on the path, so the radius is shrunk by half the border width to
        // keep the ring inside the bitmap. With width 100 and border 4 the radius is 48, and the
        // outer edge lands at 48 + 2 = 50.
        canvas.drawCircle(dest.getWidth() / 2f, dest.getHeight() / 2f, (dest.getWidth() - borderWidth) / 2f, paint);

        return dest;
    }

    @Override
    public String key() {
        // Picasso cache key; the colour and the border width go into it.
        return String.format(Locale.getDefault(), "border-color%d-width%s", color, Float.toString(borderWidth));
    }

}
