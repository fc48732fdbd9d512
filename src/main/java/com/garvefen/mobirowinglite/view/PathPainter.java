/*
 * Builds a winding river as one Path of horizontal runs joined by half-circle turns, then draws it
 * in full and overdraws the part already covered. initPathByCircle builds the shape and reports
 * each turn through Callback. initMap picks the turn count, measures the path and creates the
 * animators. On every frame of the endless animator, the point at boat_progress is sampled. onDraw
 * then hands that point to UpdateListener and paints the segment from the start fraction up to it.
 * The two-argument constructor is the only one that creates the paints, paths and measure.
 * setCallback must come before initMap, and initMap before startAnim.
 */
package com.garvefen.mobirowinglite.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.PositionBean;
import com.garvefen.mobirowinglite.kt.AdventureInfo;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.ScreenUtils;

import java.util.Random;

@SuppressWarnings("unused")
public class PathPainter extends View {

    /**
     * Measures mPath once initMap has run; lengths, positions and drawn segments all come from it.
     */
    private PathMeasure mPathMeasure;
    /**
     * The whole river; initPathByCircle only appends to it.
     */
    private Path mPath;
    /**
     * Scratch path, rebuilt in every onDraw to hold the covered segment.
     */
    private Path mDst;
    /**
     * Paints the covered segment; its colour is set from the adventure's riverway colour in
     * initMap.
     */
    private Paint mPaint;
    /**
     * Paints the full river; its colour is set from the adventure's done colour in initMap.
     */
    private Paint paint;
    /**
     * Total path length in pixels; each progress fraction is multiplied by it.
     */
    private float mLength;
    /**
     * Number of turns initPathByCircle draws; it is 4, 7 or 13, depending on the map.
     */
    private int count;
    private ValueAnimator valueAnimator, valueAnimator1, sd_valueAnimator;
    /**
     * Layout width; the horizontal runs are clamped between 2r and w - 2r.
     */
    private float w;
    private float h;
    /**
     * h / 10; used as the stroke width, the turn radius and, doubled, the vertical gap between
     * rows.
     */
    private float r;
    private Callback callback;
    /**
     * Fraction of the path length where the covered segment begins.
     */
    private float start = 0;
    /**
     * mBoatPosition and tan are filled by getPosTan on each animator frame and read in onDraw.
     */
    private float[] mBoatPosition = new float[2];
    private float[] tan = new float[2];
    /**
     * A distance along the path in pixels, not a fraction.
     */
    private float boat_progress;
    private UpdateListener listener;
    /**
     * One instance, reused and handed to the listener on every draw.
     */
    private PositionBean boatPosition;
    /**
     * Remembers that startAnim ran, so onAttachedToWindow can restart the animators after a
     * detach.
     */
    private boolean animStarted;

    public interface Callback {
        void addView(int x, int y, boolean right, float y1, int side);
    }

    public PathPainter(Context context) {
        super(context);
    }

    public PathPainter(Context context, AttributeSet attrs) {
        super(context, attrs);

        w = (ScreenUtils.getScreenWidth(getContext()) + ScreenUtils.getStatusHeight(getContext())) * 0.71f;
        h = ScreenUtils.getScreenHeight(getContext());
        r = h / 10;
        boatPosition = new PositionBean();
        mPathMeasure = new PathMeasure();

        // Both colours given to mPaint here are replaced in initMap.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r);
        mPaint.setColor(getResources().getColor(R.color.water_bg));

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r);
        mPaint.setColor(getResources().getColor(R.color.shadow_bg));

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r);
        paint.setColor(getResources().getColor(R.color.river_bg));

        mPath = new Path();
        mDst = new Path();

    }

    public PathPainter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
    
    public void initMap(AdventureInfo which_adventure, int map, float start_pro) {
        Log.e("jiangchen", "河道1025");
        this.start = start_pro;
        Log.e("jiangchen", "河道2025");
        // The stored colours are hex without '#'; Color.parseColor throws IllegalArgumentException
        // on a malformed value.
        mPaint.setColor(Color.parseColor("#" + which_adventure.getRiverway_color()));
        paint.setColor(Color.parseColor("#" + which_adventure.getRiverway_done_color()));
        Log.e("jiangchen", "河道3025");
        switch (map) {
            case 0:
                Log.e("jiangchen", "河道3025" + 0);
                count = 4;
                initPathByCircle();
                break;
            case 1:
                Log.e("jiangchen", "河道3025" + 1);
                count = 7;
                initPathByCircle();
                break;
            case 2:
                Log.e("jiangchen", "河道3025" + 2);
                count = 13;
                initPathByCircle();
                break;
            // Any other map adds no geometry, so on a first call mLength is 0.
            default:
                Log.e("jiangchen", "河道3025" + 3);
                break;
        }
        Log.e("jiangchen", "河道1026");
        // forceClosed is false, so the path's open end is not joined back to its start.
        mPathMeasure.setPath(mPath, false);
        mLength = mPathMeasure.getLength();
        valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LogUtils.e("mAnimatorValue", "x:" + mBoatPosition[0] + " y:" + mBoatPosition[1]);
                // The animated value is ignored; the boat point always comes from boat_progress,
                // which getPosTan pins to the path length.
                PathPainter.this.mPathMeasure.getPosTan(boat_progress, mBoatPosition, tan);
                PathPainter.this.postInvalidate();
            }
        });
        valueAnimator.setDuration(200000);
        // A repeat count of -1 repeats forever, so these animators only stop when cancelled.
        valueAnimator.setRepeatCount(-1);
        valueAnimator1 = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator1.setDuration(200000);
        valueAnimator1.setRepeatCount(-1);
        sd_valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength() * start);
        sd_valueAnimator.setDuration(200000);
        sd_valueAnimator.setRepeatCount(-1);
        Log.e("jiangchen", "河道1027");
    }

    /**
     * initMap must have run first, or the animators are null.
     */
    public void startAnim() {
        animStarted = true;
        valueAnimator.start();
        valueAnimator1.start();
        sd_valueAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if startAnim had been called and the animators were cancelled on detach.
        if (animStarted && valueAnimator != null && !valueAnimator.isStarted()) {
            valueAnimator.start();
            valueAnimator1.start();
            sd_valueAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null check covers a view that is detached before initMap ever ran.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator1.cancel();
            sd_valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 根据进度对总长度的比例计算出当前的位置信息
     *
     * @param pro 进度比例（0~1）
     * @return PositionBean
     */
    public PositionBean getPositionByProgress(float pro) {
        float[] position = new float[2];
        float[] tangent = new float[2];
        if (mPathMeasure != null) {
            // Example: mLength 4000 and pro 0.4 give a distance of 1600 px; without a PathMeasure
            // the result is all zeros.
            mPathMeasure.getPosTan(mLength * pro, position, tangent);
        }
        return new PositionBean(position[0], position[1], tangent[0], tangent[1]);
    }

    public void setProgress(float pro) {
        // Takes effect on the next animator frame, which samples the new distance.
        boat_progress = mLength * pro;
    }

    public float getProgress(float pro) {
        return mLength * pro;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(mPath, paint);
        LogUtils.e("pos", "x:" + mBoatPosition[0] + " y:" + mBoatPosition[1] + (float) (Math.atan2(boatPosition.getTanY(), boatPosition.getTanX()) * 180 / Math.PI));

        // Copies the latest frame's sample into the shared bean before the listener sees it.
        boatPosition.setX(mBoatPosition[0]);
        boatPosition.setY(mBoatPosition[1]);
        boatPosition.setTanX(tan[0]);
        boatPosition.setTanY(tan[1]);
        if (listener != null)
            listener.refreshUI(boatPosition);

        mDst.reset();
        mDst.lineTo(0, 0);
        LogUtils.e("staff", "start" + start + "--boat_progress" + boat_progress);
        // Example: start 0.25, mLength 4000 and boat_progress 1800 draw 1000 to 1800 px.
        // getSegment adds nothing when boat_progress is not past start * mLength.
        mPathMeasure.getSegment(start * mLength, boat_progress, mDst, true);
        canvas.drawPath(mDst, mPaint);
    }

    public void initPathByCircle() {
        Log.e("jiangchen", "画圆0");
        float x = 0;
        // The first run sits one radius above the bottom edge.
        float y = h;
        y -= r;
        mPath.moveTo(x, y);

        Log.e("jiangchen", "画圆1");
        boolean right = true;
        for (int i = count; i > 0; i--) {
            Log.e("jiangchen", "画圆:" + i + "开始");
            // The run length falls in [2r, w - 2r). With r = 100 and w = 1000, it lies between 200
            // and 800.
            float y1 = r * 2 + new Random().nextFloat() * (w - r * 4);
            Log.e("jiangchen", "画圆:" + i + "开始1");
            if (right) {
                x = x + y1;
                x = Math.min(x, w - r * 2);
            } else {
                x = x - y1;
                x = Math.max(x, r * 2);
            }
            Log.e("jiangchen", "画圆:" + i + "开始2");

            mPath.lineTo(x, y);
            Log.e("jiangchen", "画圆:" + i + "开始3");
            // Reports each turn's box, 2r tall above the run, with truncated int coordinates;
            // callback must be set.
            callback.addView((int) (right ? (x - r) : x), (int) (y - r * 2), right, y1, (int) (r * 2));
            Log.e("jiangchen", "画圆:" + i + "开始4");

            // Each turn climbs 2r. With h = 10r and count 4, the last run ends at y = r.
            y -= r * 2;
            Log.e("jiangchen", "画圆:" + i + "开始5");
            // 定义矩形
            RectF rectF = new RectF(x - r, y, x + r, y + r * 2);
            Log.e("jiangchen", "画圆:" + i + "开始6");
            //画弧
            mPath.arcTo(rectF, 90, right ? -180 : 180, false);
            Log.e("jiangchen", "画圆:" + i + "开始7");

            right = !right;
            Log.e("jiangchen", "画圆:" + i + "结束");
        }
        Log.e("jiangchen", "画圆2");
        // An even count leaves the direction pointing right, so the last run goes to w; an odd
        // count ends it at 0.
        mPath.lineTo(count % 2 == 0 ? w : 0, y);
        Log.e("jiangchen", "画圆3");
        // Needs existing layout params, so the view must already have them before initMap.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = (int) w;
        layoutParams.height = (int) h;
        setLayoutParams(layoutParams);
        Log.e("jiangchen", "画圆4");
    }

    /**
     * Receives the same boatPosition bean from every onDraw.
     */
    public interface UpdateListener {
        void refreshUI(PositionBean boatPosition);
    }
}
