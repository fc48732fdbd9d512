/*
 * Plots angular-speed samples as points across the view and hands them to a BezierDrawMethod for
 * drawing. addPointList turns each sample into a point and appends it to mOriginalPointFList.
 * initPointFList then copies that list into mPointFList, calls preparePoints and requests a
 * redraw. onDraw draws mPointFList and reports the rightmost x reached to the listener, so a
 * listener must be registered through getBezierCurveListener first. runnable1 removes the last
 * point at a fixed interval until the list is empty.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.garvefen.mobirowinglite.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *贝塞尔曲线view
 */
public class BezierCurveView extends View {

    private static final String TAG = "BezierCurveView";



    /**
     * Source points in arrival order; mPointFList is rebuilt from it on every change and holds the
     * same PointF objects.
     */
    private List<PointF> mOriginalPointFList; //点的集合
    private List<PointF> mPointFList; //点的集合


    /**
     * Number of horizontal slots the width is divided into; also the divisor in the x and timer
     * math, so zero stops adding, drawing and removal.
     */
    private int maxCurveNum=15; //最大曲线数



    private int mWidth;

    private int mHeight;
    private IBezierCurveListener mBezierCurveListener;
    private float maxAngularSpeed=0.006666667F;
    private Context context;
    private float currentAngularSpeed;
    private BezierDrawMethod mIDrawMethod;

    public BezierCurveView(Context context) {

        this(context,null);
    }

    public BezierCurveView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BezierCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;
        Log.i(TAG, "initView: ");
        mIDrawMethod =new BezierDrawMethod();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // x positions use the measured width less Utils.dip2px(context,3), so the last slot ends
        // that far short of the right edge.
        mWidth = w - Utils.dip2px(context,3);
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIDrawMethod == null || mPointFList==null ||mOriginalPointFList.size()==0 ||maxCurveNum==0) {
            return;
        }
        Log.i(TAG, "onDraw: "+mOriginalPointFList.get(mOriginalPointFList.size()-1).toString());
        mIDrawMethod.drawPoints(canvas, mPointFList);
        // Rightmost x is the last point's index over maxCurveNum times mWidth, capped at mWidth:
        // with 15 slots and mWidth 300, 6 points give 5/15*300 = 100, and 20 points give 380,
        // capped to 300.
        currentMaxX=(((float) (mOriginalPointFList.size()-1)) /maxCurveNum)*mWidth;
        if (currentMaxX>mWidth){
            currentMaxX=mWidth;
        }

        mBezierCurveListener.onDrawOnce((int)currentMaxX);


    }
    private float currentMaxX;
    /**
     * Zero is ignored so the divisors in addPointList, onDraw and runnable1 stay nonzero.
     */
    public void setConfirmedParams(int maxCurveNum) {
        if (maxCurveNum!=0) {
            this.maxCurveNum=maxCurveNum;
            Log.i(TAG, "setConfirmedParams: "+maxCurveNum);
        }

    }

    private float animatorX;
    /**
     * Resets the source list to one origin point at the bottom-left; it reads mHeight, so it
     * belongs after onSizeChanged, and it neither rebuilds mPointFList nor redraws.
     */
    public void setOriginalPointFListInit(){
        if (mOriginalPointFList==null) {
            mOriginalPointFList=new ArrayList<>();
        }
        mOriginalPointFList.clear();

        mOriginalPointFList.add(new PointF(0, mHeight));


    }
    private float preAngularSpeed=1;
    private float x,y;

    public void addPointList(float currentAngularSpeed,int angularState) {
        this.currentAngularSpeed=currentAngularSpeed;

        if (mPointFList==null) {
            mPointFList=new ArrayList<>();
        }
        if (mOriginalPointFList == null) {
            mOriginalPointFList = new ArrayList<>();

        }

        // Speeds above maxAngularSpeed are dropped, so y never rises above the top edge.
        if (currentAngularSpeed>maxAngularSpeed||maxCurveNum==0) {
            return;
        }

        // x is the point count over maxCurveNum times mWidth, and y falls linearly from mHeight at
        // zero speed to 0 at maxAngularSpeed: with 15 slots, mWidth 300, mHeight 200 and 2 points
        // held, half the maximum speed gives x = 40, y = 100.
        Log.i(TAG, "addPointList   preAngularSpeed: "+preAngularSpeed);
        //指代进来第几个点
        x=(((float) mOriginalPointFList.size()) /maxCurveNum)*mWidth;
        //为0的时候点在最下面
        y=(1.0F-currentAngularSpeed/maxAngularSpeed)*mHeight;
        Log.i(TAG, "addPointList: x：  "+x+"\ny：  "+y);


        mOriginalPointFList.add(new PointF(x,y));
        initPointFList();
    }

    public void removePointList(float currentAngularSpeed,int angularState){

    }





    public void getBezierCurveListener(IBezierCurveListener mBezierCurveListener) {
        this.mBezierCurveListener=mBezierCurveListener;

    }




    interface IBezierCurveListener{

        void onDrawOnce(int maxX);
        void onPushToZero();

    }

    private void initPointFList() {
        if (mOriginalPointFList.size()==0) {
            // An emptied list tells the listener through onPushToZero instead of redrawing.
            mBezierCurveListener.onPushToZero();
        }else {
            mPointFList.clear();
            for (int i=0;i<mOriginalPointFList.size();i++) {
                mPointFList.add(mOriginalPointFList.get(i));
            }
            mIDrawMethod.preparePoints(mPointFList);
            preAngularSpeed=currentAngularSpeed;
            postInvalidate();
        }

    }

    private long startTime,endTime;

    private long puLLTime=5000;


    private Handler handler1=new Handler();
    Runnable runnable1=new Runnable() {
        @Override
        public void run() {
            if (mOriginalPointFList==null || mOriginalPointFList.size()==0 ||maxCurveNum==0) {
                return;
            }
            mOriginalPointFList.remove(mOriginalPointFList.size()-1);
            initPointFList();
            // Delay is puLLTime/maxCurveNum in whole milliseconds, 5000/15 = 333; once a removal
            // empties the list, the next run returns early and the loop stops.
            handler1.postDelayed(this,puLLTime/maxCurveNum);

        }
    };

}
