/*
 * A shortcut dialog that shows the current start setting and lets the user pick another start
 * mode. The caller passes a SettingStartBean and a callback. onCreate binds the views and sizes
 * the window, then initView turns the bean's type and data into a display name. Each option click
 * sends a fixed string key to the callback and then closes the dialog.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.SettingStartBean;
import com.garvefen.mobirowinglite.bean.Workout;
import com.google.gson.Gson;

public class SettingShortcutDialog extends FullScreenDialog {
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.tv_current_setting)
    TextView tvCurrentSetting;
    @BindView(R.id.ll_just_rowing)
    LinearLayout llJustRowing;
    @BindView(R.id.ll_want_train)
    LinearLayout llWantTrain;
    @BindView(R.id.ll_want_compe)
    LinearLayout llWantCompe;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tv_cancle_shortcut)
    TextView tvCancleShortcut;
    @BindView(R.id.ll_want_maoxian)
    LinearLayout llWantMaoxian;
    private Context context;
    private SettingStartBean settingStart;
    private Intent intent;
    private SettingDialogCallBack callBack;

    /**
     * Receives one of the keys rowing, maoxian, train, compe or cancle, spelled exactly as in
     * onViewClicked.
     */
    public interface SettingDialogCallBack {
        void click(String type);
    }

    public SettingShortcutDialog(@NonNull Context context, SettingStartBean settingStart, SettingDialogCallBack callBack) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.settingStart = settingStart;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_shortcut);
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // An alpha of 0.9 makes the whole dialog window slightly translucent.
        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);
        // Needs an Activity context; any other context throws ClassCastException.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // On a 1920 by 1080 display this gives a height of 918 (1080 × 0.85) and a width of 1536
        // (1920 × 0.8); the int casts drop any fraction.
        p.height = (int) (d.getHeight() * 0.85);
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);

        initView();
    }

    public void initView() {
        // Type 1 gets a fixed label, type 2 reads its data as Workout JSON and shows the title,
        // and types 3 and 4 read their data as an integer id; any other type leaves the name
        // empty.
        int settingType = settingStart.getSettingType();
        String name = "";
        if (settingType == 1) {
            name = "自由划";
        } else if (settingType == 2) {
            Gson gson = new Gson();
            // Gson maps the data string onto a Workout, and malformed JSON throws
            // JsonSyntaxException.
            Workout curWorkout = gson.fromJson(settingStart.getData(), Workout.class);
            name = curWorkout.getTitle();
        } else if (settingType == 3) {
            // parseInt throws NumberFormatException when the data is not a decimal integer, and
            // that exception propagates out of onCreate.
            name = getCompeName(Integer.parseInt(settingStart.getData()));
        } else if (settingType == 4) {
            // Fallback label for map ids that have no case below, such as 3.
            name = "亚马逊河";
            int map_id = Integer.parseInt(settingStart.getData());
            switch (map_id) {
                case 1:
                    name = "亚马逊河500m";
                    break;
                case 2:
                    name = "莱茵河1000m";
                    break;
                case 4:
                    name = "亚马逊河2000m";
                    break;
                case 5:
                    name = "亚马逊河5000m";
                    break;
                case 6:
                    name = "莱茵河2000m";
                    break;
                case 7:
                    name = "莱茵河3000m";
                    break;
            }
        }
        showCurrentSetting(name);
    }

    public void showCurrentSetting(String name) {
        // String.valueOf turns a null name into the text "null" instead of throwing.
        tvCurrentSetting.setText(String.valueOf(name));
    }

    public void showdialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void hidedialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Maps competition ids 1 to 6 to fixed labels; any other id returns an empty string.
     */
    String getCompeName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "500m初级竞速";
                break;
            case 2:
                name = "1000m中级竞速";
                break;
            case 3:
                name = "2000m高级竞速";
                break;
            case 4:
                name = "3min初级技巧";
                break;
            case 5:
                name = "5min中级技巧";
                break;
            case 6:
                name = "5min高级技巧";
                break;
            default:
                break;
        }
        return name;
    }

    @OnClick({R.id.ll_just_rowing, R.id.ll_want_maoxian, R.id.ll_want_train, R.id.ll_want_compe, R.id.tv_cancle_shortcut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_just_rowing:
                // This is the only option that updates the shown label before reporting its key.
                showCurrentSetting("随便划划");
                callBack.click("rowing");
                break;
            case R.id.ll_want_maoxian:
                callBack.click("maoxian");
                break;
            case R.id.ll_want_train:
                callBack.click("train");
                break;
            case R.id.ll_want_compe:
                callBack.click("compe");
                break;
            case R.id.tv_cancle_shortcut:
                callBack.click("cancle");
                break;

        }
        // Runs after every bound click, cancel included, so each choice closes the dialog once its
        // callback returns.
        hidedialog();
    }
}
