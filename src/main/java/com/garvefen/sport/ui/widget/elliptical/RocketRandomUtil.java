/*
 * Sets a RocketBean's end point to the screen width and its speed to how far the total motion
 * distance grew since the last call, keeping that last reading as state.
 */
package com.garvefen.sport.ui.widget.elliptical;

import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.sport.data.response.RocketBean;

import timber.log.Timber;

import java.util.Random;

public class RocketRandomUtil {
    private Random mRandom;
    private float mCartWidth;
    private double distance;
    private int mScreenHeight;
    private int mScreenWidth;


    public RocketRandomUtil( int screenWidth, int screenHeight,float carWidth) {
        mScreenWidth = screenWidth;
        mScreenHeight = screenHeight;
        mCartWidth = carWidth;
        mRandom = new Random();
    }

    // Speed is the distance covered since the previous call; zero on the first call.
    public float random(RocketBean rocketBean) {
        float x = 0;
        rocketBean.setEndX(mScreenWidth);
        // Any stored reading of zero or below skips the delta; for example, readings of 100 then
        // 120.5 give speeds 0 then 20.5.
        if(distance>0){
            x = (float) (MotionData.INSTANCE.getDistance()- distance);
        }
        Timber.e(MotionData.INSTANCE.getDistance()+"  "+distance+"  "+x);

        // Saved after the delta so the next call measures from this reading.
        distance = MotionData.INSTANCE.getDistance();

        rocketBean.setSpeed(x);

        return x;
    }


}
