/*
 * Turns equipment_update broadcasts into rowing metrics and a session that runs, pauses and stops,
 * then broadcasts and records a BoatResponsePacket. onReceive picks one of three decoders from the
 * resistance extra. Each decoder sets speed and tempo and calls handlerUpdate, which moves
 * runningState between BEFORE, READY, RUN, PAUSE and STOP and, while running, integrates distance
 * and calories. Messages on the AlarmTimer drive auto-pause, auto-stop and the shutdown of a
 * one-second Timer that keeps integrating between samples. Most session state is static and is
 * shared with the static record controls; onReceive, onSchedule, onDelayed and the timer task all
 * lock the receiver.
 */
package com.garvefen.mobirowinglite.devconn.impl;

import android.content.Intent;
import android.util.Log;

import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.RowingData;
import com.garvefen.mobirowinglite.devconn.RecordPacket;
import com.garvefen.mobirowinglite.devconn.base.AbstractPacketReceiver;
import com.garvefen.mobirowinglite.devconn.base.AbstractPacketSender;
import com.garvefen.mobirowinglite.service.DataService;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.RowingAnalysisUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BoatPacketReceiver extends AbstractPacketReceiver {

    private static final String TAG = BoatPacketReceiver.class.getSimpleName();

    /**
     * Session states held in runningState and sent as the packet's fitness state; handlerUpdate
     * picks its branch from them.
     */
    public static final int RUNNING_STATE_BEFORE = 0;
    public static final int RUNNING_STATE_RUN = 1;
    public static final int RUNNING_STATE_PAUSE = 2;
    public static final int RUNNING_STATE_STOP = 3;
    public static final int RUNNING_STATE_READY = 4;

    /**
     * Message codes posted to the AlarmTimer and handled in onDelayed. MSG_WHAT_AUTO_PAUSE pauses
     * or stops an idle session; CANCEL_TIMER pauses and shuts down the one-second Timer.
     */
    public static final int MSG_WHAT_AUTO_PAUSE = 10;
    public static final int CANCEL_TIMER = 20;
    /**
     * Serves as both the auto-pause delay after the last accumulation and the idle delay before
     * CANCEL_TIMER fires.
     */
    private static long AUTO_PAUSE_DELAY_TIME = 6 * 1000;
    /**
     * While paused, rowing data resumes the run only once pauseRemainTime has fallen to this value
     * or below.
     */
    private static final long AUTO_START_DELAY_TIME = 6 * 1000;
    /**
     * Length of the pause countdown that setPauseState starts; when it reaches zero the session
     * stops.
     */
    private static final long AUTO_STOP_DELAY_TIME = 10 * 1000;
    private static final boolean REC = true;

    /**
     * The most recently constructed receiver. The static record controls act on it and do nothing
     * while it is null.
     */
    private static BoatPacketReceiver boxPacketReceiver;
    private int state = 0;
    /**
     * Static, so this state and the static metrics below are shared by every instance and are
     * reset only by setStopState.
     */
    private static int runningState = RUNNING_STATE_BEFORE;
    private static long runTime;
    private static long pauseTime;
    private static double speed = 0;
    private static double jiangshu;
    private static double distance;
    private static double calorie;
    private static double angular_acceleration;
    private static int rotationalSpeed;
    private static int heartRate;
    private static int heartrate;
    private int each_spm_count;
    private static int ms;
    private static int use;
    private static int battery;
    private static int resistance;
    private static int tempo; // 桨频
    private static int action;

    /**
     * Millisecond times. runStartTime is where runTime counts from, and runTmpTime is when
     * distance and calories were last accumulated. pauseStartTime is nonzero only while a pause is
     * open, pauseRemainTime is the pause countdown, and readyStartTime marks the first sample
     * after a stop.
     */
    private static long runStartTime;
    private static long runTmpTime;
    private static long pauseStartTime;
    private static long pauseRemainTime;
    private static long readyStartTime;

    private int t1 = 0;
    private int t2 = 0;
    private double sp = 0;
    private int t2_prev = 0;
    private boolean firstPull = true;
    private List<Integer> during_list = new ArrayList<Integer>();
    private List<Double> speed_list = new ArrayList<Double>();
    private int box_version = 0;
    private int machine_type = 0;
    private int count;
    private int during;

    private long start_rowing_time = System.currentTimeMillis();// 划桨开始时间
    private long stop_rowing_time = System.currentTimeMillis();// 划桨结束时间

    // 数据
    private double avg_fn;
    private double high_fn;
    /**
     * Gets one entry for every C-decoder sample and is emptied only on stop.
     */
    private List<Double> fn_lsit = new ArrayList<Double>();
    private double push_time;
    private double pull_time;
    private double each_length;
    private double each_distance;
    private double watts;
    /**
     * Decoder used by doShuiZuDataNewByC; its getData result is cast directly to RowingData.
     */
    private RowingAnalysisUtils jni = new RowingAnalysisUtils();
    private double each_kj;
    private double sum_kj;

    /**
     * Created on the first active sample and torn down by CANCEL_TIMER. isRunning records whether
     * a task is scheduled, so later samples do not add further tasks.
     */
    private Timer timer;
    private boolean isRunning = false;
    private boolean stopTimer = false;

    /**
     * Running sums and maxima behind the averages in broadPkt; i counts packets since the last
     * stop.
     */
    private double sp_sum, avg_speed, max_speed;
    private int tempo_sum, avg_tempo, max_tempo,i;
    private boolean flag=true;

    private int start_rowing_count;

    public BoatPacketReceiver(DataService service,
            AbstractPacketSender sender) {
        super(service, sender);

        boxPacketReceiver = BoatPacketReceiver.this;

    }

    @Override
    public synchronized void onReceive(Object data) {
        // Only equipment_update intents are handled; any other action is logged and ignored. The
        // extras are copied into fields first because every decoder reads count or during from
        // them.
        Intent intent = (Intent) data;
        String action = intent.getAction();
        Log.i(TAG, "onReceive:" + action);

        if (action.equals("com.garvefen.mobiboxle.equipment_update")) {

            LogUtils.e("mobi_data:", "收到");

            use = intent.getExtras().getInt("use");
            battery = intent.getExtras().getInt("battery");
            resistance = intent.getExtras().getInt("resistance");
            heartrate = intent.getExtras().getInt("heartrate");
            count = intent.getExtras().getInt("count");
            during = intent.getExtras().getInt("during");
            LogUtils.e("mobi_data:", during + "--" + use + "--" + battery+"--"+resistance+"--"+count+"--"+during);
            // The bits above the low five of resistance select the decoder. For example, 69 >> 5 =
            // 2 picks the type 2 C decoder, 40 >> 5 = 1 picks doCiZuData, and 7 >> 5 = 0 falls to
            // the default branch.
            int result = Math.abs(resistance >> 5);
            Intent pic = new Intent("machine_picture");
            Log.e("jiangc", "result: " + result);
            switch (result) {
            case 1:
                pic.putExtra("type", 1);
                machine_type = 2;
                doCiZuData();
                break;
            case 2:
                pic.putExtra("type", 2);
                machine_type = 3;
                doShuiZuDataNewByC(2);
                break;
            case 4:
                pic.putExtra("type", 4);
                machine_type = 4;
                doShuiZuDataNewByC(4);
                break;
            default:
                pic.putExtra("type", 3);
                machine_type = 1;
                // In the default branch the low five bits decide. 7 % 32 = 7 goes to the C decoder
                // with type 0, while 3 % 32 = 3 goes on to the stopwatch extra and, if that is
                // false, to the old formula.
                if (resistance % 32 >= 7) {
                    doShuiZuDataNewByC(0);
                } else if (intent.getExtras().getBoolean("stopwatch")) {
                    doShuiZuDataNewByC(0);
                } else {
                    doShuiZuDataOld();
                }
                break;
            }
            // The picture type is broadcast on every update, after whichever decoder ran.
            MobiApp.getContext().sendBroadcast(pic);
        }
    }

    /**
     * Takes speed and stroke rate from count alone. For count 8, speed = 8 * 0.9 / 4 = 1.8, ms =
     * (int)(500 / 1.8) = 277, tempo = 72 / 4 = 18, and jiangshu grows by 18 / 60 = 0.3. A count of
     * 0 sets speed to 0, keeps ms at during and skips handlerUpdate, so idle samples change no
     * session state.
     */
    public void doCiZuData() {
        tempo = count;
        ms = during;
        if (tempo > 0) {
            speed = tempo * 0.9 / 4;
            ms = (int) (500 / speed);
        } else {
            speed = 0;
        }
        // Integer division, taken after speed is computed: count 3 gives 27 / 4 = 6.
        tempo = tempo * 9 / 4;
        if (speed > 0) {
            jiangshu += tempo / 60.0;
            handlerUpdate(false);
        }

    }

    /**
     * Takes speed from during, after subtracting 60 plus a correction of up to 40, with ms floored
     * at 60. For during 200, x = 1 - 10 / 50 = 0.8, ms = 200 - 60 - 32 = 108, and speed is about
     * 4.63. For during 250, x clamps to 0, ms = 190, and speed is about 2.63. For during 150, x
     * clamps to 1, the floor gives ms = 60, and speed is about 8.33.
     */
    public void doShuiZuDataOld() {

        box_version = 0;
        tempo = count;
        ms = during;
        if (ms > 0) {
            double x = Math.min(1, Math.max(0, 1 - ((ms - 130) - 60) / 50.0));
            ms = (int) (Math.max(60, (ms - 60 - 40 * x)));
            // 500f / ms is float division. A during of 0 or less leaves speed at 0, and
            // handlerUpdate is skipped.
            speed = 500f / ms;
        } else {
            speed = 0;
        }

        if (speed > 0) {
            jiangshu += tempo / 60.0;
            handlerUpdate(false);
        }

    }

    /**
     * Passes during and the machine type to the decoder and copies its results into the session
     * fields. The decoder's state drives three things. States 0 and 2 broadcast the angular
     * acceleration with a second argument of 0 or 1. State 3 with positive speed counts one
     * stroke. Any state of 0.1 or more re-arms the idle timeout and starts the one-second Timer.
     */
    public void doShuiZuDataNewByC(int type) {
        LogUtils.e("duringx:", "" + during);

        RowingData rowingData = (RowingData) jni.getData(type, during);
        LogUtils.e("new_data:", "" + rowingData.toString());
        box_version = 1;
        // GraphValue is divided by 30000 here and multiplied by 100 when broadcast, and the raw
        // value is sent alongside it.
        angular_acceleration = rowingData.getGraphValue() / 30000.0;
        push_time = rowingData.getBackTime();
        pull_time = rowingData.getPullTime();
        watts = rowingData.getPower();
        speed = rowingData.getSpeed();
        tempo = (int) rowingData.getSpm();
        avg_fn = rowingData.getAvgF();
        high_fn = rowingData.getMaxF();

        fn_lsit.add(avg_fn);

        switch ((int) rowingData.getState()) {
        case 0:
            mService.broadcastJiaojiasudu(angular_acceleration * 100, 0,
                    rowingData.getGraphValue());
            break;
        case 2:
            mService.broadcastJiaojiasudu(angular_acceleration * 100, 1,
                    rowingData.getGraphValue());
            break;
        default:
            break;
        }

        if (speed > 0 && rowingData.getState() == 3) {
            jiangshu += 1.0;
            each_distance = rowingData.getStrokeDistance();
            each_length = rowingData.getPullLength();

            // Energy is skipped for the stroke that brings jiangshu to 1. With watts 150,
            // pull_time 0.8 and push_time 1.2, each_kj = 150 * 2.0 / 1000 = 0.3, which is added to
            // sum_kj.
            if (jiangshu > 1) {
                each_kj = watts * (pull_time + push_time) / 1000.0;
                sum_kj += each_kj;
            }

        }
        // States below 0.1 leave the timers alone, so only active samples postpone the idle
        // timeout.
        if (rowingData.getState() < 0.1) {

        } else {
            // Removing before posting keeps a single CANCEL_TIMER pending, which fires 6 s after
            // the last active sample.
            removeDelayed(CANCEL_TIMER);
            postDelayed(CANCEL_TIMER, AUTO_PAUSE_DELAY_TIME);
            if (!isRunning) {
                // A cancelled java.util.Timer cannot schedule again, so CANCEL_TIMER nulls it and
                // a new one is made here.
                if (timer == null) {
                    timer = new Timer();
                }
                isRunning = true;
                timer.schedule(new MyTimerTask(), 0, 1000);
            }
        }
    }

    /**
     * Branches on runningState and on whether the call is scheduled (from onSchedule) or
     * data-driven. In STOP, a data call only moves to READY; the next data call records and
     * backdates the run to readyStartTime. Scheduled calls in READY or STOP leave runningState
     * unchanged. In BEFORE, each scheduled call moves runStartTime to now, so the first data call
     * measures from the last tick.
     */
    private void handlerUpdate(boolean isScheduled) {

        if ((runningState == RUNNING_STATE_STOP) && isScheduled) {
            setStopState();
        } else if (runningState == RUNNING_STATE_STOP) {
            setReadyState();
        } else if ((runningState == RUNNING_STATE_READY) && isScheduled) {
            setReadyState();
        } else if ((runningState == RUNNING_STATE_RUN)
                || (runningState == RUNNING_STATE_READY)) {
            recordData(isScheduled);
        } else if (runningState == RUNNING_STATE_PAUSE) {
            updatePauseState(isScheduled);
        } else if ((runningState == RUNNING_STATE_BEFORE) && isScheduled) {
            runStartTime = System.currentTimeMillis();
        } else if ((runningState == RUNNING_STATE_BEFORE) && !isScheduled) {
            recordData(isScheduled);
        }
    }

    /**
     * Runs from RUN, READY or BEFORE and always leaves runningState as RUN. The first call after a
     * pause adds the paused span to pauseTime and only resets runTmpTime, so paused time adds no
     * distance. A scheduled call only refreshes runTime and broadcasts.
     */
    private void recordData(boolean isScheduled) {

        if (runStartTime == 0) {
            runStartTime = System.currentTimeMillis();
        }

        runningState = RUNNING_STATE_RUN;

        long curr = System.currentTimeMillis();
        if (pauseStartTime != 0) {
            pauseTime += (curr - pauseStartTime);
            pauseStartTime = 0;
            runTmpTime = curr;
        } else {
            // A data call after READY backdates both the run start and the accumulation baseline
            // to the first sample after the stop.
            if (readyStartTime != 0 && !isScheduled) {
                runTmpTime = readyStartTime;
                runStartTime = runTmpTime;
                readyStartTime = 0;
            }
            runTime = curr - runStartTime - pauseTime;

            if (isScheduled) {
                broadPkt(RUNNING_STATE_RUN);
            } else if ((curr - runTmpTime >= 300)) {
                LogUtils.e("receiver speed", "speed=" + speed);
                // Adds speed times the seconds since the last accumulation.
                double seconds = runTmpTime == 0 ? 0 : (curr - runTmpTime) / 1000.0;
                // While runTmpTime is still 0 the interval counts as 0 s, so the first
                // accumulation only sets the baseline. After that, speed 3 over 1.0 s adds 3 to
                // distance.
                distance += speed * seconds;
                double weight = 60;
                // Weight is fixed at 60. At speed 2: 9.7 * 8 + 60 / 79.5 * 300, about 304.0, so
                // about 0.0844 is added per second.
                double cph = 9.7 * Math.pow(speed, 3) + weight / 79.5 * 300;
                calorie += cph / 3600 * seconds;
                LogUtils.e("receiver calorie", "calorie=" + calorie);
                runTmpTime = curr;
                broadPkt(RUNNING_STATE_RUN);
                // Every accumulation pushes the auto-pause 6 s later, so 6 s without one pauses
                // the run.
                removeDelayed(MSG_WHAT_AUTO_PAUSE);
                postDelayed(MSG_WHAT_AUTO_PAUSE, AUTO_PAUSE_DELAY_TIME);
            }
        }
    }

    /**
     * Only a STOP state moves to READY and stamps readyStartTime.
     */
    private void setReadyState() {
        stopTimer = false;
        LogUtils.e("run_status", "setReadyState");
        if (runningState == RUNNING_STATE_STOP) {
            runningState = RUNNING_STATE_READY;
            readyStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Called by beginRecord and by data arriving late in a pause. It leaves pauseStartTime set, so
     * the next recordData still adds the pause to pauseTime.
     */
    private synchronized void setStartState() {
        stopTimer = false;
        LogUtils.e("run_status", "setStartState");
        if (runningState == RUNNING_STATE_PAUSE
                || runningState == RUNNING_STATE_BEFORE
                || runningState == RUNNING_STATE_STOP) {
            runningState = RUNNING_STATE_RUN;
        }
    }

    /**
     * Runs the pause countdown. Each scheduled call subtracts 250 ms, so the 10 s countdown ends
     * after 40 such calls and stops the session. Packets sent meanwhile carry the remaining
     * seconds. A data call resumes the run only when 6 s or less remain, for example after 16
     * scheduled calls (10000 - 4000 = 6000).
     */
    private void updatePauseState(boolean isScheduled) {
        if (isScheduled) {
            pauseRemainTime -= 250;
        }

        if (pauseRemainTime <= 0) {
            setStopState();
        } else {
            broadPkt(RUNNING_STATE_PAUSE);
            if (pauseRemainTime <= AUTO_START_DELAY_TIME && !isScheduled) {
                setStartState();
            }
        }
    }

    /**
     * Lengthens a pause in progress by 1 s. Outside a pause, the next setPauseState overwrites the
     * countdown.
     */
    public static void delayPause() {
        pauseRemainTime += 1 * 1000;
    }

    /**
     * From RUN, it freezes runTime at the moment of pausing and cancels the pending auto-pause. In
     * PAUSE, including a repeat call, it restarts the 10 s countdown and broadcasts. In BEFORE,
     * READY or STOP it changes no state and sends nothing.
     */
    private synchronized void setPauseState() {
        LogUtils.e("run_status", "setPauseState");
        stopTimer = true;
        if (runningState == RUNNING_STATE_RUN) {
            runningState = RUNNING_STATE_PAUSE;
            long curr = System.currentTimeMillis();
            pauseStartTime = curr;
            runTime = curr - runStartTime - pauseTime;
            removeDelayed(MSG_WHAT_AUTO_PAUSE);
        }

        if (runningState == RUNNING_STATE_PAUSE) {
            pauseRemainTime = AUTO_STOP_DELAY_TIME;
            broadPkt(RUNNING_STATE_PAUSE);
        }
    }

    /**
     * Resets the session metrics and averages once; a repeat call while stopped does nothing. The
     * STOP packet is built from the zeroed values. ms, use, battery, machine_type and box_version
     * keep their last values, and neither the one-second Timer nor a pending CANCEL_TIMER is
     * touched.
     */
    private synchronized void setStopState() {
        LogUtils.e("run_status", "setStopState:" + runningState);
        if (runningState != RUNNING_STATE_STOP) {
            stopTimer = true;
            runTime = 0;
            distance = 0;
            runStartTime = 0;
            pauseStartTime = 0;
            pauseTime = 0;
            speed = 0;
            tempo = 0;
            jiangshu = 0;
            angular_acceleration = 0;
            each_spm_count = 0;
            rotationalSpeed = 0;
            heartRate = 0;
            calorie = 0;
            readyStartTime = 0;
            runTmpTime = 0;
            sp_sum = 0;
            avg_speed = 0;
            tempo_sum = 0;
            avg_tempo = 0;
            max_speed = 0;
            max_tempo = 0;
            each_kj = 0;
            watts = 0;
            each_length = 0;
            each_distance = 0;
            sum_kj = 0;
            high_fn = 0;
            avg_fn = 0;
            pull_time = 0;
            push_time = 0;
            fn_lsit.clear();
            runningState = RUNNING_STATE_STOP;
            broadPkt(RUNNING_STATE_STOP);
            // The stop packet counts itself; the next session counts from zero.
            i = 0;
            removeDelayed(MSG_WHAT_AUTO_PAUSE);
        }
    }

    @Override
    public synchronized void onSchedule() {
        // The scheduled path drives the pause countdown and refreshes runTime while running.
        handlerUpdate(true);
    }

    @Override
    public synchronized void onDelayed(int msg) {
        // The auto-pause message stops a READY or PAUSE session outright and pauses a running one.
        // CANCEL_TIMER pauses a running session and tears down the Timer along with its isRunning
        // flag.
        switch (msg) {
        case MSG_WHAT_AUTO_PAUSE:
            if (runningState == RUNNING_STATE_READY
                    || runningState == RUNNING_STATE_PAUSE) {
                setStopState();
            } else {
                setPauseState();
            }

            break;

        case CANCEL_TIMER:
            setPauseState();
            isRunning = false;
            stopTimer = true;
            if (timer != null) {
                timer.purge();
                timer.cancel();
                timer = null;
            }
            break;
        }

    }

    /**
     * The static controls reach the receiver through boxPacketReceiver and take its lock through
     * the synchronized setters.
     */
    public static void beginRecord() {
        if (boxPacketReceiver != null) {
            boxPacketReceiver.setStartState();
        }
    }

    public static void pauseRecord() {
        if (boxPacketReceiver != null) {
            boxPacketReceiver.setPauseState();
        }
    }

    public static void stopRecord() {
        if (boxPacketReceiver != null) {
            boxPacketReceiver.setStopState();
        }
    }

    /**
     * Copies the session into a new BoatResponsePacket and broadcasts it through the service. RUN
     * and STOP packets are also recorded; PAUSE packets are not. The time field holds the pause
     * countdown in PAUSE and the run time otherwise, both truncated to whole seconds.
     */
    private void broadPkt(int state) {
        BoatResponsePacket rpkt = new BoatResponsePacket();
        int connectState = DataService.getState();
        rpkt.setConnectState(connectState);
        rpkt.setDevType(2);
        rpkt.setFitnessState(state);
        if (state == RUNNING_STATE_PAUSE) {
            rpkt.setTime((int) (pauseRemainTime / 1000));
        } else {
            rpkt.setTime((int) (runTime / 1000));
        }
        rpkt.setHeartRate(heartRate);

        // Speed is sent in rounded tenths, so 2.46 becomes 25. Distance is rounded, while jiangshu
        // and calorie are truncated.
        int spd = (int) (Math.round(speed * 10));
        rpkt.setSpeed(spd);
        int dis = (int) Math.round(distance);
        rpkt.setDistance(dis);
        rpkt.setJiangshu((int) jiangshu);
        rpkt.setAngular_acceleration(angular_acceleration);
        rpkt.setBox_version(box_version);
        rpkt.setMachine_type(machine_type);
        rpkt.setEach_spm_count(each_spm_count);
        rpkt.setMs(ms);
        rpkt.setRotationalSpeed(rotationalSpeed);
        rpkt.setCalorie((int) calorie);
        rpkt.setUse(use);
        rpkt.setBattery(battery);
        rpkt.setEach_kj(each_kj);
        rpkt.setWatts(watts);
        rpkt.setEach_length(each_length);
        rpkt.setEach_distance(each_distance);
        rpkt.setEach_kj(each_kj);
        rpkt.setSum_kj(sum_kj);
        rpkt.setHigh_fn(high_fn);
        rpkt.setAvg_fn(avg_fn);
        rpkt.setPull_time(pull_time);
        rpkt.setPush_time(push_time);
        // i counts every packet since the stop, including those with zero tempo or speed, so the
        // averages divide by all of them. Tempo 20, 0 and 22 over three packets gives 42 / 3 = 14.
        i++;
        // A tempo of 0 leaves the packet's tempo unset and the tempo statistics unchanged.
        if (tempo>0) {
            rpkt.setTempo(tempo);
            if (tempo > max_tempo) {
                max_tempo = tempo;
            }
            tempo_sum+=tempo;
            avg_tempo = tempo_sum/i;
        }

        if (speed>0) {
            if (speed > max_speed) {
                max_speed = speed;
            }
            sp_sum+=speed;
            avg_speed = sp_sum / i;
        }
        rpkt.setAvg_speed(avg_speed);
        rpkt.setMax_speed(max_speed);
        rpkt.setAvg_tempo(avg_tempo);
        rpkt.setMax_tempo(max_tempo);
        if (rpkt != null) {
            mService.broadcastReceivePkt(rpkt);
        }
        if (REC) {
            if (state == RUNNING_STATE_RUN || state == RUNNING_STATE_STOP) {
                RecordPacket.getInstance().recordPkt(rpkt);
            }
        }

    }

    /**
     * Runs every second on the Timer's thread and locks the receiver like the broadcast and alarm
     * callbacks. While speed is positive it makes a data-driven handlerUpdate call, so distance
     * and calories keep growing between samples.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            synchronized (BoatPacketReceiver.this) {
                if (speed > 0) {
                    handlerUpdate(false);
                }
            }
        }
    }
}
