/*
 * Lets the signed-in user edit their profile: nickname, gender, birth date or age, height and
 * weight, prefilled from the shared user in MobiData. The finish button runs check() and then
 * update_user(), which sends the values through HttpRequest.userUpdate. On success the same values
 * are copied into the shared user, persisted with UserStore and announced with an "update_user"
 * broadcast. Clicks on the age, height and weight views open pickers that write their choice back
 * into those views. The age picker also writes the dob field that is sent.
 */
package com.garvefen.mobirowinglite.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.http.NetCallback;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.UserStore;
import com.garvefen.mobirowinglite.utils.Utils;
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

public class UpdateUserInfoActivity extends BaseActivity {

    private ImageButton finish;
    private EditText nickname;
    private TextView age;
    private TextView height;
    private TextView weight;
    private RadioButton boy;
    private RadioButton girl;
    private TextView mobiId;
    private CircleImageView headImg;
    private ImageView back;
    private Button mWeChatButton;

    private User user;

    /**
     * Holds the "from" intent extra; update_user() compares it with "LoginActivity" to decide
     * where to go after saving.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_info);
        initviews();
    }

    private void initviews() {
        headImg = (CircleImageView) findViewById(R.id.head_img);
        nickname = (EditText) findViewById(R.id.nickname);
        mobiId = (TextView) findViewById(R.id.mobi_id);
        mobiId.setText("Mobi ID：" + MobiData.getInstance().getUser().getMobi_id());
        age = (TextView) findViewById(R.id.age);
        height = (TextView) findViewById(R.id.height);
        weight = (TextView) findViewById(R.id.weight);
        boy = (RadioButton) findViewById(R.id.boy);
        girl = (RadioButton) findViewById(R.id.girl);
        finish = (ImageButton) findViewById(R.id.finish);
        back = (ImageView) findViewById(R.id.back);
        // Null when the extra is absent; the later equals calls are made on the string literals,
        // so null simply matches neither branch.
        from = getIntent().getStringExtra("from");

        mWeChatButton = (Button) findViewById(R.id.btn_we_chat);
        mWeChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable when the button is visible, which the check below limits to users
                // whose wechat_info has a non-empty nickname.
                nickname.setText(user.getWechat_info().getNickname()); // 同步微信的昵称
            }
        });

        user = MobiData.getInstance().getUser();

        // Hidden with INVISIBLE rather than GONE, so the button keeps its space in the layout.
        if (user.getWechat_info() == null || TextUtils.isEmpty(user.getWechat_info().getNickname())) {
            mWeChatButton.setVisibility(View.INVISIBLE);
        } else {
            mWeChatButton.setVisibility(View.VISIBLE);
        }


        if (user != null) {// 修改用户展现
            ImageLoader.getInstance().displayImage(user.getHeadimgurl(), headImg, MobiApp.getDisplayImageOptions());
            if (user.getGender() == 1) {
                boy.setChecked(true);
                girl.setChecked(false);
            } else {
                boy.setChecked(false);
                girl.setChecked(true);
            }

            age.setInputType(InputType.TYPE_CLASS_PHONE);
            height.setInputType(InputType.TYPE_CLASS_PHONE);
            weight.setInputType(InputType.TYPE_CLASS_PHONE);

            nickname.setText(user.getNickname());
            // Puts the cursor after the last character of the prefilled nickname.
            nickname.setSelection(user.getNickname().length());

            // dob is in seconds since the epoch, and -1 means no birth date is stored, in which
            // case the stored age is shown instead.
            dob = user.getDob();
            if (dob!=-1) {
                long now_timestamp = (System.currentTimeMillis()/1000);
                // Elapsed seconds divided by 31557600, truncated; for example 946080000 seconds
                // gives 29.
                int age0 = (int)((now_timestamp-dob)/31557600);
                age.setText(""+age0);
            } else {
                age.setText(""+user.getAge());
            }
            // Stored height and weight are floats shown truncated, so 175.6 displays as 175.
            height.setText(""+(int)user.getHeight());
            weight.setText(""+(int)user.getWeight());
            finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    update_user();
                }
            });
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Staging values for the request; onNetSucceed copies these same fields into the shared user,
     * so they must not change while a request is pending.
     */
    int gender = 0;
    long dob;
    String name;
    float height0,weight0;

    /**
     * Gender is 1 when the boy button is checked and 0 otherwise, matching the prefill rule in
     * initviews().
     */
    void update_user() {
        if (boy.isChecked()) {
            gender = 1;
        } else {
            gender = 0;
        }
        if (check()) {
            try {
                name = nickname.getText().toString();
                // If either parse throws, height0 and weight0 keep their earlier values (0 before
                // any save) and the request is still sent.
                height0 = Float.valueOf(height.getText().toString());
                weight0 = Float.valueOf(weight.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // dob is sent as it stands, either the stored value or the one set by the date picker
            // in onClick().
            HttpRequest.userUpdate(user.getMobi_id(), name, gender, dob, height0, weight0, new NetCallback() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    BaseToast.showToastNotRepeat(UpdateUserInfoActivity.this,
                            "修改个人信息成功!", 1000);
                    // Updates the shared user in place and persists it, so other screens see the
                    // new profile without reloading.
                    if (MobiData.getInstance().getUser() != null) {
                        MobiData.getInstance().getUser().setGender(gender);
                        MobiData.getInstance().getUser().setDob(dob);
                        MobiData.getInstance().getUser().setHeight(height0);
                        MobiData.getInstance().getUser().setWeight(weight0);
                        MobiData.getInstance().getUser().setNickname(name);
                        UserStore.storeUser(MobiData.getInstance().getUser());
                    }
                    sendBroadcast(new Intent("update_user"));
                    Intent intent = new Intent();
                    // After a save that started from login, the next screen is MainActivity when
                    // openid_mobifitness is null and BindWechatActivity otherwise; from
                    // PersonalInfoActivity the screen just closes.
                    if ("LoginActivity".equals(from)) {
                        if (user.getOpenid_mobifitness() == null){
                            intent.setClass(UpdateUserInfoActivity.this, MainActivity.class);
                        }else {
                            intent.setClass(UpdateUserInfoActivity.this, BindWechatActivity.class);
                        }
                        startActivity(intent);
                    } else if ("PersonalInfoActivity".equals(from)) {
                    }
                    finish();
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {
                    // data is converted with toString(), so the failure message shows whatever
                    // object the callback delivers.
                    BaseToast.showToastNotRepeat(UpdateUserInfoActivity.this
                            , "失败信息:" + data.toString(), 1000);
                }
            });
        }
    }

    /**
     * Validates the fields in the order nickname, age, height, weight and toasts only the first
     * failure; returns true only if all four pass. The nickname must be non-blank after trimming.
     */
    boolean check() {
        boolean result = false;
        if (nickname.getText().toString().trim().length() > 0) {
            if (Utils.checkAge(age.getText().toString().trim())) {
                if (Utils.checkHeight(height.getText().toString().trim())) {
                    if (Utils.checkWeight(weight.getText().toString().trim())) {
                        result = true;
                    } else {
                        BaseToast.showToastNotRepeat(this,
                                "请填写整数格式体重!", 1000);
                    }
                } else {
                    BaseToast.showToastNotRepeat(this, "请填写整数格式身高!",
                            1000);
                }
            } else {
                BaseToast.showToastNotRepeat(this, "请填写正确格式年龄!",
                        1000);
            }
        } else {
            BaseToast.showToastNotRepeat(this, "请填写昵称!", 1000);
        }
        return result;
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Handles clicks on the age, height and weight views, each opening a picker that writes
        // back into that view.
        switch (v.getId()) {
            case R.id.age:
                // Without a stored birth date the picker opens at 1 January 2000; Calendar months
                // are zero-based, so 0 is January.
                int year = 2000;
                int month = 0;
                int day = 1;
                if (dob != -1) {
                    Calendar calendar = Calendar.getInstance();
                    // dob is in seconds, so it is scaled to milliseconds for Calendar.
                    calendar.setTimeInMillis(dob * 1000);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        // Age counts whole years and subtracts one if the current month and day are
                        // before the birth month and day.
                        int age = calendar.get(Calendar.YEAR) - year;
                        // For example, today 10 March 2024 and a birth date of 20 May 2000 give 24
                        // - 1 = 23.
                        if (calendar.get(Calendar.MONTH)<month || (calendar.get(Calendar.MONTH)==month && calendar.get(Calendar.DAY_OF_MONTH)<dayOfMonth)) {
                            age = age - 1;
                        }
                        Calendar calendar1 = Calendar.getInstance();
                        // Only the date is set, so the time of day comes from the current time,
                        // and dob becomes that instant in seconds.
                        calendar1.set(year,month, dayOfMonth);
                        dob = calendar1.getTimeInMillis()/1000;
                        UpdateUserInfoActivity.this.age.setText(""+age);
                    }
                }, year, month, day);
                dialog.show();
                break;
            case R.id.height:
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                // 137 entries from 90 to 226, where index = height - 90.
                final CharSequence[] heights = new CharSequence[137];
                for (int i=0;i<heights.length;i++) {
                    heights[i] = ""+(i+90);
                }
                // Expects the height text to be an integer; 170 preselects index 80.
                int heightItem = Integer.parseInt(height.getText().toString()) - 90;
                b.setSingleChoiceItems(heights, heightItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        height.setText(heights[which]);
                        dialog.dismiss();
                    }
                });
                b.show();
                break;
            case R.id.weight:
                AlertDialog.Builder b1 = new AlertDialog.Builder(this);
                // 217 entries from 40 to 256, where index = weight - 40.
                final CharSequence[] weights = new CharSequence[217];
                for (int i=0;i<weights.length;i++) {
                    weights[i] = ""+(i+40);
                }
                // Expects the weight text to be an integer; 65 preselects index 25.
                int weightItem = Integer.parseInt(weight.getText().toString()) - 40;
                b1.setSingleChoiceItems(weights, weightItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        weight.setText(weights[which]);
                        dialog.dismiss();
                    }
                });
                b1.show();
                break;
        }
    }
}
