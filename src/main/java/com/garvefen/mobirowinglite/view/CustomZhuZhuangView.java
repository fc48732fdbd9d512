/*
 * Draws one bar of a comparison chart: a thin line from the top edge, a centred text label, and a
 * bar with a rounded top that runs down to the bottom edge. onDraw turns personValue divided by
 * standMaxValue into a pixel length on a 180dp scale and stores it in percent, which the three
 * draw helpers then read to set their vertical positions. The view's size comes from the width and
 * height fields, not from the layout. The setters do not redraw, so new values show on the next
 * draw.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.ScreenUtils;

/**
 *  对比图的每条柱状图
 */

public class CustomZhuZhuangView extends View {

    /**
     * Chains to the two-argument constructor, so the paints are built in initPaint even when there
     * are no attributes.
     */
    public CustomZhuZhuangView(Context context) {
        this(context, null);
    }
    /**
     * With the default 50 out of 100, the bar fills half of the 180dp scale.
     */
    private float personValue=50;
    private float standMaxValue=100;
    /**
     * These colour resource ids are read once in initPaint, so changing them afterwards does not
     * recolour the paints.
     */
    private int rectColor = R.color.color_9B;
    private int lineColor= R.color.white_02;
    private int textColor=R.color.white_02;
    private String textValue="500000";
    private float indicatorWidth = ScreenUtils.dip2px(6.5f);
    private float percent;
    private Paint paintZhu;
    private Paint paintLine;
    private Paint  paintText;
    private int height =ScreenUtils.dip2px(202);
    /**
     * By default the width is one sixth of the screen width less 40dp; setWidth only changes it
     * for the next measure pass.
     */
    private int width= (int)((ScreenUtils.getScreenWidth()-ScreenUtils.dip2px(40))/6);

    public void setWidth(int width){
        this.width=width;
    }

    public float getPersonValue() {
        return personValue;
    }

    public void setPersonValue(float personValue) {
        this.personValue = personValue;
    }

    public float getStandMaxValue() {
        return standMaxValue;
    }

    public void setStandMaxValue(float standMaxValue) {
        this.standMaxValue = standMaxValue;
        // A zero maximum is replaced by 100, so the ratio computed in onDraw stays finite.
        if (standMaxValue==0){
            this.standMaxValue=100;
        }
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public CustomZhuZhuangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paintZhu=new Paint();
        paintZhu.setStyle(Paint.Style.FILL);
        paintZhu.setDither(true);
        paintZhu.setAntiAlias(true);
        paintZhu.setColor(context.getColor(rectColor));
        paintZhu.setStrokeWidth(indicatorWidth);
        // Each paint copies the one before it, so paintLine and paintText keep the fill style,
        // dither and anti-alias settings and change only the stroke width, colour and text size.
        paintLine=new Paint(paintZhu);
        paintLine.setStrokeWidth(ScreenUtils.dip2px(1));
        paintLine.setColor(context.getColor(lineColor));
        paintText=new Paint(paintLine);
        paintText.setColor(context.getColor(textColor));
        paintText.setTextSize(ScreenUtils.sp2px(14));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored; the view always reports the width and height
        // fields.
        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, 50 out of 100 gives the pixels for 90dp; the helpers subtract this from
        // 180dp, so a larger value places the bar higher.
        percent = (personValue/standMaxValue)*ScreenUtils.dip2px(180);

        // Moves the origin to the horizontal centre, so the helpers centre everything on x = 0.
        canvas.translate(getWidth() / 2, 0);
        drawOneLine(canvas);
        drawOneText(canvas);
        drawOneZhuZhuang(canvas);

    }
    public void reFreshLayout(int resId){
        // The argument is passed straight to setColor, so it is used as a colour value.
        paintZhu.setColor(resId);
        invalidate();
    }

    /**
     * 画柱状图
     * @param canvas
     */
    private void drawOneZhuZhuang(Canvas canvas) {
        canvas.save();
        // The plain rect below starts 15dp lower than this rounded rect and covers its lower
        // rounded corners, so only the top stays rounded; both tops are pushed down by the label's
        // height.
        canvas.drawRoundRect(
                new RectF(
                        -indicatorWidth/2,ScreenUtils.dip2px(185)-percent+getTextHeight(textValue,paintText),
                        indicatorWidth/2,height
                ),ScreenUtils.dip2px(3),ScreenUtils.dip2px(3),paintZhu
        );
        canvas.drawRect(
                new RectF(
                        -indicatorWidth/2,ScreenUtils.dip2px(180)-percent+getTextHeight(textValue,paintText)+ScreenUtils.dip2px(20),
                        indicatorWidth/2,height
                 ),paintZhu
        );
        canvas.restore();
    }

    private void drawOneText(Canvas canvas) {
        canvas.save();
        // This is an exact float comparison, true only when the ratio comes to exactly 180dp, for
        // example when the value equals the maximum; in that case the baseline sits 15dp below the
        // scaled top instead of 10dp.
        if (percent==ScreenUtils.dip2px(180)){
            canvas.drawText(textValue,-getTextWidth(textValue,paintText)/2,ScreenUtils.dip2px(180)-percent+ScreenUtils.dip2px(15),paintText);
        }else{
            canvas.drawText(textValue,-getTextWidth(textValue,paintText)/2,ScreenUtils.dip2px(180)-percent+ScreenUtils.dip2px(10),paintText);
        }
        canvas.restore();
    }

    private void drawOneLine(Canvas canvas) {
        canvas.save();
        // The line ends 10dp above the scaled top, which is 20dp above the label's usual baseline.
        canvas.drawLine(ScreenUtils.dip2px(0.5f),0,ScreenUtils.dip2px(0.5f),ScreenUtils.dip2px(180)-percent-ScreenUtils.dip2px(10),paintLine);
        canvas.restore();
    }

    /**
     * Uses the tight glyph bounds rather than the advance width, so the label is centred on its
     * drawn ink.
     */
    private int getTextWidth(String text,Paint paint){
        Rect rect=new Rect();
        paint.getTextBounds(text,0,text.length(),rect);
        return rect.width();
    }
    private int getTextHeight(String text,Paint paint){
        Rect rect=new Rect();
        paint.getTextBounds(text,0,text.length(),rect);
        return rect.height();
    }

}
