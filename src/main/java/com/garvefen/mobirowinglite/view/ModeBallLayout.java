/*
 * Builds one editable step row of a course from a CourseItem: the spinner picks the step type,
 * edit_dis holds its amount and edit_spm its stroke rate. A spinner pick, a valid text edit or a
 * press of the confirm button calls saveBall, which dims the row and broadcasts SAVE_BALL with the
 * item id. The delete button broadcasts DELETE_BALL. Outside code sends commands through the
 * Handler (renumber, save, change type, delete), so they run on the thread that built the view. It
 * reads the edited values back through getCourseItem after checking canSave.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.CourseItem;
import com.garvefen.mobirowinglite.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One editable row of a course: shows a single CourseItem, and reports save and delete by
 * broadcasting SAVE_BALL or DELETE_BALL with the item's id. Other code drives it through handler
 * messages 0 to 3.
 */
public class ModeBallLayout extends LinearLayout implements Handler.Callback {
    private TextView position;
    private EditText edit_dis;
    private EditText edit_spm;
    private TextView danwei;
    private ImageView btn_sure;
    private ImageView btn_delete;
    /**
     * 1-based number shown in the position label, set from index + 1 and lowered by message 0.
     */
    private int location;
    private LinearLayout root;
    private AppCompatSpinner spinner;
    private ArrayAdapter<String> arr_adapter;
    private List<String> data_list;
    private Context context;
    private CourseItem courseItem;
    private int index;
    /**
     * Intent actions broadcast by saveBall and deleteBall; each intent carries the CourseItem id
     * under the extra "id".
     */
    public static String SAVE_BALL = "save_ball";
    public static String DELETE_BALL = "delete_ball";
    private Handler handler;
    private Message message;
    /**
     * When false the row is built read-only with both buttons hidden; when true, a long enough
     * drag in onTouchEvent turns editing back on.
     */
    private boolean edit;

    public ModeBallLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ModeBallLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ModeBallLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflates mode_ball into this layout and fills it from courseItem. The index is 0-based, so
     * index 2 shows "3". The item is held by reference, so spinner changes and getCourseItem write
     * straight into the caller's object.
     */
    public ModeBallLayout(Context context, CourseItem courseItem, boolean edit, int index) {
        super(context);
        this.context = context;
        this.courseItem = courseItem;
        this.edit = edit;
        this.location = index + 1;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.mode_ball, this);
        // Handler(Callback) binds to the constructing thread's Looper, so commands posted by the
        // public send methods run handleMessage on that thread.
        handler = new Handler(this);
        message = new Message();
        spinner = (AppCompatSpinner) findViewById(R.id.spinner);
        data_list = new ArrayList<String>();
        // The order of this list is the spinner position and must match the type mapping in
        // changeBallBg and onItemSelected.
        data_list.add("轻松划");
        data_list.add("距离");
        data_list.add("时间");
        data_list.add("桨数");
        arr_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arr_adapter);
        position = (TextView) findViewById(R.id.position);
        edit_dis = (EditText) findViewById(R.id.edit_dis);
        edit_spm = (EditText) findViewById(R.id.edit_spm);
        danwei = (TextView) findViewById(R.id.danwei);
        root = (LinearLayout) findViewById(R.id.root);
        btn_sure = (ImageView) findViewById(R.id.btn_sure);
        btn_delete = (ImageView) findViewById(R.id.btn_delete);
        // The phone input class brings up a numeric keypad; canSave still checks the text before
        // the watcher saves anything.
        edit_dis.setInputType(InputType.TYPE_CLASS_PHONE);
        edit_spm.setInputType(InputType.TYPE_CLASS_PHONE);
        position.setText("" + location);
        // Sets the background, unit label and spinner position from the stored type before the
        // selection listener below is attached.
        changeBallBg(courseItem.getType());
        // Types 1 and 3 keep their value in seconds but show whole minutes by integer division, so
        // 185 is shown as "3".
        if (courseItem.getType() == 1 || courseItem.getType() == 3) {
            edit_dis.setText("" + courseItem.getValue() / 60);
        } else {
            edit_dis.setText("" + courseItem.getValue());
        }

        // A stored stroke rate of -1 is shown as "0".
        if (courseItem.getSpm() == -1) {
            edit_spm.setText("0");
        } else {
            edit_spm.setText("" + courseItem.getSpm());
        }
        if (!edit) {
            setUnclick();
            btn_sure.setVisibility(GONE);
            btn_delete.setVisibility(GONE);
        } else {
            setEnclick();
            btn_delete.setVisibility(VISIBLE);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Maps spinner position to type: 0 to type 3 with the stroke-rate field disabled,
                // 1 to type 2 in metres, 2 to type 1 in minutes, and 3 to type 4 with no unit.
                // Unless MobiData reports a saved ball, the amount field is reset to that type's
                // default.
                if (position == 0) {
                    courseItem.setType(3);
                    danwei.setText("min");
                    if (!MobiData.getInstance().isSave_ball()) {
                        edit_dis.setText("3");
                    }
                    edit_spm.setEnabled(false);
                } else if (position == 1) {
                    courseItem.setType(2);
                    danwei.setText("m");
                    if (!MobiData.getInstance().isSave_ball()) {
                        edit_dis.setText("500");
                    }
                    edit_spm.setEnabled(true);
                } else if (position == 2) {
                    courseItem.setType(1);
                    danwei.setText("min");
                    if (!MobiData.getInstance().isSave_ball()) {
                        edit_dis.setText("3");
                    }
                    edit_spm.setEnabled(true);
                } else if (position == 3) {
                    if (!MobiData.getInstance().isSave_ball()) {
                        edit_dis.setText("60");
                    }
                    courseItem.setType(4);
                    danwei.setText("");
                    edit_spm.setEnabled(true);
                }
                // Every selection change broadcasts SAVE_BALL, whether or not the amount was reset
                // above.
                saveBall();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBall();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveBall();
            }
        });
        edit_dis.addTextChangedListener(textListener);
        edit_spm.addTextChangedListener(textListener);
    }

    /**
     * Types outside 1 to 4 leave the background, unit and spinner selection unchanged.
     */
    private void changeBallBg(int type) {
        switch (type) {
            case 1:
                root.setBackgroundResource(R.mipmap.mode_orange);
                danwei.setText("min");
                spinner.setSelection(2);
                break;
            case 2:
                root.setBackgroundResource(R.mipmap.mode_purple);
                danwei.setText("m");
                spinner.setSelection(1);
                break;
            case 3:
                root.setBackgroundResource(R.mipmap.mode_green);
                danwei.setText("min");
                spinner.setSelection(0);
                break;
            case 4:
                root.setBackgroundResource(R.mipmap.mode_blue);
                danwei.setText("");
                spinner.setSelection(3);
                break;
        }
    }

    /**
     * The public commands below only post messages, and handleMessage does the work later on the
     * handler's thread. Message 0 lowers the shown number by one.
     */
    public void setBeforePosition() {
        handler.sendEmptyMessage(0);
    }

    /**
     * Message 2 carries the new type in arg1 for changeBallBg.
     */
    public void setballBg(int type) {
        message = new Message();
        message.what = 2;
        message.arg1 = type;
        handler.sendMessage(message);
    }

    public void sendSaveCmd() {
        handler.sendEmptyMessage(1);
    }

    public void sendDeleteCmd() {
        handler.sendEmptyMessage(3);
    }

    private void deleteBall() {
        Intent intent = new Intent(DELETE_BALL);
        intent.putExtra("id", courseItem.getId());
        context.sendBroadcast(intent);
    }

    /**
     * Hides the confirm button and switches the three texts to the mode_level color, which undoes
     * the white set by the drag handling in onTouchEvent. It then broadcasts so that a receiver
     * can find the item by its id.
     */
    private void saveBall() {
        btn_sure.setVisibility(GONE);
        edit_dis.setTextColor(getResources().getColor(R.color.mode_level));
        edit_spm.setTextColor(getResources().getColor(R.color.mode_level));
        position.setTextColor(getResources().getColor(R.color.mode_level));
        Intent intent = new Intent(SAVE_BALL);
        intent.putExtra("id", courseItem.getId());
        context.sendBroadcast(intent);
    }

    public void setUnclick() {
        edit_dis.setEnabled(false);
        edit_spm.setEnabled(false);
        spinner.setEnabled(false);
    }

    public void setEnclick() {
        edit_dis.setEnabled(true);
        edit_spm.setEnabled(true);
        spinner.setEnabled(true);
    }

    /**
     * Copies the edited texts back into the held item and returns that same instance. For types 1
     * and 3, minutes are stored as seconds, so "3" becomes 180. A NumberFormatException is only
     * logged. If the amount fails to parse, neither field changes; if only the stroke rate fails,
     * the new value has already been set.
     */
    public CourseItem getCourseItem() {
        try {
            if (courseItem.getType() == 1 || courseItem.getType() == 3) {
                courseItem.setValue(Integer.valueOf(edit_dis.getText().toString().trim()) * 60);
            } else {
                courseItem.setValue(Integer.valueOf(edit_dis.getText().toString().trim()));
            }
            courseItem.setSpm(Integer.valueOf(edit_spm.getText().toString().trim()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return courseItem;
    }

    /**
     * True only when both trimmed texts pass StringUtil.checkNumber with the pattern "0+". The
     * text watcher uses this result to decide whether to save.
     */
    public boolean canSave() {
        boolean flag = true;
        if (!StringUtil.checkNumber(edit_dis.getText().toString().trim(), "0+") || !StringUtil.checkNumber(edit_spm.getText().toString().trim(), "0+")) {
            flag = false;
        }
        return flag;
    }

    /**
     * Returning false lets the Handler's own handleMessage run as well, which for a plain Handler
     * does nothing.
     */
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // The shown number drops by one each time, so 4 becomes 3.
                location--;
                position.setText("" + location);
                break;
            case 1:
                saveBall();
                break;
            case 3:
                deleteBall();
                break;
            // Falls through into default, which only breaks.
            case 2:
                changeBallBg(message.arg1);
            default:
                break;
        }
        return false;
    }

    /**
     * EditText文本改变监听
     */
    private TextWatcher textListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change in either field, so a valid edit is broadcast at once
            // without pressing the confirm button. The setText calls in the spinner listener
            // trigger it too.
            if (canSave()) {
                saveBall();
            }
        }
    };

    private OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean isFocus) {

        }
    };

    long downTime;
    float x, y;

    /**
     * Returns true for every touch so that MOVE events keep arriving. A move more than 100 ms
     * after the press, in edit mode, puts the row back into editing: the delete button shows, the
     * texts turn white, and the fields and spinner are enabled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            downTime = event.getDownTime();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            x = event.getX();
            y = event.getY();
            if (event.getEventTime() - downTime > 100) {
                if (edit) {
                    btn_delete.setVisibility(VISIBLE);
                    position.setTextColor(getResources().getColor(R.color.white));
                    edit_dis.setTextColor(getResources().getColor(R.color.white));
                    edit_spm.setTextColor(getResources().getColor(R.color.white));
                    setEnclick();
                    postInvalidate();
                }
            }
        }
        return true;
    }

}
