/*
 * Shows a centered, slightly transparent dialog that counts down a given number of seconds beneath
 * a hint line. The TimerCountdownView in its layout reports each tick through litener, which
 * writes the time text into mTimer, and on arrival the caller's DoWhatListener receives
 * TIME_ARRIVED. The context passed in must be an Activity, since onCreate casts it to read the
 * screen size.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;

public class RestDialog extends FullScreenDialog {

    private int second = 0;
    private Context context;
    /**
     * The only message this dialog passes to refreshPriorityUI.
     */
    public static final String TIME_ARRIVED = "time_arrived";
    /**
     * These views are assigned in onCreate and stay null until the dialog is first created.
     */
    TextView mTimer;
    TextView timer_hint;
    TimerCountdownView view;
    private String word;
    private DoWhatListener listener;
    public RestDialog(@NonNull Context context,int second,String word,DoWhatListener listener) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        // Handed to the countdown view as its maximum time in onCreate.
        this.second = second;
        this.word = word;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rest);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // An alpha of 0.9 makes the whole window slightly see-through.
        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);

        //根据屏幕大小,设置dialog大小
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Example: on a display 1920 pixels high and 1080 wide, the dialog becomes 768 high and
        // 432 wide.
        p.height = (int) (d.getHeight() * 0.4);//高度设置为屏幕的0.4
        p.width = (int) (d.getWidth() * 0.4);//宽度设置为屏幕的0.4
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);

        setCanceledOnTouchOutside(true);
        // The views can be found only after setContentView above has inflated the layout.
        view = (TimerCountdownView)findViewById(R.id.timer_count);
        timer_hint = (TextView) findViewById(R.id.timer_hint);
        mTimer = (TextView) findViewById(R.id.timer);
        timer_hint.setText(word);
        view.setMaxTime(second);
        view.updateView();
        // Registered after the maximum time is set, so the callbacks refer to the configured
        // countdown.
        view.addCountdownTimerListener(litener);
    }
    /**
     * 计时完成
     */

    TimerCountdownView.CountdownTimerListener litener = new TimerCountdownView.CountdownTimerListener() {
        @Override
        public void onCountDown(String time) {
            mTimer.setText(time);
        }
        @Override
        public void onTimeArrive(boolean isArrive) {
            if (isArrive){
                if (listener!=null){
                    listener.refreshPriorityUI(TIME_ARRIVED);
                }
            }
        }
    };
    /**
     * 取消handler
     */
    public void cancelTimer(){
        // Relies on view, which is set in onCreate, so call this only after the dialog has been
        // shown once.
        view.cancelhandler();
    }

    /**
     * 显示弹框
     */
    public void showdialog(){
        if(!isShowing()){
            show();
        }
    }
    /**
     * Dialog.hide keeps the dialog, so showdialog can bring it back without onCreate running
     * again.
     */
    public void hidedialog(){
        if(isShowing()){
            hide();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutOfBounds(getContext(), event)) {
        }
        return super.onTouchEvent(event);
    }

    /**
     * The event coordinates are relative to this window and slop widens its bounds. Example: with
     * a slop of 8 and a decor width of 400, x 408 is inside and x 409 is outside.
     */
    public boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    /**
     * 回调
     */
    public interface DoWhatListener {
        void refreshPriorityUI(String msg);
    }
}
