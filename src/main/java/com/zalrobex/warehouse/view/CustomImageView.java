/*
 * Keeps an ImageView at a width-to-height ratio, 2.43 unless setRatio changes it, by rewriting one
 * measure spec before the normal measurement runs. When only the width is exact the height is
 * derived from it, when only the height is exact the width is derived from it, and otherwise both
 * specs pass through unchanged.
 */
package com.zalrobex.warehouse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A custom ImageView widget
 * According to the width-to-height ratio to set the height or width
 */
public class CustomImageView extends ImageView {

    private float ratio = 2.43f;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * set the custom ratio
     * @param ratio the width-to-height ratio
     */
    public void setRatio(float ratio) {
        // No new layout is requested here, so the new ratio takes effect at the next measure pass.
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Top and bottom padding are subtracted from the height.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // The ratio != 0 test skips both branches for a zero ratio. Example with 2.43: an exact
        // content width of 486 gives 486 / 2.43 + 0.5 = 200.5, cast down to a height of 200.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0) {
            heightSize = (int) ((float) widthSize / ratio + 0.5f);
            // The new spec carries the content-only size, because padding was subtracted from
            // widthSize and is not added back.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);

        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY && ratio != 0) {
            // Example with 2.43: an exact content height of 100 gives 243.5, so the width becomes
            // 243.
            widthSize = (int) ((float) heightSize * ratio + 0.5f);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
