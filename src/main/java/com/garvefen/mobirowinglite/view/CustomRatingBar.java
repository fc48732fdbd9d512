/*
 * Shows a row of star bitmaps for a rating and, while isIndicator is true, lets the user change it
 * by dragging. Construction reads the star images, count, spacing, size and starting score from
 * the RatingBar styleable. It scales all images to one square size and sets the half-star status
 * from the score. onMeasure sizes the row from the normal star bitmap, and onDraw picks the
 * selected, half or normal bitmap per index from mSelectedNumber and mStatus. onTouchEvent updates
 * both fields and reports the score to an optional listener.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garvefen.mobirowinglite.R;

/**
 * describe:自定义评分控件
 */
public class CustomRatingBar extends View {

    /**
     * Number of stars, read from attributes and changed by setStartTotalNumber.
     */
    private int mStartTotalNumber = 5;
    private Bitmap mStarSelected;
    private Bitmap mStarNormal;
    private Bitmap mStarHalf;
    /**
     * Score as a float; stars below it draw selected, and the last one draws half when mStatus is
     * HALF.
     */
    private float mSelectedNumber;
    private Paint mPaint = new Paint();
    /**
     * Horizontal gap in pixels between stars.
     */
    private int mStartDistance;
    private float mStarWidth;
    private float mStarHeight;

    /**
     * Touch handling runs only while this is true, which is the default.
     */
    private boolean isIndicator = true;
    /**
     * When true, dragging always yields whole stars.
     */
    private boolean isFull;

    public void setIndicator(boolean indicator) {
        isIndicator = indicator;
    }

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化图片
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // Index 2 must hold a drawable resource, or construction throws.
        int starNormalID = typedArray.getResourceId(2, 0);
        if (starNormalID == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        } else {
            mStarNormal = BitmapFactory.decodeResource(getResources(), starNormalID);
        }

        int starHalfID = typedArray.getResourceId(3, 0);
        if (starHalfID != 0) {
            mStarHalf = BitmapFactory.decodeResource(getResources(), starHalfID);
        }

        // Index 6 must hold a drawable too, or construction throws.
        int starSelectedID = typedArray.getResourceId(6, 0);
        if (starSelectedID == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        } else {
            mStarSelected = BitmapFactory.decodeResource(getResources(), starSelectedID);
        }

        // Without a half image, half stars are drawn with the selected image.
        if (starHalfID == 0) {
            mStarHalf = mStarSelected;
        }

        mStartTotalNumber = typedArray.getInt(8, mStartTotalNumber);
        mSelectedNumber = typedArray.getFloat(0, mSelectedNumber);

        mStartDistance = (int) typedArray.getDimension(1, 0);

        mStarWidth = typedArray.getDimension(7, 0);
        mStarHeight = typedArray.getDimension(4, 0);
        isFull = typedArray.getBoolean(5, true);

        typedArray.recycle();

        //尺寸控制
        int size = (int) Math.max(mStarWidth, mStarHeight);
        // Both sides are scaled to the larger of the two dimensions, so the images become
        // size-by-size squares; when both dimensions are 0 the images keep their own size.
        if (size > 0) {
            mStarNormal = resetBitmap(mStarNormal, size);
            mStarSelected = resetBitmap(mStarSelected, size);
            mStarHalf = resetBitmap(mStarHalf, size);
        }

        /**
         * 只有半星时
         */
        if (!isFull && mSelectedNumber > (int) mSelectedNumber && mSelectedNumber <= (int) mSelectedNumber + 0.5f) {
            // Whenever isFull is false, a fractional part above 0 and up to 0.5 gives HALF: 3.5
            // does, while 3.0 and 3.7 stay FULL.
            mStatus = Status.HALF;
        }

    }

    public void setmOnStarChangeListener(OnStarChangeListener mOnStarChangeListener) {
        this.mOnStarChangeListener = mOnStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is one star plus vertical padding; width is count stars plus count - 1 gaps, so 5
        // stars of 40 px with 8 px gaps give 232 px plus horizontal padding.
        int height = getPaddingTop() + getPaddingBottom() + mStarNormal.getHeight();
        int width = getPaddingLeft() + getPaddingRight() + mStarNormal.getWidth() * mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制星星
        for (int i = 0; i < mStartTotalNumber; i++) {

            // Star i starts at paddingLeft + (starWidth + gap) * i; for i = 0 this formula also
            // gives paddingLeft.
            float left = getPaddingLeft();
            if (i > 0) {
                left = getPaddingLeft() + (mStarNormal.getWidth() + mStartDistance) * i;
            }

            float top = getPaddingTop();
            // For a score of 3.5, stars 0 to 2 pass the inner test and draw selected, star 3 fails
            // it and becomes the last selected star, and star 4 draws normal.
            if (i < mSelectedNumber) {
                if (i < mSelectedNumber - 1) {
                    canvas.drawBitmap(mStarSelected, left, top, mPaint);
                } else {
                    //最后一颗星需要特殊处理，该颗星可能圆满，也可能半圆满
                    if (mStatus == Status.FULL) {
                        canvas.drawBitmap(mStarSelected, left, top, mPaint);
                    } else {
                        canvas.drawBitmap(mStarHalf, left, top, mPaint);
                    }
                }

            } else {
                canvas.drawBitmap(mStarNormal, left, top, mPaint);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // When not in indicator mode the event is declined with false, and the rating never
        // changes from touch.
        if (isIndicator) {

            // Only ACTION_MOVE updates the rating; a tap without movement leaves it unchanged.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float x = event.getX();

                //求出作为了几颗星星，超出范围按照正常星星处理
                int starIndex = (int) ((x / (getWidth() / mStartTotalNumber) + 1));
                // The index is 1-based, and the per-star width getWidth() / count uses integer
                // math: on a 500 px view with 5 stars, x = 250 gives 250 / 100 + 1 = 3, and x =
                // -50 gives 0.5, cast to 0. The result is then clamped to 0 through count.
                if (starIndex < 0) {
                    starIndex = 0;
                }
                if (starIndex > mStartTotalNumber) {
                    starIndex = mStartTotalNumber;
                }
                //当前在该星星内的偏移
                float ex = x - (getWidth() / mStartTotalNumber) * (starIndex - 1);

                // The offset inside the star decides between half and full: for x = 250 it is 250
                // - 100 × 2 = 50, not above half of 100, so the status stays HALF.
                Status status = Status.HALF;
                if (ex > (getWidth() / mStartTotalNumber) * 0.5f) {
                    status = Status.FULL;
                }

                if (isFull) {
                    status = Status.FULL;
                }


                // Redraws and notifies only when the star index or the half state changes, so
                // moving within one half of a star repeats no callback.
                if (mSelectedNumber != starIndex || status != mStatus) {
                    mSelectedNumber = starIndex;
                    mStatus = status;
                    invalidate();

                    if (mOnStarChangeListener != null) {
                        // Zero-based index of the current star, held at 0 when the star index is
                        // 0.
                        int currentStarNumber = (int) (mSelectedNumber - 1f);
                        if (currentStarNumber < 0) {
                            currentStarNumber = 0;
                        }
                        float score;
                        if (mStatus == Status.FULL) {
                            score = mSelectedNumber;
                        } else {
                            // A half status reports half a star less: index 3 with HALF gives
                            // score 2.5 and currentStarNumber 2.
                            score = mSelectedNumber - 0.5f;

                        }

                        mOnStarChangeListener.OnStarChanged(score, currentStarNumber);
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public interface OnStarChangeListener {
        /**
         * @param currentStarNumber 代表是第几颗星
         */
        void OnStarChanged(float score, int currentStarNumber);
    }

    private OnStarChangeListener mOnStarChangeListener;

    /**
     * Starts FULL; the constructor may switch it to HALF, and drags overwrite it.
     */
    private Status mStatus = Status.FULL;

    private enum Status {
        FULL, HALF
    }

    /**
     * Scales to a square, stretching non-square images; true enables bilinear filtering.
     */
    public Bitmap resetBitmap(Bitmap bitmap, int size) {
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    /**
     * Accepts only 0 through the star count and leaves mStatus as it is, so a previous HALF state
     * still draws the last star as half.
     */
    public void setSelectedNumber(int selectedNumber) {
        if (selectedNumber < 0 || selectedNumber > mStartTotalNumber) {
            return;
        }
        mSelectedNumber = selectedNumber;
        invalidate();
    }

    public float getmSelectedNumber() {
        return mSelectedNumber;
    }

    /**
     * Ignores zero or negative counts; it redraws but does not call requestLayout.
     */
    public void setStartTotalNumber(int startTotalNumber) {
        if (startTotalNumber <= 0) {
            return;
        }
        this.mStartTotalNumber = startTotalNumber;
        invalidate();
    }
}
