/*
 * Dialog for picking a challenge and, if dataResp holds a ranked record for it, opening a
 * competition room with the player given by mobi_id. A radio group chooses speed or the other mode
 * and relabels three level texts. A seek bar, or a tap on a label, chooses one of three bands, and
 * the go button combines mode and band into type 1 to 6. The go path then chains three requests,
 * each started from the previous one's success: create a room, join it as the current user, invite
 * the player, and finally open CompeCreateActivity. type and respCreate carry state between these
 * steps.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.CompeCreateActivity;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CompeCreateRoomRecord;
import com.garvefen.mobirowinglite.bean.CompeCreateRoomResp;
import com.garvefen.mobirowinglite.bean.CompeInvitePlayerResp;
import com.garvefen.mobirowinglite.bean.CompeRoomJoinResp;
import com.garvefen.mobirowinglite.bean.CompetitionBestDataResp;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.BaseToast;

public class StartChallengeDialog extends FullScreenDialog implements View.OnClickListener {

    private TextView level1, level2, level3;
    private ImageView img_go;
    private RadioGroup radioGroup;
    private RadioButton rb_speed;
    private RadioButton rb_skill;
    private Context context;
    private SeekBar seekBar;
    /**
     * Set on each go press to 1 to 3 for the speed bands and 4 to 6 otherwise; it stays 0 until
     * the first press.
     */
    private int type = 0;
    /**
     * Set by the create-room success callback and read again by invitePlayer for the room id and
     * type.
     */
    private CompeCreateRoomResp respCreate;
    private CompeRoomJoinResp respJoin;
    private CompeInvitePlayerResp respInvite;
    private String headImg, nickname;
    private String myhead;
    /**
     * Id of the player to invite, passed in by the caller. The room itself is created under the
     * current user's id from MobiData.
     */
    private int mobi_id;
    /**
     * Must hold a non-null record list, because checkCanChalllenge scans it for the chosen type.
     */
    private CompetitionBestDataResp dataResp;

    public StartChallengeDialog(@NonNull Context context, int mobi_id, String nickname, String headImg, CompetitionBestDataResp dataResp) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.dataResp = dataResp;
        this.mobi_id = mobi_id;
        this.nickname = nickname;
        this.headImg = headImg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_challenge);

        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 0.9f;

        dialogWindow.setAttributes(lp);
        // context must be an Activity, or this cast throws ClassCastException.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.9); // 高度设置为屏幕0.9
        p.width = (int) (d.getWidth() * 0.4); // 宽度设置为屏幕0.4
        // For a 1920 x 1080 display the window becomes 768 px wide and 972 px tall.
        dialogWindow.setAttributes(p);

        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        img_go = (ImageView) findViewById(R.id.img_go);
        rb_speed = (RadioButton) findViewById(R.id.rb_speed);
        rb_skill = (RadioButton) findViewById(R.id.rb_speed);
        level1 = (TextView) findViewById(R.id.level1);
        level2 = (TextView) findViewById(R.id.level2);
        level3 = (TextView) findViewById(R.id.level3);

        seekBar = (SeekBar) findViewById(R.id.seekbar);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);

        img_go.setOnClickListener(this);
        level1.setOnClickListener(this);
        level2.setOnClickListener(this);
        level3.setOnClickListener(this);
        // The seek bar's id matches no case in onClick, so its clicks fall through to default.
        seekBar.setOnClickListener(this);
        // This is checked before the radio group listener is attached, so it does not relabel the
        // levels, and the first texts come from the layout.
        rb_speed.setChecked(true);

        // Progress is set before the change listener exists, so the first label colours also come
        // from the layout.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bands are 0–33, 34–67 and 68–100, and the label of the current band turns
                // white while the other two turn light grey; for example, progress 50 highlights
                // level2.
                if (progress >= 0 && progress <= 33) {
                    level1.setTextColor(Color.WHITE);
                    level2.setTextColor(context.getResources().getColor(R.color.light_grey));
                    level3.setTextColor(context.getResources().getColor(R.color.light_grey));
                } else if (34 <= progress && progress <= 67) {
                    level2.setTextColor(Color.WHITE);
                    level3.setTextColor(context.getResources().getColor(R.color.light_grey));
                    level1.setTextColor(context.getResources().getColor(R.color.light_grey));
                } else if (68 <= progress && progress <= 100) {
                    level3.setTextColor(Color.WHITE);
                    level2.setTextColor(context.getResources().getColor(R.color.light_grey));
                    level1.setTextColor(context.getResources().getColor(R.color.light_grey));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the label texts change with the mode, and the mapping from bands to type
                // stays the same.
                if (checkedId == R.id.rb_speed) {
                    level1.setText("500 m");
                    level2.setText("1000 m");
                    level3.setText("2000 m");

                } else if (checkedId == R.id.rb_skill) {
                    level1.setText("3 min初级");
                    level2.setText("5 min中级");
                    level3.setText("5 min高级");
                }
            }
        });

        // Prefers headimgurl and falls back to head_img_path when it is null; myhead is sent with
        // both the create and the join requests.
        myhead = MobiData.getInstance().getUser().getHeadimgurl();
        if (myhead == null) {
            myhead = MobiData.getInstance().getUser().getHead_img_path();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_go:
                // For example, progress 50 gives type 2 with speed checked and 5 otherwise, and a
                // value outside 0–100 leaves type at its previous value.
                int pro = seekBar.getProgress();
                if (rb_speed.isChecked()) {
                    if (pro >= 0 && pro <= 33) {
                        type = 1;
                    } else if (34 <= pro && pro <= 67) {
                        type = 2;
                    } else if (68 <= pro && pro <= 100) {
                        type = 3;
                    }
                } else {
                    if (pro >= 0 && pro <= 33) {
                        type = 4;
                    } else if (34 <= pro && pro <= 67) {
                        type = 5;
                    } else if (68 <= pro && pro <= 100) {
                        type = 6;
                    }
                }
                // Only a passing check starts the request chain; otherwise a toast says the user
                // has not completed this challenge.
                if (checkCanChalllenge())
                    creatRoom();
                else
                    BaseToast.showToastNotRepeat(context,"该用户尚未完成该挑战！",1000);
                break;
            case R.id.level1:
                // setProgress does not notify the listener when the value is unchanged, so the
                // colours are also set here. The values 0, 50 and 100 fall in the first, second
                // and third bands.
                seekBar.setProgress(0);
                level1.setTextColor(Color.WHITE);
                level2.setTextColor(context.getResources().getColor(R.color.light_grey));
                level3.setTextColor(context.getResources().getColor(R.color.light_grey));
                break;
            case R.id.level2:
                seekBar.setProgress(50);
                level2.setTextColor(Color.WHITE);
                level3.setTextColor(context.getResources().getColor(R.color.light_grey));
                level1.setTextColor(context.getResources().getColor(R.color.light_grey));
                break;
            case R.id.level3:
                seekBar.setProgress(100);
                level3.setTextColor(Color.WHITE);
                level2.setTextColor(context.getResources().getColor(R.color.light_grey));
                level1.setTextColor(context.getResources().getColor(R.color.light_grey));
                break;
            default:
                break;
        }
    }

    private boolean checkCanChalllenge() {
        // Returns true when any record has the chosen type and a rank above 0, and an empty list
        // gives false. The loop runs on after a match, which does not change the result.
        boolean result = false;
        for ( int i = 0; i < dataResp.getRecord().size();i++){
            if (dataResp.getRecord().get(i).getType()==type&&dataResp.getRecord().get(i).getRank()>0){
                result = true;
            }
        }
        return result;
    }

    private void creatRoom() {
        // Creates the room under the current user's id, nickname and avatar with the chosen type.
        // On success the response is stored in respCreate before joinRoom uses its record.
        HttpRequest.compeCreateRoom(
                MobiData.getInstance().getUser().getMobi_id(),
                MobiData.getInstance().getUser().getNickname(),
                myhead,
                type,
                0,
                new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        respCreate = (CompeCreateRoomResp) data;
                        joinRoom(respCreate.getRecord());
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {
                        BaseToast.showToastNotRepeat(context, "创建失败，请重试!", 1000);
                    }
                });
    }

    private void joinRoom(CompeCreateRoomRecord createRecord) {
        // Joins the room just created, using its id and the type in the create response. A false
        // record and a network failure show the same retry toast.
        HttpRequest.compeRoomJoin(
                MobiData.getInstance().getUser().getMobi_id(),
                createRecord.getId(),
                MobiData.getInstance().getUser().getNickname(),
                myhead,
                createRecord.getType(),
                new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        respJoin = (CompeRoomJoinResp) data;
                        // Only a true join result goes on to invitePlayer.
                        if (!respJoin.getRecord()) {
                            BaseToast.showToastNotRepeat(context, "加入失败，请重试!", 1000);
                        } else {
                            invitePlayer();
                        }
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {
                        BaseToast.showToastNotRepeat(context, "加入失败，请重试!", 1000);
                    }
                });
    }

    private void invitePlayer() {
        // Reads respCreate, so it relies on creatRoom's success having set it first; mobi_id is
        // the player passed to the constructor.
        HttpRequest.compeInvitePlayerById(
                respCreate.getRecord().getId(),
                3,
                mobi_id,
                1,
                respCreate.getRecord().getType(),
                new HttpCallBack() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {
                        respInvite = (CompeInvitePlayerResp) data;
                        if (!respInvite.getRecord()) {
                            BaseToast.showToastNotRepeat(context, "邀请失败，请重试!", 1000);
                        } else {
                            // The extras pass roomOwnerType as true along with the created room's
                            // type and id.
                            Intent intent = new Intent(context, CompeCreateActivity.class);
                            intent.putExtra("roomOwnerType", true);
                            intent.putExtra("selectType", respCreate.getRecord().getType());
                            intent.putExtra("roomId", respCreate.getRecord().getId());
                            context.startActivity(intent);
                            hidedialog();
                        }
                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {
                        BaseToast.showToastNotRepeat(context, "邀请失败，请重试!", 1000);
                    }
                });
    }

    public void showdialog() {
        // The isShowing checks make repeated showdialog or hidedialog calls do nothing.
        if (!isShowing()) {
            show();
        }
    }

    public void hidedialog() {
        if (isShowing()) {
            // hide() keeps the dialog and its state rather than dismissing it, so showdialog can
            // show it again without onCreate running a second time.
            hide();
        }
    }
}
