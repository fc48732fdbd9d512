/*
 * Lays out a week of DayPlanLayout cells in week_layout, each one seventh of its width and its
 * full height. Two inputs must arrive before anything is drawn: the layout's measured size,
 * captured once by a global-layout listener, and the workout list fetched by initWeek. Each source
 * posts message 0 to the same handler. handleMessage draws only once the size is known, and
 * drawWeekItems adds cells only once the list is non-empty, so whichever input arrives second
 * triggers the draw.
 */
package com.garvefen.mobirowinglite.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.WorkOutWeek;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

// shows the seven days of a workout week, one row per day
public class WeekPlanFragment extends Fragment implements Handler.Callback {

    View rootView;

    /**
     * Measured size of weekLayout. It stays 0 until the first layout pass, which keeps
     * handleMessage from drawing too early.
     */
    private int layoutWidth;
    private int layoutHeight;

    LinearLayout weekLayout;
    private Handler handler;
    private int mobi_id;
    /**
     * Replaced, not filled, by each successful initWeek response; drawWeekItems reads its first
     * seven entries.
     */
    private List<WorkOutWeek> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.week_plan_item, container, false);
        if (getArguments() != null) {
            mobi_id = getArguments().getInt("mobi_id");
        }
        weekLayout = (LinearLayout) rootView.findViewById(R.id.week_layout);
        // Must exist before initViews registers the listener that posts to it.
        handler = new Handler(this);

        initViews();
        return rootView;
    }

    public static WeekPlanFragment newInstance(int mobi_id) {
        WeekPlanFragment fragmentOne = new WeekPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mobi_id", mobi_id);
        fragmentOne.setArguments(bundle);
        return fragmentOne;
    }

    private void initViews() {
        ViewTreeObserver vto = weekLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the size is captured once; later layout passes post
                // nothing more.
                weekLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                layoutHeight = weekLayout.getHeight();
                layoutWidth = weekLayout.getWidth();
                handler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * Clears and rebuilds every cell, so repeated calls do not stack rows. Entries 0 to 6 are
     * read, so a non-empty list needs at least seven entries. With a measured width of 700 pixels,
     * handleMessage passes w = 100.
     */
    public void drawWeekItems(int w, int h) {

        weekLayout.removeAllViews();
        if (list.size() > 0) {
            for (int i = 0; i < 7; i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                lp.bottomMargin = 1;
                DayPlanLayout dpl = new DayPlanLayout(rootView.getContext(), list.get(i), false);
                dpl.setLayoutParams(lp);
                weekLayout.addView(dpl);
            }
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The mobi_id parameter, not the field set by newInstance, picks the user, and 0 sends no
     * request. On success, message 0 redraws only if the size is already measured. If the handler
     * does not exist yet, the list is kept and is drawn when the first layout pass posts. A
     * failure leaves the old list in place.
     */
    public void initWeek(int index, int mobi_id) {
        if (mobi_id != 0)
            HttpRequest.workout_list(mobi_id, index, new HttpCallBack() {
                @Override
                public void onNetSucceed(String requestUrl, Object data) {
                    // Empties the previous list object before replacing it, so a list obtained
                    // earlier from getList becomes empty.
                    list.clear();
                    list = (List<WorkOutWeek>) data;
                    if (handler != null)
                        handler.sendEmptyMessage(0);
                }

                @Override
                public void onNetFailed(String requestUrl, Object data) {
                }
            });

    }

    public List<WorkOutWeek> getList() {
        return list;
    }

    /**
     * Returning false lets the Handler's own handleMessage run too; only message 0 is acted on.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (layoutWidth > 0 && layoutHeight > 0)
                    drawWeekItems(layoutWidth / 7, layoutHeight);
                break;
        }
        return false;
    }
}
