/*
 * Global workout state kept in static fields, with timing for the current state. Each setState
 * call stamps latestSetStateTime. A change of state restarts the state clock, while repeating the
 * same state updates how long it has lasted. State starts at 0, which matches none of the three
 * constants, until setState is first called.
 */
package com.garvefen.mobirowinglite.devconn;

/**
 * 状态
 */
public class FitnessState {

    /**
     * 2 × 60 × 1000 = 120000 ms, i.e. two minutes.
     */
    public static final long STOP_ALARM_TIME = 2 *60 * 1000;

    /**
     * 运动中
     */
    public static final int FITNESSSTATE_RUN = 1;

    /**
     * 暂停中
     */
    public static final int FITNESSSTATE_PAUSE = 2;

    /**
     * 结束
     */
    public static final int FITNESSSTATE_STOP = 3;

    private static int state;
    private static long stateStartTime;
    private static long stateLastTime;
    private static long latestSetStateTime;

    public static int getState() {
        return state;
    }

    public static void setState(int state) {
        long currentTime = System.currentTimeMillis();
        latestSetStateTime = currentTime;

        // Example of a state change: PAUSE to RUN at t=1000 sets stateStartTime=1000 and
        // stateLastTime=0.
        if(FitnessState.state != state){
            stateStartTime = currentTime;
            stateLastTime = 0;
        }else{
            if(stateStartTime==0){
                stateStartTime = currentTime;
            }
            stateLastTime = currentTime - stateStartTime;
        }

        FitnessState.state = state;
    }

    public static long getStateStartTime() {
        return stateStartTime;
    }

    public static long getStateLastTime() {
        return stateLastTime;
    }

    public static long getLatestSetStateTime(){
        return latestSetStateTime;
    }

    /**
     * Leaves state and latestSetStateTime untouched. Only the timing resets, and the next setState
     * of the same state restarts its clock from that call.
     */
    public static void clearStateRecord(){
        stateStartTime = 0;
        stateLastTime = 0;
    }
}
