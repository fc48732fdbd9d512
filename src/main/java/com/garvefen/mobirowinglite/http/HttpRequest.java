/*
 * Each public method builds one request and passes it to one of four answer handlers. The handler
 * decides how the body becomes what the callback receives. plain and the QR request go through
 * deliver, which parses the body as a JSON object, checks returncode and converts the record
 * according to the Type marker. text converts the whole body with Gson without checking any code,
 * body reads a raw ResponseBody into deliver, and typed passes on the object Retrofit has already
 * converted. A single Gson and a single Retrofit service, built when the class loads, serve every
 * request.
 */
package com.garvefen.mobirowinglite.http;

import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.AdventureChapter;
import com.garvefen.mobirowinglite.bean.AdventureGrade;
import com.garvefen.mobirowinglite.bean.Contact;
import com.garvefen.mobirowinglite.bean.ContactPerson;
import com.garvefen.mobirowinglite.bean.GiftBean;
import com.garvefen.mobirowinglite.bean.MessageModel;
import com.garvefen.mobirowinglite.bean.PersonalInfoResp;
import com.garvefen.mobirowinglite.bean.QrData;
import com.garvefen.mobirowinglite.bean.RelayDateilData;
import com.garvefen.mobirowinglite.bean.Resp;
import com.garvefen.mobirowinglite.bean.RiverCross;
import com.garvefen.mobirowinglite.bean.RowingRecordData;
import com.garvefen.mobirowinglite.bean.TaskBean;
import com.garvefen.mobirowinglite.bean.TodayTaskBeanResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.bean.WeekInfoBean;
import com.garvefen.mobirowinglite.bean.WorkOutWeek;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The older screens' requests to the account and rowing servers. Each call answers on its
 * callback with its action (the NetConfig address or path it stands for): onNetSucceed gets the
 * answer's record in the type the caller reads, onNetFailed the server's message (or the error).
 * A plain answer succeeds when its returncode is NetConfig.RETURN_CODE_SUCCESS.
 * The system property environment.host (e.g. http://127.0.0.1:8080) sends every request to that
 * host instead, keeping the path.
 */
public class HttpRequest implements NetConfig {
    private static final String TAG = "HttpRequest";
    /**
     * Shared by the Retrofit converter, deliver and text, so every path reads JSON the same way;
     * Gson instances can be used from several threads at once.
     */
    private static final Gson GSON = new Gson();
    /**
     * The product type as the string form taken by login and register; deviceRegister passes the
     * int constant itself.
     */
    private static final String PRODUCT_TYPE = String.valueOf(PRODUCT_TYPE_ROWING_LITE);

    /**
     * Converter order matters: Scalars comes first so Call<String> methods get the raw body text,
     * and Gson, which accepts any type, takes the typed calls that remain.
     */
    public static final RequestSerives requestSerives = new Retrofit.Builder()
            .baseUrl(HOST_MOBI)
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                // The property is read on every request, so setting or clearing it takes effect
                // without rebuilding the client.
                String host = System.getProperty("environment.host");
                if (host != null && !host.isEmpty()) {
                    // HttpUrl.get throws IllegalArgumentException if the property is not a
                    // well-formed http or https URL.
                    HttpUrl to = HttpUrl.get(host);
                    request = request.newBuilder().url(request.url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                }
                return chain.proceed(request);
            }).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .build()
            .create(RequestSerives.class);

    /** The record of the answer, in the type given, or null for none. */
    private static final Type RAW = Object.class;
    /** The record as a JSONObject. */
    private static final Type JSON_RECORD = JSONObject.class;
    /** The whole answer as a JSONObject. */
    private static final Type JSON_BODY = JsonObject.class;
    /** The whole answer as text. */
    private static final Type TEXT = String.class;

    // ---------------------------------------------------------------- account

    public static void login(int productType, String mobiDeviceToken, int sceneId, HttpCallBack callBack) {
        // This overload sends the given product type and always uses the WeChat-scan login type
        // with the scene id. The next one sends the fixed PRODUCT_TYPE and the caller's login
        // type.
        plain(requestSerives.login(String.valueOf(productType), mobiDeviceToken,
                String.valueOf(LOGIN_TYPE_WECHAT_SCAN), String.valueOf(sceneId)), LOGIN, User.class, callBack);
    }

    public static void login(String mobiDeviceToken, int loginType, String mobile, String unionid, String code,
                             HttpCallBack callBack) {
        // Both logins report LOGIN and turn the record into a User.
        plain(requestSerives.login(PRODUCT_TYPE, mobiDeviceToken, String.valueOf(loginType), mobile, unionid, code),
                LOGIN, User.class, callBack);
    }

    public static void getSmsCode(String phone, HttpCallBack callBack) {
        // With RAW, the callback gets the record as generic Gson maps and lists, or null when
        // there is none.
        plain(requestSerives.getSmsCode(phone), SMS_SEND, RAW, callBack);
    }

    public static void verifyPhone(String phone, String code, HttpCallBack callBack) {
        // The endpoint takes an int, so the code is parsed here. For example, "0123" is sent as
        // 123, and "12a4" fails before any request is made, reported under SMS_VERIFY.
        int verifyNum;
        try {
            verifyNum = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            callBack.onNetFailed(SMS_VERIFY, "验证码格式错误");
            return;
        }
        // verifyMessage answers with a ResponseBody, so it goes through body, which still ends in
        // the returncode check.
        body(requestSerives.verifyMessage(phone, verifyNum), SMS_VERIFY, callBack);
    }

    public static void registerByPhone(String mobile, HttpCallBack callBack) {
        // Answers like a login, with a User record, under REGISTER.
        plain(requestSerives.registerByPhone(mobile, PRODUCT_TYPE, "0", "", ""), REGISTER, User.class, callBack);
    }

    public static void registerByWechat(int loginType, String mobile, String unionid, String wechatInfo,
                                        int openidIndex, String openid, HttpCallBack callBack) {
        // openidIndex is sent as a string, and the record is read as a User, as for the other
        // register call.
        plain(requestSerives.registerByWechat(mobile, PRODUCT_TYPE, "0", unionid, wechatInfo, "", String.valueOf(openidIndex), openid),
                REGISTER, User.class, callBack);
    }

    public static void userUpdate(int mobiId, String nickname, int gender, long dob, float height, float weight,
                                  HttpCallBack callBack) {
        plain(requestSerives.userUpdate(mobiId, nickname, gender, dob, height, weight), USER_UPDATE, RAW, callBack);
    }

    public static void userWxUnbind(int mobiId, String unionid, HttpCallBack callBack) {
        // text parses the whole answer as Resp and checks no returncode, so the caller has to read
        // the outcome from the Resp.
        text(requestSerives.userWxUnbind(mobiId, unionid), USER_WX_UNBIND, Resp.class, callBack);
    }

    public static void deviceRegister(String mobiDeviceToken, String appVersion, String comment, HttpCallBack callBack) {
        plain(requestSerives.deviceRegister(mobiDeviceToken, "", PRODUCT_TYPE_ROWING_LITE, appVersion, comment),
                DEVICE_REGISTER, RAW, callBack);
    }

    public static void requestWechatInfo(String accessToken, String openid, HttpCallBack callBack) {
        // With TEXT the answer text is handed on unparsed, even if it is not JSON.
        text(requestSerives.requestWechatInfo(accessToken, openid), WECHAT_INFO, TEXT, callBack);
    }

    /**
     * A WeChat login QR code for the scene id.
     */
    public static void qrCode(int sceneId, final HttpCallBack callBack) {
        AjaxParams params = new AjaxParams();
        params.put(WECHAT_SCENE_ID, String.valueOf(sceneId));
        params.put(WECHAT_QR_MODE, String.valueOf(WECHAT_OPEN_QR));
        // FinalHttp does not pass through the Retrofit interceptor, so the same host override is
        // applied here by hand.
        String url = QR_CODE;
        String host = System.getProperty("environment.host");
        if (host != null && !host.isEmpty()) {
            HttpUrl to = HttpUrl.get(host);
            url = HttpUrl.get(QR_CODE).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
        }
        // MobiApp's FinalHttp sends the scene id and QR mode as GET parameters.
        MobiApp.getFinalHttp().get(url, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Takes the same returncode path as plain, with the record read as QrData, under
                // the QR_CODE action.
                deliver(s, QR_CODE, QrData.class, callBack);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Only the library's message is reported; errorNo and the Throwable are dropped.
                callBack.onNetFailed(QR_CODE, strMsg);
            }
        });
    }

    // ---------------------------------------------------------------- friends and messages

    public static void getUserInfoByMobile(String mobiles, HttpCallBack callBack) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds a List of
        // ContactPerson rather than a list of maps.
        plain(requestSerives.getUserInfoByMobile(mobiles), USER_INFO_BY_MOBILE,
                new TypeToken<List<ContactPerson>>() {}.getType(), callBack);
    }

    /**
     * type 1 follows the user with this mobile number, any other type the user toId.
     */
    public static void concernPerson(int type, String mobile, int fromId, int toId, HttpCallBack callBack) {
        // For example, type 1 with a mobile number calls the by-mobile endpoint and leaves toId
        // unused. Type 2 calls the by-id endpoint and leaves mobile unused.
        plain(type == 1 ? requestSerives.concernPersonByMobile(type, mobile, fromId)
                : requestSerives.concernPersonByid(type, fromId, toId), CONCERN_PERSON, RAW, callBack);
    }

    public static void unconcernPerson(int fromId, int toId, HttpCallBack callBack) {
        plain(requestSerives.unconcernPersonByid(fromId, toId), UNCONCERN_PERSON, RAW, callBack);
    }

    public static void concernList(int mobiId, int type, HttpCallBack callBack) {
        plain(requestSerives.concernList(mobiId, type), CONCERN_LIST, new TypeToken<List<Contact>>() {}.getType(), callBack);
    }

    public static void OnlineList(String mobiList, HttpCallBack callBack) {
        plain(requestSerives.onlineList(mobiList), ONLINE_LIST, new TypeToken<List<Contact>>() {}.getType(), callBack);
    }

    public static void eventList(int mobiId, HttpCallBack callBack) {
        plain(requestSerives.eventList(mobiId), EVENT_LIST, new TypeToken<List<MessageModel>>() {}.getType(), callBack);
    }

    public static void eventSendList(int mobiId, HttpCallBack callBack) {
        plain(requestSerives.eventSendList(mobiId), EVENT_SEND_LIST,
                new TypeToken<List<MessageModel>>() {}.getType(), callBack);
    }

    public static void eventSend(int fromId, int toId, String nickname, String headImgPath, int type, String title,
                                 String content, String redirection, HttpCallBack callBack) {
        plain(requestSerives.eventSend(fromId, toId, nickname, headImgPath, type, title, content, redirection),
                EVENT_SEND, RAW, callBack);
    }

    public static void eventRead(int mobiId, int id, HttpCallBack callBack) {
        plain(requestSerives.eventRead(mobiId, id), EVENT_READ, RAW, callBack);
    }

    public static void eventDelete(int mobiId, int id, int type, HttpCallBack callBack) {
        plain(requestSerives.eventDelete(mobiId, id, type), EVENT_DELETE, RAW, callBack);
    }

    // ---------------------------------------------------------------- week, share and devices

    public static void week_info(int mobiId, String mobiDeviceToken, float distance, HttpCallBack callBack) {
        plain(requestSerives.weekInfo(mobiId, mobiDeviceToken, distance), WEEK_INFO, WeekInfoBean.class, callBack);
    }

    public static void mainWeekInfo(int mobiId, HttpCallBack callBack) {
        // With JSON_RECORD, a missing or null record gives an empty JSONObject instead of null, so
        // callers can read it without a null check.
        plain(requestSerives.rowing_machine_week_rank_v2(mobiId), MAIN_WEEK_RANK_V2, JSON_RECORD, callBack);
    }

    public static void share_info(int mobiId, HttpCallBack callBack) {
        // JSON_BODY hands on the whole answer, returncode included, but only after the returncode
        // check has passed.
        plain(requestSerives.shareInfo(mobiId), SHARE_INFO, JSON_BODY, callBack);
    }

    public static void rowing_machine_share_config_info(HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_share_config_info(), SHARE_CONFIG_INFO, JSON_BODY, callBack);
    }

    public static void achievementIconList(HttpCallBack callBack) {
        // TEXT through plain still requires a successful returncode, then hands on the whole body
        // text rather than the record.
        plain(requestSerives.rowing_machine_achievement_icon_list(), ACHIEVEMENT_ICON_LIST, TEXT, callBack);
    }

    public static void bleConnectInfo(int mobiId, String mobiDeviceToken, int type, int state, String name,
                                      HttpCallBack callBack) {
        plain(requestSerives.bleConnectInfo(mobiId, mobiDeviceToken, type, state, name), BLUETOOTH_CONNECT_INFO,
                RAW, callBack);
    }

    // ---------------------------------------------------------------- workouts and plans

    public static void workout_template(int mobiId, HttpCallBack callBack) {
        plain(requestSerives.workoutTemplate(mobiId), WORKOUT_TEMPLATE,
                new TypeToken<List<WorkOutWeek>>() {}.getType(), callBack);
    }

    public static void workoutAdd(int mobiId, int type, String title, String description, String comment,
                                  String content, HttpCallBack callBack) {
        plain(requestSerives.workoutAdd(mobiId, type, title, description, comment, content), WORK_ADD, RAW, callBack);
    }

    public static void workoutEdit(int id, int mobiId, int type, String title, String description, String comment,
                                   String content, HttpCallBack callBack) {
        plain(requestSerives.workoutEdit(id, mobiId, type, title, description, comment, content), WORK_EDIT, RAW,
                callBack);
    }

    public static void workoutDelete(int id, int mobiId, HttpCallBack callBack) {
        plain(requestSerives.workoutDelete(id, mobiId), WORK_DELETE, RAW, callBack);
    }

    public static void workList(int mobiId, int dataType, int levelType, int page, int num, HttpCallBack callBack) {
        plain(requestSerives.workList(mobiId, dataType, levelType, page, num), WORK_LIST,
                new TypeToken<List<Workout>>() {}.getType(), callBack);
    }

    public static void workInfo(int id, HttpCallBack callBack) {
        plain(requestSerives.workInfo(id), WORK_INFO, Workout.class, callBack);
    }

    public static void workout_plan_finish(int mobiId, int id, int state, HttpCallBack callBack) {
        plain(requestSerives.workoutPlanFinish(mobiId, id, state), WORKOUT_PLAN_FINISH, RAW, callBack);
    }

    public static void workout_list(int mobiId, int week, HttpCallBack callBack) {
        plain(requestSerives.workoutPlanList(mobiId, week), WORKOUT_PLAN_LIST,
                new TypeToken<List<WorkOutWeek>>() {}.getType(), callBack);
    }

    public static void workout_edit(int mobiId, int id, int workoutId, HttpCallBack callBack) {
        // The record is read as a Boolean; an answer without a record delivers null.
        plain(requestSerives.workoutPlanEdit(mobiId, id, workoutId), WORKOUT_PLAN_EDIT, Boolean.class, callBack);
    }

    public static void workout_rest(int mobiId, int id, HttpCallBack callBack) {
        // Reports WORKOUT_PLAN_EDIT, the same action as workout_edit, so a callback that switches
        // on the action handles both the same way.
        plain(requestSerives.workoutPlanRest(mobiId, id), WORKOUT_PLAN_EDIT, Boolean.class, callBack);
    }

    // ---------------------------------------------------------------- coins and tasks

    public static void achievement_list(int mobiId, HttpCallBack callBack) {
        plain(requestSerives.achievementList(mobiId), ACHIEVEMENT_TASK,
                new TypeToken<List<TaskBean>>() {}.getType(), callBack);
    }

    public static void credit_info(int mobiId, HttpCallBack callBack) {
        plain(requestSerives.creditInfo(mobiId), CREDIT_INFO, JSON_RECORD, callBack);
    }

    public static void credit_history_list(int mobiId, int page, int num, HttpCallBack callBack) {
        plain(requestSerives.creditHistoryList(mobiId, page, num), CREDIT_HISTORY_LIST,
                new TypeToken<List<TaskBean>>() {}.getType(), callBack);
    }

    public static void day_List(int mobiId, HttpCallBack callBack) {
        // Here the record is a single TodayTaskBeanResp object, while the week list below is a
        // list of TaskBean.
        plain(requestSerives.dayList(mobiId), DAY_TASK, TodayTaskBeanResp.class, callBack);
    }

    public static void week_list(int mobiId, HttpCallBack callBack) {
        plain(requestSerives.weekList(mobiId), WEEK_TASK, new TypeToken<List<TaskBean>>() {}.getType(), callBack);
    }

    public static void credit_complete(int mobiId, int creditId, HttpCallBack callBack) {
        plain(requestSerives.creditComplete(mobiId, creditId), CREDIT_COMPLETE, RAW, callBack);
    }

    public static void gift_list(int num, HttpCallBack callBack) {
        plain(requestSerives.giftList(num), GIFT_LIST, new TypeToken<List<GiftBean>>() {}.getType(), callBack);
    }

    // ---------------------------------------------------------------- adventures and relays

    public static void adventure_list(int adventureType, HttpCallBack callBack) {
        plain(requestSerives.adventureList(adventureType), ADVENTURE_LIST,
                new TypeToken<List<AdventureChapter>>() {}.getType(), callBack);
    }

    public static void adventureInfo(int id, HttpCallBack callBack) {
        plain(requestSerives.adventureInfo(id), ADVENTURE_INFO, AdventureChapter.class, callBack);
    }

    public static void adventureRecordUpload(int mobiId, int adventureId, int duration, int distance,
                                             HttpCallBack callBack) {
        plain(requestSerives.adventureRecordUpload(mobiId, adventureId, duration, distance), ADVENTURE_RECORD_UPLOAD,
                RAW, callBack);
    }

    public static void adventureRiverInfo(int mobiId, int adventureId, HttpCallBack callBack) {
        plain(requestSerives.adventureRiverInfo(mobiId, adventureId), ADVENTURE_RIVER_INFO, AdventureGrade.class,
                callBack);
    }

    public static void adventure_river_cross(int mobiId, int type, HttpCallBack callBack) {
        plain(requestSerives.adventure_river_cross(mobiId, type), ADVENTURE_RIVER_CROSS, RiverCross.class, callBack);
    }

    public static void rowingMachineSet(int mobiId, int type, int inviteType, String mobiList, int id, int credit,
                                        int timeLimit, String description, HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_relay_set(mobiId, type, inviteType, mobiList, id, credit, timeLimit,
                description), ROWING_MACHINE_RELAY_SET, RAW, callBack);
    }

    public static void rowingMachineGet(int mobiId, int relayId, int distance, HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_relay_get(mobiId, relayId, distance), ROWING_MACHINE_RELAY_GET, RAW,
                callBack);
    }

    public static void rowingMachineSave(int mobiId, int adventureId, int distance, int currentDistance,
                                         int currentDuration, int eventNum, String event, HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_relay_save(mobiId, adventureId, distance, currentDistance, currentDuration,
                eventNum, event), ROWING_MACHINE_RELAY_SAVE, RAW, callBack);
    }

    public static void rowingMachineInitSave(int eventNum, int relayId, int mobiId, String event, int endDistance,
                                             int currentDuration, HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_relay_init_set(eventNum, relayId, mobiId, event, endDistance,
                currentDuration), ROWING_MACHINE_RELAY_INIT_SET, RAW, callBack);
    }

    public static void rowingMachineRelayComplete(int detailId, int mobiId, String event, int duration,
                                                  HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_relay_complete(detailId, mobiId, event, duration),
                ROWING_MACHINE_RELAY_COMPLETE, RAW, callBack);
    }

    public static void rowingMachineList(int type, int mobiId, int page, int num, HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_relay_list(type, mobiId, page, num), ROWING_MACHINE_RELAY_LIST,
                new TypeToken<List<RowingRecordData>>() {}.getType(), callBack);
    }

    public static void rowingMachineRelayDetailList(int relayId, HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_relay_detail_list(relayId), ROWING_MACHINE_RELAY_DETAIL_LIST,
                new TypeToken<List<RelayDateilData>>() {}.getType(), callBack);
    }

    public static void rowingMachineDel(int mobiId, int id, HttpCallBack callBack) {
        plain(requestSerives.rowing_machine_relay_del(mobiId, id), ROWING_MACHINE_RELAY_DEL, RAW, callBack);
    }

    // ---------------------------------------------------------------- data, ranks and records

    public static void personalHistoryData(int mobiId, String token, String mobiDeviceToken, HttpCallBack callBack) {
        // typed calls are converted by Retrofit's Gson converter to the method's declared type,
        // with no returncode check; the caller reads the outcome from the object.
        typed(requestSerives.personalHistoryData(mobiId, token, mobiDeviceToken), PERSONAL_HISTORY_DATA, callBack);
    }

    public static void getPersonalInfo(int mobiId, HttpCallBack callBack) {
        // Goes through text, so the whole body becomes one PersonalInfoResp, with no returncode
        // check.
        text(requestSerives.getPersonalInfo(mobiId), GET_PERSONAL_INFO, PersonalInfoResp.class, callBack);
    }

    public static void getPersonalRank(int mobiId, int type, HttpCallBack callBack) {
        typed(requestSerives.getPersonalRank(mobiId, type), GET_PERSONAL_RANK, callBack);
    }

    public static void getMachineRank(int mobiId, int userType, int type, int page, int num, HttpCallBack callBack) {
        typed(requestSerives.getMachineRank(mobiId, userType, type, page, num), GET_MACHINE_RANK, callBack);
    }

    public static void getConcernInfo(int mobiId, HttpCallBack callBack) {
        typed(requestSerives.getConcernInfo(mobiId), GET_CONCERN_INFO, callBack);
    }

    public static void getRecordList(int mobiId, int type, int page, int num, HttpCallBack callBack) {
        typed(requestSerives.getRecordList(mobiId, type, page, num), GET_RECORD_LIST, callBack);
    }

    public static void getShortcut(int mobiId, HttpCallBack callBack) {
        typed(requestSerives.getShortcut(mobiId), GET_SHORTCUT, callBack);
    }

    public static void uploadShortcut(int mobiId, int type, String data, HttpCallBack callBack) {
        // The upload's answer is handed on as Retrofit converts it, so success means only that an
        // HTTP 2xx answer with a body came back.
        typed(requestSerives.uploadShortcut(mobiId, type, data), UPLOAD_SHORTCUT, callBack);
    }

    // ---------------------------------------------------------------- competitions and seasons

    public static void competitionRoomList(int type, HttpCallBack callBack) {
        typed(requestSerives.competitionRoomList(type), COMPETITION_ROOM_LIST, callBack);
    }

    public static void compeCreateRoom(int mobiId, String name, String headimgurl, int type, int isSeason,
                                       HttpCallBack callBack) {
        // Creating and joining rooms both report through typed, so the caller reads room details
        // from the converted answer.
        typed(requestSerives.compeCreateRoom(mobiId, name, headimgurl, type, isSeason), COMPETITION_CREATE_ROOM,
                callBack);
    }

    public static void compeInvitePlayer(String roomId, int type, String mobile, int position, int competitionType,
                                         HttpCallBack callBack) {
        typed(requestSerives.compeInvitePlayerByMobile(roomId, type, mobile, position, competitionType),
                COMPE_INVITE_PLAYER, callBack);
    }

    public static void compeInvitePlayerById(String roomId, int type, int mobiId, int position, int competitionType,
                                             HttpCallBack callBack) {
        typed(requestSerives.compeInvitePlayerById(roomId, type, mobiId, position, competitionType),
                COMPE_INVITE_PLAYER, callBack);
    }

    public static void compeRoomJoin(int mobiId, String roomId, String nickname, String headImgPath, int type,
                                     HttpCallBack callBack) {
        typed(requestSerives.compeRoomJoin(mobiId, roomId, nickname, headImgPath, type), COMPE_ROOM_JOIN, callBack);
    }

    public static void compeRoomLeave(String roomId, int leaveId, HttpCallBack callBack) {
        typed(requestSerives.compeRoomLeave(roomId, leaveId), COMPE_ROOM_LEAVE, callBack);
    }

    public static void compeStart(String roomId, int type, HttpCallBack callBack) {
        typed(requestSerives.compeStart(roomId, type), COMPE_START, callBack);
    }

    public static void compeRoomSync(int mobiId, String roomId, int type, String section, float value, float speed,
                                     int frequency, int calorie, int heartrate, HttpCallBack callBack) {
        typed(requestSerives.compeRoomSync(mobiId, roomId, type, section, value, speed, frequency, calorie, heartrate),
                COMPE_ROOM_SYNC, callBack);
    }

    public static void competitionBestData(int mobiId, HttpCallBack callBack) {
        typed(requestSerives.competitionBestData(mobiId), COMPETITION_BEST_DATA, callBack);
    }

    /**
     * cached marks a result kept from an earlier run that is sent late; it goes the same way.
     */
    public static void competitionUpload(int mobiId, int type, String mobiDeviceToken, float score, int duration,
                                         String section, boolean cached, HttpCallBack callBack) {
        typed(requestSerives.competitionUpload(mobiId, type, mobiDeviceToken, score, duration, section),
                COMPETITION_UPLOAD, callBack);
    }

    public static void getSeasonInfo(int mobiId, HttpCallBack callBack) {
        typed(requestSerives.getSeasonInfo(mobiId), GET_SEASON_INFO, callBack);
    }

    public static void getSeasonBestData(int mobiId, HttpCallBack callBack) {
        typed(requestSerives.getSeasonBestData(mobiId), GET_SEASON_BEST_DATA, callBack);
    }

    /**
     * type 1 lists the rooms the user made, type 2 the rooms the user joined.
     */
    public static void getSeasonHistory(int mobiId, int page, int limit, int type, HttpCallBack callBack) {
        // For example, type 1 reports GET_SEASON_HISTORY_CREATE. Any other value, not only 2,
        // reports GET_SEASON_HISTORY_JOIN.
        typed(requestSerives.getSeasonHistory(mobiId, page, limit, type),
                type == 1 ? GET_SEASON_HISTORY_CREATE : GET_SEASON_HISTORY_JOIN, callBack);
    }

    public static void getSeasonReplay(String roomId, HttpCallBack callBack) {
        typed(requestSerives.getSeasonReplay(roomId), GET_SEASON_REPLAY, callBack);
    }

    // ---------------------------------------------------------------- video courses

    public static void getVideoCourseList(int type, HttpCallBack callBack) {
        // The action carries the type. For example, type 2 reports GET_VIDEO_COURSE_LIST + "/2",
        // so lists of different types can be told apart in one callback.
        typed(requestSerives.getVideoCourseList(type), GET_VIDEO_COURSE_LIST + "/" + type, callBack);
    }

    public static void getVideoChapterList(int courseId, HttpCallBack callBack) {
        typed(requestSerives.getVideoChapterList(courseId), GET_VIDEO_CHAPTER_LIST, callBack);
    }

    public static void getVideoChapterDetail(int mobiId, int chapterId, HttpCallBack callBack) {
        typed(requestSerives.getVideoChapterDetail(mobiId, chapterId), GET_VIDEO_CHAPTER_DETAIL, callBack);
    }

    public static void postVideoCourseComplete(int mobiId, int chapterId, HttpCallBack callBack) {
        typed(requestSerives.postVideoCourseComplete(mobiId, chapterId), POST_VIDEO_COURSE_COMPLETE, callBack);
    }

    // ---------------------------------------------------------------- answers

    /** An answer with returncode, returnmessage and record; the record goes on as type. */
    private static void plain(Call<String> call, final String action, final Type type, final HttpCallBack callBack) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // On a non-2xx answer Retrofit leaves body null, so both cases report the status.
                // For example, a 500 answer gives "HTTP 500".
                if (!response.isSuccessful() || response.body() == null) {
                    callBack.onNetFailed(action, "HTTP " + response.code());
                    return;
                }
                deliver(response.body(), action, type, callBack);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Only plain logs transport failures. A Throwable with no message is reported as
                // the text "null".
                LogUtils.e(TAG, action + " failed: " + t);
                callBack.onNetFailed(action, String.valueOf(t.getMessage()));
            }
        });
    }

    /** An answer that is one whole object of its own (no returncode to check). */
    private static void text(Call<String> call, final String action, final Type type, final HttpCallBack callBack) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callBack.onNetFailed(action, "HTTP " + response.code());
                    return;
                }
                try {
                    // The comparison is by identity with the TEXT marker. A Gson syntax error, or
                    // a RuntimeException from onNetSucceed itself, is turned into onNetFailed.
                    callBack.onNetSucceed(action, type == TEXT ? response.body() : GSON.fromJson(response.body(), type));
                } catch (RuntimeException e) {
                    callBack.onNetFailed(action, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callBack.onNetFailed(action, String.valueOf(t.getMessage()));
            }
        });
    }

    /** An answer of the phone-verification service, handed on as the plain answer. */
    private static void body(Call<ResponseBody> call, final String action, final HttpCallBack callBack) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The check sits inside the try because string() below can throw IOException.
                    if (!response.isSuccessful() || response.body() == null) {
                        callBack.onNetFailed(action, "HTTP " + response.code());
                        return;
                    }
                    // string() reads the whole body into memory and closes it.
                    deliver(response.body().string(), action, RAW, callBack);
                } catch (IOException e) {
                    callBack.onNetFailed(action, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callBack.onNetFailed(action, String.valueOf(t.getMessage()));
            }
        });
    }

    /** A typed answer (a Resp2 subclass), handed on whole. */
    private static <T> void typed(Call<T> call, final String action, final HttpCallBack callBack) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Relies entirely on the converter. An empty body, such as a 204 answer, also
                // counts as a failure.
                if (response.isSuccessful() && response.body() != null) {
                    callBack.onNetSucceed(action, response.body());
                } else {
                    callBack.onNetFailed(action, "HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callBack.onNetFailed(action, String.valueOf(t.getMessage()));
            }
        });
    }

    private static void deliver(String body, String action, Type type, HttpCallBack callBack) {
        JsonObject answer;
        try {
            // Text that is not JSON, or JSON that is not an object such as an array, fails with
            // the raw body as the message.
            answer = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            callBack.onNetFailed(action, body);
            return;
        }
        // getAsString reads numbers and strings alike, so a returncode of 0 and one of "0" both
        // give "0".
        String code = answer.has("returncode") ? answer.get("returncode").getAsString() : "";
        if (!RETURN_CODE_SUCCESS.equals(code)) {
            JsonElement message = answer.get("returnmessage");
            // With no returnmessage, or a null one, the code itself is the message. For example,
            // returncode 500 with no message reports "500".
            callBack.onNetFailed(action, message == null || message.isJsonNull() ? code : message.getAsString());
            return;
        }
        try {
            JsonElement record = answer.get("record");
            Object data;
            // The markers are compared with ==. Class objects are unique, so any String.class or
            // Object.class passed in matches, while TypeToken list types fall through to the last
            // branch.
            if (type == TEXT) {
                data = body;
            } else if (type == JSON_BODY) {
                // JSON_BODY builds an org.json object from the whole body; a JSONException is
                // caught below.
                data = new JSONObject(body);
            } else if (type == JSON_RECORD) {
                data = record == null || record.isJsonNull() ? new JSONObject() : new JSONObject(record.toString());
            } else if (type == RAW) {
                // With RAW, Gson maps objects to maps, arrays to lists and numbers to Double. For
                // example, a record of {"id":3} gives a map with id 3.0.
                data = record == null || record.isJsonNull() ? null : GSON.fromJson(record, Object.class);
            } else {
                // Any other type converts the record directly. A missing record makes Gson return
                // null, which is still delivered as a success.
                data = GSON.fromJson(record, type);
            }
            // onNetSucceed is called inside the try, so an exception thrown by the callback is
            // also reported through onNetFailed.
            callBack.onNetSucceed(action, data);
        } catch (Exception e) {
            // Conversion errors are logged with the action before being reported.
            LogUtils.e(TAG, action + ": " + e);
            callBack.onNetFailed(action, String.valueOf(e.getMessage()));
        }
    }
}
