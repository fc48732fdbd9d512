/*
 * Draws a rowing gauge built from stacked, flattened hexagons: two large fills offset vertically,
 * a middle hexagon clipped around a gradient tick image, a small inner hexagon with spokes, the
 * stroke-rate number in the center, a speed reading on the top edge, and a pointer.
 * setCurrentTempo turns a rate and an optional target into an angle in -90..90 and a color band,
 * then animates arrowDregree toward that angle. onDraw rotates both the pointer and the tick image
 * by that shared angle. setCurrentSpeed formats either pace or km/h according to speedType, which
 * a tap inside textRegion toggles. Every draw helper works in a canvas whose origin onDraw has
 * moved to the hexagon center, and the helpers share the scratch fields x and y.
 */
package com.garvefen.mobirowinglite.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.utils.DateUtils;

import java.text.DecimalFormat;

/**
 * 六边形
 */
public class MyPolygonView extends View {

  // 端点数
  private int n = 6;
  // 绘制时的临时坐标
  private float x, y;
  // 中心字信息
  private String textCenter = "0";
  /**
   * Speed string drawn above the gauge; setCurrentSpeed rewrites it as pace or km/h and switches
   * textSpeedUnit2 to match.
   */
  private String textSpeed = "00:00";
  private String textSpeedUnit1 = "速度";
  private String textSpeedUnit2 = " /500m";
  /**
   * Empty when there is no target; drawn one line under the center number.
   */
  private String textTargetTempo = "";

  private int[] area = { 4, 1, 3, 2, 1, 1 };
  private int num = 1;
  // 半径
  private int r = dip2px(100);
  // 每个扇形的角度
  private float angle = 360 / n;
  /**
   * Angular offset for vertices 1, 2, 4 and 5: with angle 60, vertex 1 sits at 50°, 2 at 130°, 4
   * at 230° and 5 at 310°, while 3 and 6 stay at 180° and 360° on the full radius r, so the shape
   * is wider than tall with long top and bottom edges.
   */
  private float diff = 10.0f;
  private int textAlign = 5;
  private int mColor1 = 0xFF182837;
  private int mColor2 = 0xFF172331;

  private int mColor3 = 0xFF50E3C2;
  private int mColor4 = 0xFF243345;
  private int lineColor = 0xFF172331;
  private int lineColorWhite = 0xFFFFFFFF;
  private int lineColorCyan = 0xFF50E3C2;
  private int lineColorYello = 0xFFFFCC66;
  private int lineColorRed = 0xFFE35073;
  private int textColorWhite = 0xFFFFFFFF;
  private int textColorGray = 0xFF6C8CA8;
  private int textCenterSize = 40;
  private int textTargetTempoSize = 12;
  private int textSpeedSize = 25;

  /**
   * Vertical offsets in dp. With the defaults 28 and 33 and the later 5 dp lift, the small
   * hexagon's bottom edge ends up at about the view's bottom, because the first offset is measured
   * up from that edge.
   */
  private int polygonTranslate1 = 28;
  private int polygonTranslate2 = 33;

  private int strengthColor = 0x800000FF;

  private Bitmap mBitmap, mBitmapCyan, mBitmapYello, mBitmapRed;

  private Paint borderPaint1, borderPaint2, borderPaint3, borderPaint4, arrowPaint;
  private Paint linePaint, linePaintWhite, linePaintCyan;
  private Paint textPaint;
  private Context context;

  private int mWidth;
  private int mHeight;

  private Typeface fromAsset;
  /**
   * 0 shows pace per 500 m and 1 shows km/h.
   */
  private int speedType;

  /**
   * textRegion is the tap target, rebuilt on each draw; globalRegion, sized in onSizeChanged, is
   * the clip passed to Region.setPath.
   */
  private Region textRegion, globalRegion;

  /**
   * Color band of the last tempo: 0 within ±15°, 1 within ±30°, 2 beyond. It is read when stroking
   * the edges and when picking the tick bitmap.
   */
  private int changeToRed = 0;
  /**
   * Band used on the previous draw; starting at -1 makes the first drawPolygonNormal pick a bitmap
   * whatever changeToRed is.
   */
  private int preChangeToRed = -1;

  public MyPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Styled attributes are read by index 0..5, with the same defaults as the field initializers;
    // index 5 is a radius in dp, converted to pixels. The TypedArray is recycled once read.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyPolygonView, defStyleAttr, 0);
    textCenterSize = a.getColor(0, 40);
    textTargetTempoSize = a.getInt(1, 12);
    textSpeedSize = a.getInt(2, 25);
    polygonTranslate1 = a.getInt(3, 28);
    polygonTranslate2 = a.getInt(4, 33);
    r = dip2px(a.getInt(5, 100));
    a.recycle();

    initView(context);
  }

  public MyPolygonView(Context context) {
    this(context, null);
  }

  public MyPolygonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initView(Context context) {
    this.context = context;
    // Loaded once and handed to the text paint that initPaint rebuilds on each draw.
    fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/rowing.TTF");
    // Stays empty until the first drawTextAbove, so taps before the first draw never hit it.
    textRegion = new Region();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mWidth = w;
    mHeight = h;

    Log.i("rrrrrrrrrrrrrrrr", Math.min(mWidth / 2, mHeight / 2) + "");

    // Spans twice the view in every direction, so it covers the tap rectangle built in
    // drawTextAbove.
    globalRegion = new Region(-w, -h, w, h);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // 画笔初始化
    initPaint();

    // 将画布的原点移到六边形中心
    canvas.translate(mWidth / 2, (float) (mHeight - dip2px(polygonTranslate1) - Math.cos(Math.toRadians(40)) * (r - dip2px(20)) / 1.6));

    // Order matters: the second large hexagon is drawn lower and covers whatever part of the first
    // one, the speed stroke and the speed text falls inside its shape. The inner layers and the
    // pointer come last so they stay on top.
    drawPolygonLarge(canvas, borderPaint1);
    drawLineCyanAboveAndText(canvas, linePaintCyan);
    // Translations accumulate, so everything below is drawn polygonTranslate2 dp lower and then 5
    // dp back up.
    canvas.translate(0, dip2px(polygonTranslate2));
    drawPolygonLarge(canvas, borderPaint2);
    drawLineCyanBelow(canvas, linePaintCyan);
    canvas.translate(0, -dip2px(5));
    drawPolygonNormal(canvas, borderPaint3);
    drawPolygonSmall(canvas, borderPaint4);

    drawLine(canvas, linePaint);
    drawLineWhite(canvas, linePaintWhite);
    drawTextCenter(canvas);
    drawArrow(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        int x = (int) event.getX();
        int y = (int) event.getY();

        // textRegion holds view coordinates, so the tap zone is the middle third of the view's
        // height across its full width, not the bounds of the drawn text.
        if (textRegion.contains(x, y)) {
          if (speedType == 0) {
            // Only the format for the next setCurrentSpeed call changes; the shown speed keeps its
            // old unit until that call.
            speedType = 1;
          } else if (speedType == 1) {
            speedType = 0;
          }
          postInvalidate();
        }
        break;

      default:
        break;
    }
    // Returning true for every action keeps this view receiving the rest of each gesture.
    return true;
  }

  // 箭头
  private void drawArrow(Canvas canvas) {
    Path arrow = new Path();
    // The pointer tip sits at (r - 20dp) / 2.2 straight up (-90°), with base corners 7 dp closer
    // in at ±7°. That radius lies inside the small hexagon, whose vertices are at radius / 1.6.
    float radius_ = (float) ((r - dip2px(20)) / 2.2);
    arrow.moveTo((float) (radius_ * Math.cos(Math.toRadians(-90))), (float) (radius_ * Math.sin(Math.toRadians(-90))));
    arrow.lineTo((float) ((radius_ - dip2px(7)) * Math.cos(Math.toRadians(-90 - 7))), (float) ((radius_ - dip2px(7)) * Math.sin(Math.toRadians(-90 - 7))));
    arrow.lineTo((float) ((radius_ - dip2px(7)) * Math.cos(Math.toRadians(-90 + 7))), (float) ((radius_ - dip2px(7)) * Math.sin(Math.toRadians(-90 + 7))));
    arrow.close();
    canvas.save();
    // A positive arrowDregree turns clockwise around the center, so 90 points the tip right and
    // -90 points it left.
    canvas.rotate(arrowDregree, 0, 0);
    canvas.drawPath(arrow, arrowPaint);
    canvas.restore();
  }

  // 箭头偏转角度
  private float arrowDregree = 0;

  /**
   * The rate is clamped to 0..40 around 20 when recomTempo is -1, and otherwise to 0..2*recomTempo
   * around recomTempo. The offset is then scaled so that either end maps to ±90°.
   */
  public void setCurrentTempo(int rowingTempo, int recomTempo) {

    // Taken before clamping, so the number shows the raw rate even when the pointer stops at an
    // end.
    textCenter = String.valueOf(rowingTempo);

    float degree;
    if (recomTempo == -1) {
      int min = 0, max = 40, middle = 20;
      if (rowingTempo < min) {
        rowingTempo = min;
      } else if (rowingTempo > max) {
        rowingTempo = max;
      }
      textTargetTempo = "";

      // Example: rate 30 gives (30 - 20) / 40 * 180 = 45°; rate 55 is clamped to 40 and gives 90°.
      degree = (float) ((rowingTempo - middle) / 40.0 * 180);

    } else {
      int min = 0, max = recomTempo * 2, middle = recomTempo;
      if (rowingTempo < min) {
        rowingTempo = min;
      } else if (rowingTempo > max) {
        rowingTempo = max;
      }
      textTargetTempo = "目标 " + recomTempo;

      // A target of 0 clamps every rate to 0 and would make the formula below 0 / 0, so the angle
      // is fixed at 0.
      if (recomTempo == 0) {
        degree = 0;
      } else {
        // Example: target 24 with rate 30 gives 6 / 48 * 180 = 22.5°, which the checks below put
        // in band 1.
        degree = (float) ((rowingTempo - middle) / (2.0 * recomTempo) * 180);

      }
    }

    if (degree >= -15 && degree <= 15) {
      // return green
      changeToRed = 0;
    } else if (degree >= -30 && degree <= 30) {
      // return yello
      changeToRed = 1;
    } else {
      // return red
      changeToRed = 2;
    }

    // With no target the band is forced to 0, whatever the angle.
    if (recomTempo == -1) {
      changeToRed = 0;
    }

    moveTo(degree);
  }

  public void setCurrentSpeed(float value) {
    if (speedType == 0) {
      // Value is treated as m/s, as the km/h branch multiplies by 3.6. 500 / value is seconds per
      // 500 m: 4 m/s gives 125, and fractions are truncated before formatting. -1 shows dashes,
      // and 0 skips the division.
      textSpeed = value == -1 ? "--:--" : DateUtils.formatTime((long) (value == 0 ? 0 : (500.0 / value)));
      textSpeedUnit2 = " /500m";
    } else if (speedType == 1) {
      // Example: 4 m/s × 3.6 = 14.4, shown as 14.4.
      textSpeed = String.valueOf(formatFloat.format((3.6 * value)));
      textSpeedUnit2 = " km/h";
    }
    // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
    postInvalidate();
  }

  /**
   * At least one integer digit and exactly one decimal, so 0.54 prints as 0.5.
   */
  private DecimalFormat formatFloat = new DecimalFormat("##0.0");

  private ValueAnimator arrowAnimator;

  /**
   * Animates arrowDregree over 500 ms from its current value, which may be mid-animation, to the
   * new angle, redrawing on each frame.
   */
  private void moveTo(float degree) {
    float currentDegree = arrowDregree;
    // Cancelling the previous animator keeps two listeners from writing arrowDregree at once.
    if (arrowAnimator != null) arrowAnimator.cancel();
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentDegree, degree);
    arrowAnimator = valueAnimator;
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        arrowDregree = (float) animation.getAnimatedValue();
        postInvalidate();
      }
    });
    valueAnimator.setDuration(500).start();
  }

  /**
   * 画笔初始化
   */
  private void initPaint() {
    // Every paint is rebuilt on each onDraw, so color and typeface changes made by the draw
    // helpers last only for the current frame.
    borderPaint1 = new Paint();
    borderPaint1.setAntiAlias(true);
    borderPaint1.setStyle(Paint.Style.FILL);
    borderPaint1.setColor(mColor1);
    borderPaint1.setStrokeWidth(3);

    borderPaint2 = new Paint();
    borderPaint2.setAntiAlias(true);
    borderPaint2.setStyle(Paint.Style.FILL);
    borderPaint2.setColor(mColor2);
    borderPaint2.setStrokeWidth(3);

    borderPaint3 = new Paint();
    borderPaint3.setAntiAlias(true);
    borderPaint3.setColor(textColorGray);
    borderPaint3.setStyle(Paint.Style.FILL);
    borderPaint3.setStrokeWidth(3);

    borderPaint4 = new Paint();
    borderPaint4.setAntiAlias(true);
    borderPaint4.setStyle(Paint.Style.FILL);
    borderPaint4.setColor(mColor4);
    borderPaint4.setStrokeWidth(3);

    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(3);

    linePaintWhite = new Paint();
    linePaintWhite.setAntiAlias(true);
    linePaintWhite.setStyle(Paint.Style.STROKE);
    linePaintWhite.setColor(lineColorWhite);
    linePaintWhite.setStrokeWidth(6);

    linePaintCyan = new Paint();
    linePaintCyan.setAntiAlias(true);
    linePaintCyan.setStyle(Paint.Style.STROKE);
    linePaintCyan.setColor(lineColorCyan);
    linePaintCyan.setStrokeWidth(8);

    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setTypeface(fromAsset);
    textPaint.setTextSize(dip2px(40));
    textPaint.setColor(textColorWhite);

    arrowPaint = new Paint();
    arrowPaint.setAntiAlias(true);
    arrowPaint.setStyle(Paint.Style.FILL);
    arrowPaint.setColor(0xFFFFFFFF);
  }

  /**
   * Fills the full-size hexagon: vertices 3 and 6 on radius r, the other four on r - 20dp and
   * shifted by diff. The other polygon and line helpers repeat this vertex rule and only scale it.
   */
  private void drawPolygonLarge(Canvas canvas, Paint paint) {
    Path path = new Path();
    path.reset();
    float angle_;
    float radius_;
    for (int i = 1; i <= n; i++) {
      angle_ = 0;

      if (i == 3 || i == 6) {
        radius_ = r;
      } else {
        radius_ = r - dip2px(20);
      }

      if (i == 1 || i == 4) {
        angle_ = i * angle - diff;
      } else if (i == 2 || i == 5) {
        angle_ = i * angle + diff;
      } else if (i == 3 || i == 6) {
        angle_ = i * angle;
      }

      x = (float) (radius_ * Math.cos(Math.toRadians(angle_)));
      y = (float) (radius_ * Math.sin(Math.toRadians(angle_)));

      if (i == 1) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
    }
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Fills the middle hexagon at 1/1.1 scale, then draws the band's tick bitmap inside it, rotated
   * by the pointer angle.
   */
  private void drawPolygonNormal(Canvas canvas, Paint paint) {
    Path path = new Path();
    path.reset();
    float angle_;
    float radius_;
    for (int i = 1; i <= n; i++) {
      angle_ = 0;

      if (i == 3 || i == 6) {
        radius_ = r;
      } else {
        radius_ = r - dip2px(20);
      }

      if (i == 1 || i == 4) {
        angle_ = i * angle - diff;
      } else if (i == 2 || i == 5) {
        angle_ = i * angle + diff;
      } else if (i == 3 || i == 6) {
        angle_ = i * angle;
      }

      x = (float) (radius_ * Math.cos(Math.toRadians(angle_)) / 1.1);
      y = (float) (radius_ * Math.sin(Math.toRadians(angle_)) / 1.1);

      if (i == 1) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
    }

    // 画布保存状态
    canvas.save();
    path.close();

    // 划出部分六边形
    canvas.clipPath(path);

    // 刻度图标左上角坐标，图片按该偏移的两倍尺寸解码
    x = -1.9f * r;
    y = -2.2f * r;

    // Example: r = 300 px puts the bitmap corner at (-570, -660) and requests at least 1140 × 1320
    // px.
    initBitmapColor(x, y);

    // 根据表盘数值变色
    if (changeToRed == 0 && preChangeToRed != 0) {
      // Reassigns only when the band differs from the previous draw; otherwise the bitmap chosen
      // earlier stays.
      mBitmap = mBitmapCyan;
    } else if (changeToRed == 1 && preChangeToRed != 1) {
      mBitmap = mBitmapYello;
    } else if (changeToRed == 2 && preChangeToRed != 2) {
      mBitmap = mBitmapRed;
    }
    preChangeToRed = changeToRed;

    // 画内框
    canvas.drawPath(path, paint);

    // 旋转画布
    canvas.rotate(arrowDregree, 0, 0);

    // 画刻度图标
    if (null != mBitmap) {
      // The clip was set before the rotation, so the hexagon outline stays fixed while the image
      // turns with the pointer; restore drops both the clip and the rotation.
      canvas.drawBitmap(mBitmap, x, y, paint);
    }
    // 恢复画布到before save
    canvas.restore();
  }

  /**
   * If any of the three bitmaps is still null, all three are decoded again, each sampled down
   * toward -2x by -2y pixels.
   */
  private void initBitmapColor(float x, float y) {
    if (null == mBitmapCyan || null == mBitmapYello || null == mBitmapRed) {

      mBitmapCyan = decodeBitmapFromResource(R.mipmap.gradient_line_cyan, (int) x * (-2), (int) y * (-2));

      mBitmapYello = decodeBitmapFromResource(R.mipmap.gradient_line_yello, (int) x * (-2), (int) y * (-2));

      mBitmapRed = decodeBitmapFromResource(R.mipmap.gradient_line_red, (int) x * (-2), (int) y * (-2));
    }

  }

  /**
   * Same vertices as the large hexagon, scaled by 1/1.6; this is the bottom edge that onDraw lines
   * up with the view's bottom.
   */
  private void drawPolygonSmall(Canvas canvas, Paint paint) {
    Path path = new Path();
    path.reset();
    float angle_;
    float radius_;
    for (int i = 1; i <= n; i++) {
      angle_ = 0;

      if (i == 3 || i == 6) {
        radius_ = r;
      } else {
        radius_ = r - dip2px(20);
      }

      if (i == 1 || i == 4) {
        angle_ = i * angle - diff;
      } else if (i == 2 || i == 5) {
        angle_ = i * angle + diff;
      } else if (i == 3 || i == 6) {
        angle_ = i * angle;
      }

      x = (float) (radius_ * Math.cos(Math.toRadians(angle_)) / 1.6);
      y = (float) (radius_ * Math.sin(Math.toRadians(angle_)) / 1.6);

      if (i == 1) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
    }
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Draws six spokes, one per vertex, from the middle hexagon's corner (scale 1/1.1) in to the
   * small hexagon's corner (scale 1/1.6). The path is reset on each pass, so every spoke is drawn
   * on its own.
   */
  private void drawLine(Canvas canvas, Paint paint) {
    Path path = new Path();

    float angle_;
    float radius_;
    for (int i = 1; i <= n; i++) {
      path.reset();
      angle_ = 0;

      if (i == 3 || i == 6) {
        radius_ = r;
      } else {
        radius_ = r - dip2px(20);
      }

      if (i == 1 || i == 4) {
        angle_ = i * angle - diff;
      } else if (i == 2 || i == 5) {
        angle_ = i * angle + diff;
      } else if (i == 3 || i == 6) {
        angle_ = i * angle;
      }

      x = (float) (radius_ * Math.cos(Math.toRadians(angle_)) / 1.1);
      y = (float) (radius_ * Math.sin(Math.toRadians(angle_)) / 1.1);
      path.moveTo(x, y);

      x = (float) (radius_ * Math.cos(Math.toRadians(angle_)) / 1.6);
      y = (float) (radius_ * Math.sin(Math.toRadians(angle_)) / 1.6);
      path.lineTo(x, y);

      canvas.drawPath(path, paint);
    }

  }

  /**
   * Draws two short horizontal white ticks just inside the small hexagon's side vertices; for the
   * other four vertices the reset path stays empty.
   */
  private void drawLineWhite(Canvas canvas, Paint paint) {
    Path path = new Path();

    float angle_;
    float radius_;
    for (int i = 1; i <= n; i++) {
      path.reset();
      angle_ = 0;

      if (i == 3 || i == 6) {
        radius_ = r;
      } else {
        radius_ = r - dip2px(20);
      }

      if (i == 1 || i == 4) {
        angle_ = i * angle - diff;
      } else if (i == 2 || i == 5) {
        angle_ = i * angle + diff;
      } else if (i == 3 || i == 6) {
        angle_ = i * angle;
      }

      x = (float) (radius_ * Math.cos(Math.toRadians(angle_)) / 1.6);
      y = (float) (radius_ * Math.sin(Math.toRadians(angle_)) / 1.6);

      if (i == 3) {
        // Vertex 3 is on the left, so +10 to +18 dp runs toward the center; vertex 6 mirrors it.
        path.moveTo(x + dip2px(10), y);
        path.lineTo(x + dip2px(18), y);
      } else if (i == 6) {
        path.moveTo(x - dip2px(10), y);
        path.lineTo(x - dip2px(18), y);
      }

      canvas.drawPath(path, paint);
    }

  }

  /**
   * Strokes part of the top edge in the band color, then draws the speed text in a frame centered
   * on that edge.
   */
  private void drawLineCyanAboveAndText(Canvas canvas, Paint paint) {
    Path path = new Path();

    float distance = 30;
    if (changeToRed == 0) {
      paint.setColor(lineColorCyan);
    } else if (changeToRed == 1) {
      paint.setColor(lineColorYello);
    } else if (changeToRed == 2) {
      paint.setColor(lineColorRed);
    }
    // Index 4 to 5
    path.reset();
    // Vertices 4 (230°) and 5 (310°) share the same y, so atan2 below gives π. The stroke
    // therefore runs horizontally, 30 dp each side of the midpoint, which is nudged 2 dp down.
    float x1 = (float) (Math.cos(Math.toRadians(4 * angle - diff)) * (r - dip2px(20)));
    float y1 = (float) (Math.sin(Math.toRadians(4 * angle - diff)) * (r - dip2px(20)));
    float x2 = (float) (Math.cos(Math.toRadians(5 * angle + diff)) * (r - dip2px(20)));
    float y2 = (float) (Math.sin(Math.toRadians(5 * angle + diff)) * (r - dip2px(20)));

    float x_m = (x1 + x2) / 2;
    float y_m = (y1 + y2) / 2 + dip2px(2);

    canvas.translate(x_m, y_m);

    double degree = Math.atan2(y1 - y2, x1 - x2);
    x = (float) (Math.cos(degree) * dip2px(-distance));
    y = (float) (Math.sin(degree) * dip2px(-distance));

    path.moveTo(x, y);

    x = (float) (Math.cos(degree) * dip2px(distance));
    y = (float) (Math.sin(degree) * dip2px(distance));
    path.lineTo(x, y);

    canvas.drawPath(path, paint);

    // drawTextAbove draws relative to this translated origin; the inverse translate after it
    // returns the canvas to the hexagon center for onDraw.
    drawTextAbove(canvas);

    canvas.translate(-x_m, -y_m);

  }

  /**
   * Draws short strokes along the lower-right and lower-left edges, each running from 8 dp to 25
   * dp away from a point 4 dp up and inward from that edge's midpoint.
   */
  private void drawLineCyanBelow(Canvas canvas, Paint paint) {
    Path path = new Path();

    if (changeToRed == 0) {
      paint.setColor(lineColorCyan);
    } else if (changeToRed == 1) {
      paint.setColor(lineColorYello);
    } else if (changeToRed == 2) {
      paint.setColor(lineColorRed);
    }
    // Index 6 to 1
    path.reset();
    float x1 = (float) (Math.cos(Math.toRadians(0)) * (r));
    float y1 = (float) (Math.sin(Math.toRadians(0)) * (r));
    float x2 = (float) (Math.cos(Math.toRadians(1 * angle - diff)) * (r - dip2px(20)));
    float y2 = (float) (Math.sin(Math.toRadians(1 * angle - diff)) * (r - dip2px(20)));

    float x_m = (x1 + x2) / 2 - dip2px(4);
    float y_m = (y1 + y2) / 2 - dip2px(4);

    canvas.translate(x_m, y_m);

    // Direction runs from vertex 1 toward vertex 6, so the stroke climbs the edge toward the right
    // side vertex.
    double degree = Math.atan2(y1 - y2, x1 - x2);
    x = (float) (Math.cos(degree) * dip2px(8));
    y = (float) (Math.sin(degree) * dip2px(8));

    path.moveTo(x, y);

    x = (float) (Math.cos(degree) * dip2px(25));
    y = (float) (Math.sin(degree) * dip2px(25));
    path.lineTo(x, y);

    canvas.drawPath(path, paint);

    canvas.translate(-x_m, -y_m);

    // Index 3 to 2
    path.reset();
    float x3 = (float) (Math.cos(Math.toRadians(3 * angle)) * (r));
    float y3 = (float) (Math.sin(Math.toRadians(3 * angle)) * (r));
    float x4 = (float) (Math.cos(Math.toRadians(2 * angle + diff)) * (r - dip2px(20)));
    float y4 = (float) (Math.sin(Math.toRadians(2 * angle + diff)) * (r - dip2px(20)));

    float x_m_2 = (x3 + x4) / 2 + dip2px(4);
    float y_m_2 = (y3 + y4) / 2 - dip2px(4);

    canvas.translate(x_m_2, y_m_2);

    // Mirror of the first stroke, running from vertex 2 toward vertex 3 on the left.
    double degree_2 = Math.atan2(y3 - y4, x3 - x4);
    x = (float) (Math.cos(degree_2) * dip2px(8));
    y = (float) (Math.sin(degree_2) * dip2px(8));

    path.moveTo(x, y);

    x = (float) (Math.cos(degree_2) * dip2px(25));
    y = (float) (Math.sin(degree_2) * dip2px(25));
    path.lineTo(x, y);

    canvas.drawPath(path, paint);

    canvas.translate(-x_m_2, -y_m_2);
  }

  /**
   * 绘制中心信息
   */
  private void drawTextCenter(Canvas canvas) {
    // 水平，垂直居中
    Rect rect = new Rect();

    textPaint.setColor(textColorWhite);
    // 文字大小
    textPaint.setTextSize(dip2px(textCenterSize));
    textPaint.setTypeface(MobiApp.getType());
    textPaint.getTextBounds(textCenter, 0, textCenter.length(), rect);
    // 文字宽高
    float textWidth = rect.width();
    float textHeight = rect.height();

    x = 0;
    y = 0;
    x -= textWidth / 2;
    // Bounds width centers the number horizontally; a baseline at half the bound height roughly
    // centers it vertically.
    y += textHeight / 2;

    canvas.drawText(textCenter, x, y, textPaint);

    textPaint.setColor(textColorGray);
    // 文字大小
    textPaint.setTextSize(dip2px(textTargetTempoSize));
    textPaint.getTextBounds(textTargetTempo, 0, textTargetTempo.length(), rect);
    textPaint.setTypeface(MobiApp.getType());
    // 文字宽高
    float textWidth1 = rect.width();
    float textHeight1 = rect.height();

    x = -textWidth1 / 2;
    // y still holds the number's baseline, so the target line sits its own height plus 4 dp below
    // it.
    y += textHeight1 + dip2px(4);

    canvas.drawText(textTargetTempo, x, y, textPaint);
  }

  /**
   * 绘制速度信息
   */
  private void drawTextAbove(Canvas canvas) {
    // Runs in the frame set by drawLineCyanAboveAndText, with the origin at the top edge's
    // midpoint, and also rebuilds the tap region.
    Rect rect = new Rect();

    textPaint.setColor(textColorWhite);
    // 文字大小
    textPaint.setTextSize(dip2px(textSpeedSize));
    // Called before drawTextCenter, so the speed string still uses the asset font that initPaint
    // set, unlike the units after it.
    textPaint.getTextBounds(textSpeed, 0, textSpeed.length(), rect);
    // 文字宽高
    float textWidth = rect.width();
    float textHeight = rect.height();

    x = 0;
    y = 0;
    x -= textWidth / 2;
    // Baseline sits the text height plus 6 dp below the edge.
    y += textHeight + dip2px(6);

    canvas.drawText(textSpeed, x, y, textPaint);

    textPaint.setTextSize(dip2px(textTargetTempoSize));
    textPaint.setColor(textColorGray);
    textPaint.setTypeface(MobiApp.getType());
    textPaint.getTextBounds(textSpeedUnit1, 0, textSpeedUnit1.length(), rect);
    // 文字宽高
    float textWidth1 = rect.width();
    float textHeight1 = rect.height();

    // First unit goes left of the speed string with a 3 dp gap, on the same baseline.
    x = x - textWidth1 - dip2px(3);
    canvas.drawText(textSpeedUnit1, x, y, textPaint);

    textPaint.setTypeface(null);
    textPaint.getTextBounds(textSpeedUnit2, 0, textSpeedUnit2.length(), rect);

    // 文字宽高
    float textWidth2 = rect.width();
    float textHeight2 = rect.height();

    // x was the speed's left edge minus textWidth1 minus 3dp, so this lands 1 dp right of the
    // speed string; the second unit uses the default typeface.
    x = x + textWidth + textWidth1 + dip2px(4);

    canvas.drawText(textSpeedUnit2, x, y, textPaint);

    Path path = new Path();
    path.reset();

    // View coordinates, not the translated canvas: Region.setPath reads the path as given, so the
    // region is the middle third of the height across the full width.
    path.moveTo(0, getHeight() / 3);
    path.lineTo(0, getHeight() * 2 / 3);
    path.lineTo(getWidth(), getHeight() * 2 / 3);
    path.lineTo(getWidth(), getHeight() / 3);

    textRegion.setPath(path, globalRegion);

  }

  /**
   * Two-pass decode: the first pass reads only the image size into options, and the second decodes
   * pixels at the sample size chosen from it.
   */
  private Bitmap decodeBitmapFromResource(int resId, int reqWidth, int reqHeight) {
    final BitmapFactory.Options options = new BitmapFactory.Options();

    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(getResources(), resId, options);

    options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeResource(getResources(), resId, options);
  }

  /**
   * Returns the largest power of two that keeps both decoded dimensions at or above the request.
   */
  private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    Log.i("========", "calculateSampleSize reqWidth:" + reqWidth + ",reqHeight:" + reqHeight);
    final int width = options.outWidth;
    final int height = options.outHeight;

    Log.i("========", "calculateSampleSize width:" + width + ",height:" + height);

    int inSampleSize = 1;
    int halfWidth = width / 2;
    int halfHeight = height / 2;
    // Example: a 2000 × 2000 image with a 500 × 500 request goes 1 → 2 → 4, stopping because 1000
    // / 4 = 250 falls below 500, and decodes at 500 × 500.
    while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
      inSampleSize *= 2;

      Log.i("========", "calculateSampleSize inSampleSize:" + inSampleSize);
    }
    return inSampleSize;
  }

  /**
   * Rounds by adding 0.5 before the int cast: at density 2, 12.3 dp gives 25 px. Negative input
   * truncates toward zero, so -30 dp gives -59.
   */
  public int dip2px(float dpValue) {
    final float scale = getContext().getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }
}
