/*
 * Connects a rowing-machine protocol pipeline to the rest of the app through broadcasts, as a
 * started service with no binder. onCreate reads a protocol index, builds the matching packet
 * sender, receiver, confirmer and data manager from ProtocolFactory, and drives the receiver from
 * an AlarmTimer. Queued commands flow from CommandQueue through prepareSendData to the sender and
 * confirmer, while incoming data enters at onReceivePkt and leaves through the broadcast methods,
 * which update FitnessState and re-announce the data as intents. A separate receiver handles
 * task-completion broadcasts by downloading the user's task lists over HTTP and reporting tasks
 * that qualify. The connection state and the last broadcast usage state are static, so they are
 * shared across instances and readable without a reference.
 */
package com.garvefen.mobirowinglite.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.TaskBean;
import com.garvefen.mobirowinglite.bean.TodayTaskBeanResp;
import com.garvefen.mobirowinglite.devconn.AlarmTimer;
import com.garvefen.mobirowinglite.devconn.BroadcastControler;
import com.garvefen.mobirowinglite.devconn.CommandQueue;
import com.garvefen.mobirowinglite.devconn.FitnessState;
import com.garvefen.mobirowinglite.devconn.ResponsePacket;
import com.garvefen.mobirowinglite.devconn.ServiceProtector;
import com.garvefen.mobirowinglite.devconn.base.AbstractDataManager;
import com.garvefen.mobirowinglite.devconn.base.AbstractPacketConfirmer;
import com.garvefen.mobirowinglite.devconn.base.AbstractPacketReceiver;
import com.garvefen.mobirowinglite.devconn.base.AbstractPacketSender;
import com.garvefen.mobirowinglite.devconn.expand.ServiceShadow;
import com.garvefen.mobirowinglite.devconn.prot.ProtocolFactory;
import com.garvefen.mobirowinglite.devconn.prot.ProtocolIndicator;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DataService extends Service {

    private static final String TAG = DataService.class.getSimpleName();

    /**
     * When true, onCreate logs its start; the other log calls in this class run regardless of it.
     */
    private static final boolean D = true;
    private static final boolean REC = false;

    public static final String MESSAGE_CONN = "com.garvefen.serialPort.conn";
    public static final String ACTION_CONNECT_STATE = "com.garvefen.serialPort.connectState";
    public static final String ACTION_RECEIVE_DATA = "com.garvefen.serialPort.receiveData";
    public static final String ACTION_ALARM_STOP = "com.garvefen.serialPort.alarmStop";
    public static final String ACTION_STRESS_DATA = "com.garvefen.serialPort.stressData";

    /**
     * Extra key shared by several actions: ACTION_RECEIVE_DATA and ACTION_STRESS_DATA put a
     * ResponsePacket under it, ACTION_NFC_SCAN puts a String uid, so receivers must read the type
     * that matches the action.
     */
    public static final String MESSAGE_DATA = "com.garvefen.serialPort.data";

    /**
     * Action that coinsBroadCast listens on; the intent carries int extras task_id and type, and
     * for task 12 also opponent.
     */
    public static final String COINS_TASK_COMEPLETE = "coins_task_complete";

    // Constants that indicate the current connection state
    public static final int STATE_NONE = 0;       // we're doing nothing
    public static final int STATE_CONNECTING = 1; // now initiating an outgoing connection
    /**
     * setState stores one of these values, and sendData forwards nothing unless the stored value
     * is STATE_CONNECTED.
     */
    public static final int STATE_CONNECTED = 2;

    /**
     * Static, so the value outlives a single service instance and getState can read it with no
     * reference; setState is the only writer in this class.
     */
    private static int state = STATE_NONE;
    /**
     * This action and the extras below are filled only by broadcastJiaojiasudu: a speed double, an
     * int state and a graph value already divided by 300.
     */
    public static final String ACTION_RECEIVE_DATA_JIAOJIASPEED = "com.garvefen.serialPort.receiveData.jiaojiasudu";
    public static final String MESSAGE_DATA_JIAOJIASPEED = "com.garvefen.serialPort.data.jiaojiasudu";
    public static final String MESSAGE_DATA_STATE = "com.garvefen.serialPort.data.STATE";
    public static final String ACTION_NFC_SCAN = "com.garvefen.serialPort.nfcScan";
    public static final String MESSAGE_DATA_GRAPH_VALUE = "com.garvefen.serialPort.data.graphValue";

    /**
     * Every use of the factory-built parts below checks them for null, so a protocol index without
     * some part still lets the service run.
     */
    private CommandQueue mCommandQueue;
    private AlarmTimer mAlarmTimer;
    private AbstractPacketSender mPacketSender;
    private AbstractPacketReceiver mPacketReceiver;
    private AbstractPacketConfirmer mPacketConfirmer;
    private AbstractDataManager mDataManager;
    private BroadcastControler mBroadcastControler;
    private ServiceProtector mProtector;
    private ServiceShadow mServiceShadow;
    //每日任务
    private List<TaskBean> dayTaskList = new ArrayList<TaskBean>();
    //成就任务
    private List<TaskBean> achievementTaskList = new ArrayList<TaskBean>();
    //上次广播的设备使用状态 1--使用中  3--停止
    private static int lastBroadcastState = 3;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; other components start it and reach it
        // through broadcasts and the static state.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (D)
            Log.i(TAG, "DataService onCreate");
        // The app's own screens and services send it: RECEIVER_NOT_EXPORTED (API 33) takes no other app's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(coinsBroadCast, new IntentFilter(COINS_TASK_COMEPLETE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(coinsBroadCast, new IntentFilter(COINS_TASK_COMEPLETE));
        }
        mCommandQueue = CommandQueue.getInstance();
        // Commands delivered by the shared queue go to prepareSendData, which feeds the sender
        // first and then the confirmer.
        mCommandQueue.setCommandListener(new CommandQueue.CommandListener() {
            @Override
            public void onGetCommand(Object command) {
                prepareSendData(command);
            }
        });

        // The index is read once here and decides which variant of every pipeline part is built; a
        // changed index only takes effect when the service is created again.
        final int protocolIndex = ProtocolIndicator.getInstance(this).getProtocolIndex();

        mAlarmTimer = new AlarmTimer(250);
        mPacketSender = ProtocolFactory.getPacketSender(protocolIndex, this);
        // The receiver is constructed with the sender, so the sender has to be built first; the
        // confirmer is attached after creation.
        mPacketReceiver = ProtocolFactory.getPacketReceiver(protocolIndex, this, mPacketSender);
        mPacketConfirmer = ProtocolFactory.getPacketConfirmer(protocolIndex, this);
        if (mPacketReceiver != null) {
            mPacketReceiver.setPacketConfirmer(mPacketConfirmer);
        }
        // The data manager is initialised at once; it is the path sendData uses, resetDataManager
        // resets it and onDestroy finishes it.
        mDataManager = ProtocolFactory.getDataManager(protocolIndex, this);
        if (mDataManager != null) {
            LogUtils.e("DataService", "mDataManager!=null");
            mDataManager.init();
        }

        // Each alarm calls the receiver's onSchedule and each delay report is passed on through
        // onDelayed with its amount; both are skipped when no receiver was built.
        mAlarmTimer.setAlarmListener(new AlarmTimer.AlarmListener() {
            @Override
            public void onAlarm() {
                if (mPacketReceiver != null) {
                    mPacketReceiver.onSchedule();
                }
            }

            @Override
            public void onDelayed(int how_long) {
                if (mPacketReceiver != null) {
                    mPacketReceiver.onDelayed(how_long);
                }
            }
        });
        // The timer is started only after the receiver, confirmer and listener are in place.
        mAlarmTimer.begin(100);

        mBroadcastControler = new BroadcastControler(this);

        mProtector = new ServiceProtector(this);

        mServiceShadow = new ServiceShadow(this);
    }

    /**
     * Reports one finished task for the given user; both callbacks are empty, so a failed report
     * is neither retried nor noticed here.
     */
    public void creditComplete(int mobi_id, int task_id) {
        HttpRequest.credit_complete(mobi_id, task_id, new HttpCallBack() {
            @Override
            public void onNetSucceed(String requestUrl, Object requestBean) {

            }

            @Override
            public void onNetFailed(String requestUrl, Object requestBean) {

            }
        });
    }

    /**
     * Does nothing when no user is logged in; type 50 checks daily tasks, type 51 achievement
     * tasks, and any other type sends no request. Each branch downloads the current list and
     * examines every task whose task_type equals the broadcast task_id.
     */
    private BroadcastReceiver coinsBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (MobiData.getInstance().getUser() != null) {
                if (action.equals(COINS_TASK_COMEPLETE)) {
                    // task_id is compared with each task's task_type, not with its id; a missing
                    // type defaults to 0 and matches no case of the switch.
                    final int task_id = intent.getIntExtra("task_id", 0);
                    int type = intent.getIntExtra("type", 0);
                    LogUtils.e("renwu", "task_id:" + task_id + " type:" + type);
                    switch (type) {
                        //日常任务
                        case 50:
                            HttpRequest.day_List(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
                                @Override
                                public void onNetSucceed(String requestUrl, Object requestBean) {
                                    // Each successful response replaces dayTaskList entirely
                                    // before the loop runs over it.
                                    dayTaskList = ((TodayTaskBeanResp) requestBean).getList();
                                    for (TaskBean dayTaskBean : dayTaskList) {
                                        //判断任务类型是否相等  判断任务的进度是否大于等于任务的总进度
                                        if (task_id == dayTaskBean.getTask_type() && dayTaskBean.getUpper_credit() >= dayTaskBean.getCredit()) {
                                            switch (task_id) {
                                                //划船里程
                                                case 6:
                                                    // Skipped while no record packet exists. The
                                                    // comparison is strict: a distance of 5.0 against
                                                    // lower_distance 5 is not enough, 5.2 is; the time
                                                    // and calorie cases below follow the same rule.
                                                    if (MobiData.getInstance().getRecordPacket() != null && Double.valueOf(MobiData.getInstance().getRecordPacket().getDistance()) > dayTaskBean.getLower_distance()) {
                                                        creditComplete(MobiData.getInstance().getUser().getMobi_id(), dayTaskBean.getId());
                                                    }
                                                    break;
                                                //划船时间
                                                case 7:
                                                    if (MobiData.getInstance().getRecordPacket() != null && Double.valueOf(MobiData.getInstance().getRecordPacket().getTime()) > dayTaskBean.getLower_duration()) {
                                                        creditComplete(MobiData.getInstance().getUser().getMobi_id(), dayTaskBean.getId());
                                                    }
                                                    break;
                                                //消耗卡路里
                                                case 8:
                                                    if (MobiData.getInstance().getRecordPacket() != null && Double.valueOf(MobiData.getInstance().getRecordPacket().getCalorie()) > dayTaskBean.getLower_calorie()) {
                                                        creditComplete(MobiData.getInstance().getUser().getMobi_id(), dayTaskBean.getId());
                                                    }
                                                    break;
                                                //成功对战
                                                case 12:
                                                    // opponent comes from the same broadcast intent and
                                                    // defaults to 0; unlike the distance, time and
                                                    // calorie cases this test is inclusive, so 3
                                                    // opponents meet a requirement of 3.
                                                    int opponent = intent.getIntExtra("opponent", 0);
                                                    if (opponent >= dayTaskBean.getOpponent()) {
                                                        creditComplete(MobiData.getInstance().getUser().getMobi_id(), dayTaskBean.getId());
                                                    }
                                                    break;
                                                // Any other matching task type is reported with no
                                                // further threshold check.
                                                default:
                                                    if (MobiData.getInstance().getUser() != null) {
                                                        creditComplete(MobiData.getInstance().getUser().getMobi_id(), dayTaskBean.getId());
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onNetFailed(String requestUrl, Object requestBean) {

                                }
                            });
                            break;
                        //成就任务
                        case 51:
                            HttpRequest.achievement_list(MobiData.getInstance().getUser().getMobi_id(), new HttpCallBack() {
                                @Override
                                public void onNetSucceed(String requestUrl, Object requestBean) {
                                    // The response object is used as the list itself, unlike the
                                    // daily branch, which unwraps a TodayTaskBeanResp; every
                                    // matching achievement is reported with no further threshold.
                                    achievementTaskList = (List<TaskBean>) requestBean;
                                    for (TaskBean achievementTaskBean : achievementTaskList) {
                                        if (task_id == achievementTaskBean.getTask_type() && achievementTaskBean.getUpper_credit() >= achievementTaskBean.getCredit()) {
                                            creditComplete(MobiData.getInstance().getUser().getMobi_id(), achievementTaskBean.getId());
                                        }
                                    }
                                }

                                @Override
                                public void onNetFailed(String requestUrl, Object requestBean) {
                                    LogUtils.e("renwu", "1");
                                }
                            });
                            break;
                    }
                }
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_REDELIVER_INTENT asks the system to recreate the service after it is killed and
        // deliver the last start intent again; the intent itself is not read here.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // The receiver registered in onCreate has to be unregistered here; the helpers are then
        // shut down and the shared command queue is stopped last.
        unregisterReceiver(coinsBroadCast);
        if (mServiceShadow != null) {
            mServiceShadow.onDestroy();
        }
        if (mBroadcastControler != null) {
            mBroadcastControler.finish();
        }
        if (mProtector != null) {
            mProtector.retire();
        }
        if (mAlarmTimer != null) {
            mAlarmTimer.destroy();
        }
        if (mDataManager != null) {
            mDataManager.finish();
        }
        if (mCommandQueue != null)
            mCommandQueue.stop();
        Log.i(TAG, "DataService onDestroy");
        super.onDestroy();
    }

    private void sendLocalBroadcast(Intent intent) {
        // Restricting the intent to this app's package keeps these broadcasts inside the app;
        // broadcastState sends its intents without this restriction.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public AlarmTimer getAlarmTimer() {
        return mAlarmTimer;
    }

    /**
     * 重置数据管理器
     */
    public void resetDataManager() {
        // Has no effect when the protocol has no data manager.
        if (mDataManager != null) {
            mDataManager.reset();
        }
    }

    /**
     * Stores the value in the shared static field, then announces it under ACTION_CONNECT_STATE
     * with the int in MESSAGE_CONN; the broadcast goes out even if the value did not change.
     */
    public synchronized void setState(int state) {
        DataService.state = state;
        final Intent intent = new Intent(ACTION_CONNECT_STATE);
        intent.putExtra(MESSAGE_CONN, state);
        sendLocalBroadcast(intent);
        Log.i(TAG, "State change to:" + state);
    }

    /**
     * Static read of the last value set by any instance; before any setState call it is
     * STATE_NONE.
     */
    public static int getState() {
        return state;
    }

    private void prepareSendData(Object command) {
        if (mPacketSender != null) {
            // The sender is given the fixed first argument 1 with the command; the confirmer is
            // told about the command only when a sender exists.
            mPacketSender.remindData(1, command);
            if (mPacketConfirmer != null) {
                mPacketConfirmer.onCommand(command);
            }
        }
    }

    /**
     * Drops the data with only a log line unless the state is STATE_CONNECTED; the caller gets no
     * failure signal.
     */
    public void sendData(Object data) {
        if (state != STATE_CONNECTED) {
            Log.e(TAG, "Can't send data!");
            return;
        }

        if (mDataManager != null) {
            mDataManager.sendData(data);
        }
    }

    public void onReceivePkt(Object data) {
        // Raw incoming data is parsed by the protocol's receiver; it is ignored when none was
        // built.
        if (mPacketReceiver != null) {
            mPacketReceiver.onReceive(data);
        }
    }

    public void broadcastReceivePkt(ResponsePacket pkt) {
        // FitnessState is updated first so that checkStopState reads this packet's state; data
        // listeners receive the packet before any stop alarm is sent.
        FitnessState.setState(pkt.getFitnessState());
        final Intent intent = new Intent(ACTION_RECEIVE_DATA);
        intent.putExtra(MESSAGE_DATA, pkt);
        sendLocalBroadcast(intent);
        checkStopState();
        broadcastState(pkt);
    }

    private void checkStopState() {
        // Fires ACTION_ALARM_STOP only when the stopped state 3 has lasted at least 120000 by
        // FitnessState's own measure, then clears FitnessState's record.
        if (FitnessState.getState() == 3 &&
                FitnessState.getStateLastTime() >= 120000) {
            final Intent intent = new Intent(ACTION_ALARM_STOP);
            sendLocalBroadcast(intent);
            FitnessState.clearStateRecord();
        }
    }

    /**
     * 广播设备使用状态的变化
     */
    private void broadcastState(ResponsePacket pkt) {
        // This local shadows the static connection state and holds the packet's fitness state
        // instead.
        int state = pkt.getFitnessState();
        Intent intent = new Intent();
        // Every state-1 packet sends this action, while the two deviceusing actions below fire
        // only on a change. Example: states 1, 1, 3 with lastBroadcastState 3 give this action
        // twice, the true action on the first packet and the false action on the third; states
        // other than 1 and 3 leave lastBroadcastState as it is.
        if (state == 1) {
            Intent intent_ = new Intent();
            intent_.setAction("com.garvefen.mobirowing.boxingusing");
            sendBroadcast(intent_);
        }
        if (state == 1 && lastBroadcastState == 3) {
            intent.setAction("com.garvefen.update.broadcast.deviceusing.true");
            sendBroadcast(intent);
            lastBroadcastState = 1;
        } else if (state == 3 && lastBroadcastState == 1) {
            intent.setAction("com.garvefen.update.broadcast.deviceusing.false");
            sendBroadcast(intent);
            lastBroadcastState = 3;
        }
    }


    public void broadcastNfcPkt(String uid) {
        final Intent intent = new Intent(ACTION_NFC_SCAN);
        intent.putExtra(MESSAGE_DATA, uid);
        // The uid also goes to standard output before the broadcast.
        System.out.println("广播的uid：" + uid);
        sendLocalBroadcast(intent);
    }

    /**
     * 广播压力数据包
     */
    public void broadcastStressPkt(ResponsePacket pkt) {
        // Updates FitnessState as broadcastReceivePkt does, but sends neither the stop alarm nor
        // the usage-state broadcasts.
        FitnessState.setState(pkt.getFitnessState());
        final Intent intent = new Intent(ACTION_STRESS_DATA);
        intent.putExtra(MESSAGE_DATA, pkt);
        sendLocalBroadcast(intent);
    }

    /**
     * 广播速度、状态和图表值
     *
     * @param graphdata   图表值，广播前除以300
     */
    public void broadcastJiaojiasudu(double jiaoJiaSuDu, int state, double graphdata) {
        final Intent intent = new Intent(ACTION_RECEIVE_DATA_JIAOJIASPEED);
        intent.putExtra(MESSAGE_DATA_JIAOJIASPEED, jiaoJiaSuDu);
        intent.putExtra(MESSAGE_DATA_STATE, state);
        // Example: graphdata 600 is sent as 2.0; the speed and state pass through unchanged.
        intent.putExtra(MESSAGE_DATA_GRAPH_VALUE, graphdata / 300.0);
        sendLocalBroadcast(intent);
    }
}
