/*
 * Draws a six-vertex badge centered in the view, with a large value, a smaller unit to its right
 * and a team line below. Size, texts and the initial selected state come from the HexagonView
 * styled attributes. setSelected and setAllText change state and request a redraw. Each onDraw
 * rebuilds the paints from the selected flag, moves the origin to the view's center, fills the
 * outline, strokes it with the border color, then draws the text.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;

public class MyHexagonView extends View {

    private Context context;
    private float x, y;//temp x, y
    private int mHeight, mWidth;// width,height
    private Paint backgroundPaint, borderPaint;
    private static final int COLOR_NORMAL = 0xff2c394b;
    private static final int COLOR_BACKGROUND_SELECT = 0xff054d5f;
    private static final int COLOR_BORDER_SELECT = 0xff0dccd5;
    /**
     * Vertex count. The angle field is derived from it, and the per-vertex rules in
     * drawPolygonLarge assume exactly six.
     */
    private int n = 6;
    private String textCenterText = "";
    private String textCenterUnitText = "";
    private String textTeamText = "";
    private int textCenterSize = 28;
    private int textCenterUnitSize = 14;
    private int textTeamSize = 16;
    private int textCenterColor = 0xffffffff;
    private int textCenterUnitColor = 0xff5a687b;
    private int textTeamColor = 0xff6c8ca8;
    private int colorBackground = COLOR_NORMAL;
    private int colorBorder = COLOR_NORMAL;
    /**
     * Overwritten in initAttr with the attribute's default of false, so a view without the
     * attribute starts unselected.
     */
    private boolean isSelected = true;
    private Paint textPaint = new Paint();
    /**
     * Outer radius in pixels. Only the left and right vertices reach it; the other four sit 5 dp
     * inside.
     */
    private int r = dip2px(70);
    /**
     * 360 / 6 is integer division giving 60, which is then widened to float.
     */
    private float angle = 360 / n;
    /**
     * Degrees by which each non-horizontal vertex is pulled toward the horizontal axis.
     */
    private float diff = 10;

    public MyHexagonView(Context context) {
        this(context, null);
    }

    public MyHexagonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHexagonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    /**
     * 初始化参数
     */
    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index 0 to 7 in declared order: three texts, the selected flag,
        // the radius in dp, then three text sizes in dp. getString returns null for unset texts,
        // so they are replaced by "" below, because drawTextCenter calls length() on them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HexagonView, defStyleAttr, 0);
        textCenterText = typedArray.getString(0);
        textCenterUnitText = typedArray.getString(1);
        textTeamText = typedArray.getString(2);
        isSelected = typedArray.getBoolean(3, false);
        r = dip2px(typedArray.getInt(4, 70));
        textCenterSize = typedArray.getInt(5, 28);
        textCenterUnitSize = typedArray.getInt(6, 14);
        textTeamSize = typedArray.getInt(7, 16);
        typedArray.recycle();
        if (textCenterText == null) {
            textCenterText = "";
        }
        if (textCenterUnitText == null) {
            textCenterUnitText = "";
        }
        if (textTeamText == null) {
            textTeamText = "";
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    /**
     * Paints are rebuilt on every draw so that a changed selected flag takes effect. After
     * translate, (0,0) is the view's center.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initColor();
        initPaint();
        canvas.translate(mWidth / 2, mHeight / 2);
        drawPolygonLarge(canvas, backgroundPaint);
        drawPolygonLarge(canvas, borderPaint);
        drawTextCenter(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        postInvalidate();
    }

    /**
     * 设置三行文字
     */
    public void setAllText(String textCenter, String textCenterUnit, String textTeam) {
        this.textCenterText = textCenter == null ? "" : textCenter;
        this.textCenterUnitText = textCenterUnit == null ? "" : textCenterUnit;
        this.textTeamText = textTeam == null ? "" : textTeam;
        postInvalidate();
    }

    private void initColor() {
        if (isSelected) {
            colorBackground = COLOR_BACKGROUND_SELECT;
            colorBorder = COLOR_BORDER_SELECT;
        } else {
            colorBackground = COLOR_NORMAL;
            colorBorder = COLOR_NORMAL;
        }
    }

    private void initPaint() {
        //背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);//抗锯齿
        backgroundPaint.setColor(colorBackground);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(5);
        //边框画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);//抗锯齿
        borderPaint.setColor(colorBorder);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);
    }

    /**
     * Vertex angles are 50, 130, 180, 230, 310 and 360 degrees. For example, density 2 gives r =
     * 140 px, and vertex i = 1 sits at radius 130 px and 50 degrees: x ≈ 83.6, y ≈ 99.6. That
     * point is below and to the right of center, because canvas y points down.
     */
    private void drawPolygonLarge(Canvas canvas, Paint paint) {
        Path path = new Path();
        path.reset();
        for (int i = 1; i <= n; i++) {
            float r0;
            if (i == 3 || i == 6) {
                r0 = r;
            } else {
                r0 = r - dip2px(5);
            }
            float angle0;
            if (i == 1 || i == 4) {
                angle0 = i * angle - diff;
            } else if (i == 2 || i == 5) {
                angle0 = i * angle + diff;
            } else if (i == 3 || i == 6) {
                angle0 = i * angle;
            } else {
                angle0 = 0;
            }
            x = (float) (r0 * Math.cos(Math.toRadians(angle0)));
            y = (float) (r0 * Math.sin(Math.toRadians(angle0)));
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
     * The value text is centered horizontally with its baseline on the center line. The unit
     * starts at w1/2 + w2/2, so with w1 = 80 and w2 = 20 it starts at 50, leaving a 10 px gap
     * after the value. The team line is centered, with its baseline h3 plus 5 dp below center.
     */
    private void drawTextCenter(Canvas canvas) {
        Rect rect = new Rect();
        //center
        textPaint.setColor(textCenterColor);
        textPaint.setTextSize(dip2px(textCenterSize));
        textPaint.setTypeface(MobiApp.getType());
        textPaint.getTextBounds(textCenterText, 0, textCenterText.length(), rect);
        float w1 = rect.width();
        float h1 = rect.height();
        x = 0;
        y = 0;
        x -= w1 / 2;
        canvas.drawText(textCenterText, x, y, textPaint);
        //unit
        textPaint.setColor(textCenterUnitColor);
        textPaint.setTextSize(dip2px(textCenterUnitSize));
        // Null resets the paint to the default typeface for the unit and team lines.
        textPaint.setTypeface(null);
        textPaint.getTextBounds(textCenterUnitText, 0, textCenterUnitText.length(), rect);
        float w2 = rect.width();
        float h2 = rect.height();
        x = w1 / 2 + w2 / 2;
        canvas.drawText(textCenterUnitText, x, y, textPaint);
        //order
        textPaint.setColor(textTeamColor);
        textPaint.setTextSize(dip2px(textTeamSize));
        textPaint.getTextBounds(textTeamText, 0, textTeamText.length(), rect);
        float w3 = rect.width();
        float h3 = rect.height();
        x = -w3 / 2;
        y = h3 + dip2px(5);
        canvas.drawText(textTeamText, x, y, textPaint);
    }

    /**
     * dp转px的函数
     */
    public int dip2px(float dpValue) {
        // Adds 0.5 before truncating, which rounds: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
