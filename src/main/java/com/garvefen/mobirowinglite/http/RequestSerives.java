/*
 * Declares the client's HTTP endpoints as a Retrofit service interface, where each method
 * describes one POST request and Retrofit builds the implementation at run time from the
 * annotations. Most methods send form-encoded fields and return the raw body as a String, leaving
 * parsing to the caller. The season, competition, video, room and shortcut methods instead name
 * typed response beans. The last group sends its values as URL query parameters and returns the
 * unparsed ResponseBody. Absolute URLs go straight to the account host, while paths starting with
 * a slash resolve against the host of the base URL the Retrofit instance was built with, and
 * nothing is sent until the returned Call is executed or enqueued.
 */
package com.garvefen.mobirowinglite.http;

import com.garvefen.mobirowinglite.bean.CompeCreateRoomResp;
import com.garvefen.mobirowinglite.bean.CompeInvitePlayerResp;
import com.garvefen.mobirowinglite.bean.CompeRoomJoinResp;
import com.garvefen.mobirowinglite.bean.CompeRoomLeaveResp;
import com.garvefen.mobirowinglite.bean.CompeRoomSyncResp;
import com.garvefen.mobirowinglite.bean.CompeStartResp;
import com.garvefen.mobirowinglite.bean.CompetitionBestDataResp;
import com.garvefen.mobirowinglite.bean.CompetitionDataListResp;
import com.garvefen.mobirowinglite.bean.CompetitionRoomListResp;
import com.garvefen.mobirowinglite.bean.CompetitionUploadResp;
import com.garvefen.mobirowinglite.bean.ConcernInfoResp;
import com.garvefen.mobirowinglite.bean.GetShortcutResp;
import com.garvefen.mobirowinglite.bean.MachineRankResp;
import com.garvefen.mobirowinglite.bean.PersonalHistoryDataResp;
import com.garvefen.mobirowinglite.bean.PersonalRankResp;
import com.garvefen.mobirowinglite.bean.RecordListResp;
import com.garvefen.mobirowinglite.bean.SeasonBestDataResp;
import com.garvefen.mobirowinglite.bean.SeasonHistoryResp;
import com.garvefen.mobirowinglite.bean.SeasonInfoResp;
import com.garvefen.mobirowinglite.bean.UploadShortcutResp;
import com.garvefen.mobirowinglite.bean.VideoChapterDetailResp;
import com.garvefen.mobirowinglite.bean.VideoChapterListResp;
import com.garvefen.mobirowinglite.bean.VideoCourseCompleteResp;
import com.garvefen.mobirowinglite.bean.VideoCourseListResp;
import com.garvefen.mobirowinglite.bean.WeekInfoBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit.create turns this interface into a proxy, so every method must keep an HTTP annotation
 * and return Call, or Retrofit rejects it. A returned Call runs only once; to send the same
 * request again, call clone() on it. Methods returning String need a converter on the Retrofit
 * instance that can produce String.
 */
public interface RequestSerives {

    //注册
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/register")
    Call<String> registerByPhone(@Field("mobile") String mobile, @Field("mobi_product_type") String mobi_product_type, @Field("is_import") String isImport, @Field("enterprise_id") String enterprise_id, @Field("openid_index")String openid_index);

    /**
     * Posts to the same register endpoint as the first registerByPhone and adds the WeChat
     * identity fields. Java picks this overload by its eight String arguments. A null argument
     * leaves its field out of the form body rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/register")
    Call<String> registerByWechat(@Field("mobile") String mobile, @Field("mobi_product_type") String mobi_product_type, @Field("is_import") String isImport, @Field("unionid") String unionid, @Field("wechat_info") String weChatInfoStr, @Field("enterprise_id") String enterprise_id, @Field("openid_index") String openid_index, @Field("openid") String openid);

    //登陆
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/login")
    Call<String> login(@Field("mobi_product_type") String mobi_product_type, @Field("mobi_device_token") String mobi_device_token, @Field("login_type") String login_type, @Field("sceneid") String sceneid);

    /**
     * Second login overload on the same endpoint. It replaces sceneid with mobile, unionid and
     * code, and Java tells the two apart only by argument count (four versus six Strings). The
     * server receives only the fields of the overload that was called.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/login")
    Call<String> login(@Field("mobi_product_type") String mobi_product_type, @Field("mobi_device_token") String mobi_device_token, @Field("login_type") String login_type, @Field("mobile") String mobile, @Field("unionid") String unionid,@Field("code") String code);

    //获取用户信息（通过手机号）
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/user_info_by_mobile")
    Call<String> getUserInfoByMobile(@Field("mobile_list") String mobile);

    //关注（通过手机号）
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_concern")
    Call<String> concernPersonByMobile(@Field("type") int type, @Field("mobile") String mobile, @Field("from_id") int from_id);

    //关注（通过id）
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_concern")
    Call<String> concernPersonByid(@Field("type") int type, @Field("from_id") int from_id, @Field("to_id") int to_id);

    //取关
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_unconcern")
    Call<String> unconcernPersonByid(@Field("from_id") int from_id, @Field("to_id") int to_id);

    //关注列表
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_concern_list")
    Call<String> concernList(@Field("mobi_id") int mobi_id, @Field("type") int type);

    //登出
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/logout")
    Call<String> logout(@Field("mobi_id") String mobi_id, @Field("mobi_product_type") String mobi_product_type, @Field("mobi_device_token") String mobi_device_token, @Field("token") String token);


    //修改个人信息
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/user_update")
    Call<String> userUpdate(@Field("mobi_id") int mobi_id, @Field("nickname") String nickname, @Field("gender") int gender, @Field("dob") long dob, @Field("height") float height, @Field("weight") float weight);

    //设备注册
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/device_register")
    Call<String> deviceRegister(@Field("mobi_device_token") String mobi_device_token, @Field("enterprise_id") String enterprise_id, @Field("product_type") int product_type, @Field("app_version") String app_version, @Field("comment") String comment);

    //上传数据
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_upload")
    Call<String> upload(@FieldMap Map<String,String> params);

    //上传心跳
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_heartbeat")
    Call<String> uploadHeartBeat(@FieldMap Map<String,String> params);

    //用户信息统计
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_week_info")
    Call<String> weekInfo(@Field("mobi_id") int mobi_id, @Field("mobi_device_token") String token, @Field("disatnce") float distance);

    //静态分享信息
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_share_info")
    Call<String> shareInfo(@Field("mobi_id") int mobi_id);

    //是否在线
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_online_list")
    Call<String> onlineList(@Field("mobi_list") String mobi_list);

    /**
     * Sends the user's mobi_id as the only form field, with the int written as decimal text: 42
     * goes out as mobi_id=42.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_event_list")
    Call<String> eventList(@Field("mobi_id") int mobi_id);

    /**
     * Sends the same single mobi_id field as eventList but to a different endpoint path, so the
     * two lists come from separate server routes.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_my_event")
    Call<String> eventSendList(@Field("mobi_id") int mobi_id);

    /**
     * Each of the eight arguments becomes its own form field. Form encoding percent-encodes the
     * Strings, so a title or content containing spaces or & still arrives intact.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_event_send")
    Call<String> eventSend(@Field("from_id") int from_id, @Field("to_id") int to_id, @Field("nickname") String nickname, @Field("head_img_path") String head_img_path, @Field("type") int type, @Field("title") String title, @Field("content") String content, @Field("redirection") String redirection);

    /**
     * Identifies one event by id, together with the mobi_id of the user it belongs to.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_event_read")
    Call<String> eventRead(@Field("mobi_id") int mobi_id, @Field("id") int id);

    /**
     * Shares its endpoint with eventDeleteAll. On the wire the only difference is that this
     * variant includes the id field, so dropping id here would produce exactly the request
     * eventDeleteAll sends.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_event_delete")
    Call<String> eventDelete(@Field("mobi_id") int mobi_id, @Field("id") int id, @Field("type") int type);

    /**
     * Omits id entirely rather than sending a placeholder, so only mobi_id and type reach the
     * endpoint.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_event_delete")
    Call<String> eventDeleteAll(@Field("mobi_id") int mobi_id, @Field("type") int type);

    //周排行
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_week_rank_v2")
    Call<String> rowing_machine_week_rank_v2(@Field("mobi_id") int mobi_id);

    //蓝牙连接信息上传
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/bluetooth_connect_info")
    Call<String> bleConnectInfo(@Field("mobi_id") int mobi_id, @Field("mobi_device_token") String mobi_device_token, @Field("type") int type, @Field("state") int state, @Field("bluetooth_name") String name);

    //=================社交训练===================
    //获取微信用户信息
    @FormUrlEncoded
    @POST("https://api.weixin.qq.com/sns/userinfo")
    Call<String> requestWechatInfo(@Field("access_token")String accessToken,@Field("openid")String openId);

    //获取训练模板列表
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_template")
    Call<String> workoutTemplate(@Field("mobi_id") int mobi_id);

    //创建训练
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_add")
    Call<String> workoutAdd(@Field("mobi_id") int mobi_id, @Field("type") int type, @Field("title") String title, @Field("description") String description, @Field("comment") String comment, @Field("content") String content);

    //编辑训练
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_edit")
    Call<String> workoutEdit(@Field("id") int id, @Field("mobi_id") int mobi_id, @Field("type") int type, @Field("title") String title, @Field("description") String description, @Field("comment") String comment, @Field("content") String content);

    //删除训练
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_delete")
    Call<String> workoutDelete(@Field("id") int id, @Field("mobi_id") int mobi_id);

    //训练列表
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_list")
    Call<String> workList(@Field("mobi_id") int mobi_id, @Field("data_type") int data_type, @Field("level_type") int level_type, @Field("page") int page, @Field("page_num") int num);

    //训练详情
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_info")
    Call<String> workInfo(@Field("id") int id);

    //准备计划已完成
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_plan_finish")
    Call<String> workoutPlanFinish(@Field("mobi_id") int mobi_id, @Field("id") int id, @Field("state") int state);

    //准备计划
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_plan_list")
    Call<String> workoutPlanList(@Field("mobi_id") int mobi_id, @Field("week") int week);

    //安排计划
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_plan_edit")
    Call<String> workoutPlanEdit(@Field("mobi_id") int mobi_id, @Field("id") int id, @Field("workout_id") int workout_id);

    //安排休息
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_plan_edit")
    Call<String> workoutPlanRest(@Field("mobi_id") int mobi_id, @Field("id") int id);

    //收藏
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_store")
    Call<String> workoutStore(@Field("mobi_id") int mobi_id, @Field("workout_id") int workout_id);

    //取消收藏
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/workout_unstore")
    Call<String> workoutUnStore(@Field("mobi_id") int mobi_id, @Field("workout_id") int workout_id);

    //====================荣誉系统===================

    //勋章集合列表
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/achievement_credit_list")
    Call<String> achievementList(@Field("mobi_id") int mobi_id);

    //积分信息
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/credit_info")
    Call<String> creditInfo(@Field("mobi_id") int mobi_id);

    //获取积分历史列表
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/credit_history_list")
    Call<String> creditHistoryList(@Field("mobi_id") int mobi_id,@Field("page") int page, @Field("num") int num);

    /**
     * Sends only mobi_id. weekList posts the same field to a separate endpoint.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/day_credit_list")
    Call<String> dayList(@Field("mobi_id") int mobi_id);

    /**
     * Same single mobi_id field as dayList, sent to the weekly endpoint.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/week_credit_list")
    Call<String> weekList(@Field("mobi_id") int mobi_id);

    //完成积分任务
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/credit_complete")
    Call<String> creditComplete(@Field("mobi_id") int mobi_id, @Field("id") int credit_id);

    //====================礼品===================
    //礼品列表
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/gift_list")
    Call<String> giftList(@Field("num") int num);

    //===================冒险===================

    @FormUrlEncoded
    @POST("http://account.rowingclub.example/adventure_list")
    Call<String> adventureList(@Field("adventure_type")int adventure_type);

    /**
     * Looks up one adventure by id. Unlike adventureList, it sends no adventure_type.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/adventure_info")
    Call<String> adventureInfo(@Field("id") int id);

    //创建冒险保存
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/adventure_record_upload")
    Call<String> adventureRecordUpload(@Field("mobi_id") int mobi_id, @Field("adventure_id") int adventure_id, @Field("duration") int duration, @Field("distance") int distance);

    //获取冒险河流信息
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/adventure_river_info")
    Call<String> adventureRiverInfo(@Field("mobi_id") int mobi_id, @Field("adventure_id") int adventure_id);

    /**
     * The method name mirrors the endpoint path. The type argument is sent as a decimal form field
     * next to mobi_id.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/adventure_river_cross")
    Call<String> adventure_river_cross(@Field("mobi_id")int mobi_id, @Field("type")int type);

    //=====================接力赛========================

    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_set")
    Call<String> rowing_machine_relay_set(@Field("mobi_id")int mobi_id, @Field("type")int type, @Field("invite_type")int invite_type, @Field("mobi_list")String mobi_list, @Field("id")int id, @Field("credit")int credit, @Field("time_limit")int time_limit, @Field("description")String description);

    /**
     * distance is an int, so the caller must round or truncate a fractional distance before this
     * call; for example, 1234.9 has to become 1234 or 1235 first.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_get")
    Call<String> rowing_machine_relay_get(@Field("mobi_id")int mobi_id, @Field("relay_id")int relay_id, @Field("distance")int distance);

    /**
     * event is a single String, so the caller must serialize any structured event data before the
     * call. event_num is sent as its own field alongside it.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_save")
    Call<String> rowing_machine_relay_save(@Field("mobi_id")int mobi_id, @Field("adventure_id")int adventure_id, @Field("distance")int distance, @Field("current_distance")int current_distance, @Field("current_duration")int current_duration, @Field("event_num")int event_num, @Field("event")String event);

    /**
     * The parameter order differs from rowing_machine_relay_save, with event_num first and
     * relay_id second. The server matches fields by name, but callers passing several ints in a
     * row must follow this signature's order, or values land in the wrong fields.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_init_set")
    Call<String> rowing_machine_relay_init_set(@Field("event_num")int event_num, @Field("relay_id")int relay_id, @Field("mobi_id")int mobi_id, @Field("event")String event, @Field("end_distance")int end_distance, @Field("current_duration")int current_duration);

    /**
     * Keyed by detail_id rather than relay_id. duration is an int and is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_complete")
    Call<String> rowing_machine_relay_complete(@Field("detail_id")int detail_id, @Field("mobi_id")int mobi_id, @Field("event")String event, @Field("duration")int duration);

    /**
     * Paged list: page and num are passed through unchanged, so whether page starts at 0 or 1
     * depends on the caller and the server.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_list")
    Call<String> rowing_machine_relay_list(@Field("type")int type, @Field("mobi_id")int mobi_id, @Field("page")int page, @Field("num")int num);

    /**
     * Takes only detail_id; no user id is sent with this request.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_detail_info")
    Call<String> rowing_machine_relay_detail_info(@Field("detail_id")int detail_id);

    /**
     * Lists the users of one relay and sends the requesting mobi_id along with relay_id.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_user_list")
    Call<String> rowing_machine_relay_user_list(@Field("mobi_id")int mobi_id, @Field("relay_id")int relay_id);

    /**
     * Takes only relay_id, unlike rowing_machine_relay_user_list, which also sends mobi_id.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_detail_list")
    Call<String> rowing_machine_relay_detail_list(@Field("relay_id")int relay_id);

    /**
     * Deletes the relay identified by id and sends the requesting mobi_id alongside it.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/rowing_machine_relay_del")
    Call<String> rowing_machine_relay_del(@Field("mobi_id")int mobi_id,@Field("id")int id);

    //=====================新增分享=============

    @POST("http://account.rowingclub.example/rowing_machine_achievement_icon_list")
    Call<String> rowing_machine_achievement_icon_list();

    @POST("http://account.rowingclub.example/rowing_machine_share_config_info")
    Call<String> rowing_machine_share_config_info();

    //=====================赛季=============
    @FormUrlEncoded
    @POST("/season_history")
    Call<SeasonHistoryResp> getSeasonHistory(@Field("mobi_id")int mobi_id,@Field("page")int page,@Field("limit")int limit,
                                             @Field("type")int type);

    /**
     * Returns the same SeasonHistoryResp type as getSeasonHistory, so one response class serves
     * both calls. room_id is a String here, unlike the int ids used elsewhere.
     */
    @FormUrlEncoded
    @POST("/season_replay")
    Call<SeasonHistoryResp> getSeasonReplay(@Field("room_id")String room_id);

    /**
     * Relative path, resolved against the base URL's host; sends only mobi_id and gets back a
     * parsed SeasonBestDataResp.
     */
    @FormUrlEncoded
    @POST("/season_best_data")
    Call<SeasonBestDataResp> getSeasonBestData(@Field("mobi_id")int mobi_id);

    /**
     * Sends only mobi_id; the response is converted into a SeasonInfoResp instead of being
     * returned as text.
     */
    @FormUrlEncoded
    @POST("/season_info")
    Call<SeasonInfoResp> getSeasonInfo(@Field("mobi_id")int mobi_id);

    //=====================排位赛=============
    @FormUrlEncoded
    @POST("/rowing_machine_competition_data_list")
    Call<CompetitionDataListResp> competitionDataList(@Field("mobi_id")int mobi_id,
                                                      @Field("type")int type);

    /**
     * Sends only mobi_id. Compared with competitionDataList, it leaves out the type field.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_competition_best_data")
    Call<CompetitionBestDataResp> competitionBestData(@Field("mobi_id")int mobi_id);

    /**
     * score is a float written out by Float.toString: 12.5f becomes score=12.5, and values of 10^7
     * or more switch to exponent form such as 1.0E7. section is passed as a caller-built String.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_competition_upload")
    Call<CompetitionUploadResp> competitionUpload(@Field("mobi_id")int mobi_id,
                                                  @Field("type")int type,
                                                  @Field("mobi_device_token")String mobi_device_token,
                                                  @Field("score")float score,
                                                  @Field("duration")int duration,
                                                  @Field("section") String section);

    //=====================特训=============
    @FormUrlEncoded
    @POST("/rowing_machine_video_course_list")
    Call<VideoCourseListResp> getVideoCourseList(@Field("type")int type);

    /**
     * Fetches the chapters of one course, selected by course_id, with no user id sent.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_video_chapter_list")
    Call<VideoChapterListResp> getVideoChapterList(@Field("course_id")int course_id);

    /**
     * Sends the user's mobi_id together with chapter_id, so the detail is requested for that user.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_video_chapter_detail")
    Call<VideoChapterDetailResp> getVideoChapterDetail(@Field("mobi_id")int mobi_id,
                                                       @Field("chapter_id")int chapter_id);

    /**
     * Identified by the same mobi_id and chapter_id pair as getVideoChapterDetail, and the reply
     * is parsed into VideoCourseCompleteResp.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_video_course_complete")
    Call<VideoCourseCompleteResp> postVideoCourseComplete(@Field("mobi_id")int mobi_id,
                                                       @Field("chapter_id")int chapter_id);

    /**
     * Resolves against the base URL's host, while weekInfo posts to an absolute URL with the same
     * route name and different fields. These are two separate requests, and this one returns a
     * parsed WeekInfoBean.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_week_info")
    Call<WeekInfoBean> getWeekInfo(@Field("mobi_id")int mobi_id,
                                                       @Field("chapter_id")int chapter_id);

    //=====================房间竞赛=============
    @FormUrlEncoded
    @POST("/competition_room_list")
    Call<CompetitionRoomListResp> competitionRoomList(@Field("type")int type);

    /**
     * Sends the creator's display name and head image URL together with mobi_id. is_season is an
     * int field sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/competition_room_create")
    Call<CompeCreateRoomResp> compeCreateRoom(@Field("mobi_id")int mobi_id,
                                              @Field("name")String name,
                                              @Field("headimgurl")String headimgurl,
                                              @Field("type")int type,
                                              @Field("is_season")int is_season);

    /**
     * One of three invite methods that share this endpoint. This one identifies the invitee by
     * mobi_id, while the room itself is identified by the String id.
     */
    @FormUrlEncoded
    @POST("/competition_invite_player")
    Call<CompeInvitePlayerResp> compeInvitePlayerById(@Field("id")String id,
                                                      @Field("type")int type,
                                                      @Field("mobi_id")int mobi_id,
                                                      @Field("position")int position,
                                                      @Field("competition_type")int competition_type);

    /**
     * Identifies the invitee by mobile instead of mobi_id. A null mobile drops that field from the
     * body entirely.
     */
    @FormUrlEncoded
    @POST("/competition_invite_player")
    Call<CompeInvitePlayerResp> compeInvitePlayerByMobile(@Field("id")String id,
                                                          @Field("type")int type,
                                                          @Field("mobile")String mobile,
                                                          @Field("position")int position,
                                                          @Field("competition_type")int competition_type);

    /**
     * Declares exactly the same fields as compeInvitePlayerByMobile, so on the wire the two differ
     * only in the values the caller passes, such as type.
     */
    @FormUrlEncoded
    @POST("/competition_invite_player")
    Call<CompeInvitePlayerResp> compeInvitePlayerRandom(@Field("id")String id,
                                                        @Field("type")int type,
                                                        @Field("mobile")String mobile,
                                                        @Field("position")int position,
                                                        @Field("competition_type")int competition_type);

    /**
     * Joining sends the player's nickname and head image path along with the room's String id, so
     * the server receives display data at join time.
     */
    @FormUrlEncoded
    @POST("/competition_room_join")
    Call<CompeRoomJoinResp> compeRoomJoin(@Field("mobi_id")int mobi_id,
                                          @Field("id")String id,
                                          @Field("nickname")String nickname,
                                          @Field("head_img_path")String head_img_path,
                                          @Field("type")int type);

    /**
     * leave_id is an int identifying who leaves, while the room is identified by its String id.
     */
    @FormUrlEncoded
    @POST("/competition_room_leave")
    Call<CompeRoomLeaveResp> compeRoomLeave(@Field("id")String id,
                                            @Field("leave_id")int leave_id);

    /**
     * Starts the competition in the room given by id. type is sent alongside, and no user id is
     * included.
     */
    @FormUrlEncoded
    @POST("/competition_start")
    Call<CompeStartResp> compeStart(@Field("id")String id,
                                    @Field("type")int type);

    /**
     * Sends nine fields per call. value and speed are floats formatted by Float.toString, while
     * frequency, calorie and heartrate are ints, so callers holding fractional readings must
     * convert them first.
     */
    @FormUrlEncoded
    @POST("/competition_room_sync")
    Call<CompeRoomSyncResp> compeRoomSync(@Field("mobi_id")int mobi_id,
                                          @Field("id")String id,
                                          @Field("type")int type,
                                          @Field("section")String section,
                                          @Field("value")float value,
                                          @Field("speed")float speed,
                                          @Field("frequency")int frequency,
                                          @Field("calorie")int calorie,
                                          @Field("heartrate")int heartrate);

    //=====================新的接口=============
    @FormUrlEncoded
    @POST("/rowing_machine_my_shortcut")
    Call<GetShortcutResp> getShortcut(@Field("mobi_id") int mobi_id);

    /**
     * data is a single String, so the caller must serialize the shortcut set before uploading it.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_shortcut_set")
    Call<UploadShortcutResp> uploadShortcut(@Field("mobi_id") int mobi_id,
                                            @Field("type") int type,
                                            @Field("data") String data);

    /**
     * Paged ranking query: user_type and type pick the ranking, and page and num are passed
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_rank")
    Call<MachineRankResp> getMachineRank(@Field("mobi_id") int mobi_id,
                                          @Field("user_type") int user_type,
                                          @Field("type") int type,
                                          @Field("page") int page,
                                          @Field("num") int num);

    /**
     * Same paging fields as getMachineRank (page and num), but without user_type.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_record_list")
    Call<RecordListResp> getRecordList(@Field("mobi_id") int mobi_id,
                                       @Field("type") int type,
                                       @Field("page") int page,
                                       @Field("num") int num);

    /**
     * Sends only mobi_id; the reply is parsed into ConcernInfoResp, unlike concernList, which
     * returns raw text.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_concern_info")
    Call<ConcernInfoResp> getConcernInfo(@Field("mobi_id") int mobi_id);

    /**
     * Sends mobi_id and type, and the reply is parsed into PersonalRankResp.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_personal_rank")
    Call<PersonalRankResp> getPersonalRank(@Field("mobi_id") int mobi_id,
                                           @Field("type") int type);

    /**
     * Sends both the token field and mobi_device_token alongside mobi_id, so the caller needs the
     * session token and the device token at hand.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_personal_history_data")
    Call<PersonalHistoryDataResp> personalHistoryData(@Field("mobi_id") int mobi_id,
                                             @Field("token") String token,
                                             @Field("mobi_device_token") String mobi_device_token);

    /**
     * Uses a relative path but returns a raw String, unlike the typed calls around it.
     */
    @FormUrlEncoded
    @POST("/rowing_machine_personal_info")
    Call<String> getPersonalInfo(@Field("mobi_id") int mobi_id);


    /**
     * Posts to the same absolute endpoint as getMessage below. This one sends phone_num in the
     * form body and returns a String; getMessage puts it in the query string and returns the raw
     * body.
     */
    @FormUrlEncoded
    @POST("http://account.rowingclub.example/phone_verify_get")
    Call<String> getSmsCode(@Field("phone_num") String phone_num);

    /**
     * Sends the unionid to unbind together with mobi_id to a relative path, and returns the
     * response as a String.
     */
    @FormUrlEncoded
    @POST("/user_wx_unbind")
    Call<String> userWxUnbind(@Field("mobi_id") int mobi_id,@Field("unionid") String unionid);


    /**
     * Has no form encoding, so both values travel in the URL query string. phone_verify_num is an
     * int sent as decimal text: 4821 becomes phone_verify_num=4821.
     */
    @POST("http://account.rowingclub.example/phone_verify")
    Call<ResponseBody> verifyMessage(@Query("phone_num") String phone_num,@Query("phone_verify_num") int phone_verify_num);
    /**
     * Returns the unconverted ResponseBody, so the caller must read or close it to release the
     * connection.
     */
    @POST("http://account.rowingclub.example/phone_verify_get")
    Call<ResponseBody> getMessage(@Query("phone_num")String phone_num);
    /**
     * Query-parameter login: login_type and mobi_product_type are ints here, whereas the
     * form-based login overloads take Strings.
     */
    @POST("http://account.rowingclub.example/login")
    Call<ResponseBody> loginByPhone(@Query("mobi_device_token")String mobi_device_token,@Query("login_type")int login_type,@Query("mobile")String mobile,@Query("mobi_product_type")int mobi_product_type);
    /**
     * is_import is a boolean and goes out as true or false. Its parameter types differ from the
     * form-based registerByPhone, which is why the two can share a name even with different return
     * types.
     */
    @POST("http://account.rowingclub.example/register")
    Call<ResponseBody> registerByPhone(@Query("mobile") String mobile, @Query("mobi_device_token")String mobi_device_token,@Query("is_import") boolean isaAvatar, @Query("mobi_product_type")int mobi_product_type);
    /**
     * Sends the WeChat code together with the device token, login type and product type, all as
     * query parameters.
     */
    @POST("http://account.rowingclub.example/login")
    Call<ResponseBody> loginByWechatCode(@Query("mobi_device_token")String mobi_device_token,@Query("login_type")int login_type,@Query("code")String code,@Query("mobi_product_type")int mobi_product_type);
    /**
     * wechat_info is a single String, so the caller must serialize the user info before the call.
     * As a query parameter it is percent-encoded into the URL, so the URL grows with its length.
     */
    @POST("http://account.rowingclub.example/register")
    Call<ResponseBody> registerByWechat(@Query("mobile") String mobile, @Query("mobi_device_token")String mobi_device_token,@Query("is_import") boolean isaAvatar, @Query("mobi_product_type")int mobi_product_type, @Query("unionid") String unionid, @Query("wechat_info") String userInfo);


}
