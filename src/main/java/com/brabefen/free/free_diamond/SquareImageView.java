/*
 * ImageView that keeps the width its parent measures and sets its height to one and a half times
 * that width.
 */
package com.brabefen.free.free_diamond;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }


    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Integer division applies: width 300 gives 300/2 + 300 = 450, and an odd width of 301
        // gives 150 + 301 = 451.
        setMeasuredDimension(measuredWidth, measuredWidth / 2 + measuredWidth);
    }
}
