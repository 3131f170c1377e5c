/*
 * Clips the image view's drawing to the largest circle that fits centred in the view.
 */
package com.ellarex.meiban.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to a circle. */
public class CirImageView extends AppCompatImageView {
    private final Path mPath = new Path();

    public CirImageView(Context context) {
        super(context);
    }

    public CirImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // The circle is rebuilt on each draw, so size changes are picked up. Example: a 200x100
        // view gets radius min(200,100)/2 = 50, centred at (100,50).
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
