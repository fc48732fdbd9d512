/*
 * Shows a read-only summary of one workout passed as JSON in the "workout" intent extra: its
 * title, total time, description, a fixed level slider, one ball view per course item and a column
 * of colored bars sized from each item's value. onCreate binds the views and calls initviews.
 * initviews fills the text and level widgets and builds the balls at once. It defers the bars to
 * the first global layout pass because they need the measured height of linear. The back button
 * only closes the screen.
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.CourseItem;
import com.garvefen.mobirowinglite.bean.Workout;
import com.garvefen.mobirowinglite.utils.ScreenUtils;
import com.garvefen.mobirowinglite.view.ModeBallLayout;
import com.garvefen.mobirowinglite.view.VerticalSeekBar;
import com.google.gson.Gson;

public class ModeDetailActivity extends BaseActivity {
	@BindView(R.id.linear)
	LinearLayout linear;
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.ball_linear)
	LinearLayout ball_linear;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.all_time)
	TextView all_time;
	@BindView(R.id.jianjie)
	TextView jianjie;
	@BindView(R.id.seekbar)
	VerticalSeekBar seekbar;
	@BindView(R.id.gaoji)
	TextView gaoji;
	@BindView(R.id.chuji)
	TextView chuji;
	@BindView(R.id.zhongji)
	TextView zhongji;

	/**
	 * Parsed once in initviews and read by drawBall and drawCube; both walk getContent() in list
	 * order, so ball i and bar i describe the same item.
	 */
	private Workout workout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mode_detail);
		// Binding must come before initviews, which writes to the bound fields.
		ButterKnife.bind(this);
		initviews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initviews() {
		// The starting intent must carry the "workout" extra, since the rest of initviews
		// dereferences the parsed object without a check.
		workout = new Gson().fromJson(getIntent().getStringExtra("workout"),
				Workout.class);
		linear.removeAllViews();
		// Before layout the view's height is 0, so the bars wait for the first layout pass; the
		// listener removes itself after one run so later layout passes do not append a second set
		// of bars.
		ViewTreeObserver vt = linear.getViewTreeObserver();
		vt.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {

				int h = linear.getHeight();
				int w = linear.getWidth();
				drawCube(h, w);
				linear.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 记得释放

			}
		});

		title.setText(workout.getTitle());
		// Splits the total into minutes and seconds, e.g. 125 gives 02:05; totals of 100 minutes
		// or more print three minute digits.
		all_time.setText(String.format("%02d:%02d", workout.getAll_time() / 60,
				workout.getAll_time() % 60));
		jianjie.setText(workout.getDescription());
		seekbar.setStopTouch(true);
		seekbar.setClickable(false);
		// Level 1 sets progress 1, level 2 sets 50, and any other value, including 0 or 4, goes to
		// the top at 100; the matching label turns white and the other two use the mode_level
		// color.
		if (workout.getLevel() == 1) {
			seekbar.setProgress(1);
			chuji.setTextColor(getResources().getColor(R.color.white));
			zhongji.setTextColor(getResources().getColor(R.color.mode_level));
			gaoji.setTextColor(getResources().getColor(R.color.mode_level));
		} else if (workout.getLevel() == 2) {
			seekbar.setProgress(50);
			chuji.setTextColor(getResources().getColor(R.color.mode_level));
			zhongji.setTextColor(getResources().getColor(R.color.white));
			gaoji.setTextColor(getResources().getColor(R.color.mode_level));
		} else {
			seekbar.setProgress(100);
			chuji.setTextColor(getResources().getColor(R.color.mode_level));
			zhongji.setTextColor(getResources().getColor(R.color.mode_level));
			gaoji.setTextColor(getResources().getColor(R.color.white));
		}
		drawBall();
	}

	private void drawBall() {
		// Clearing first keeps ball_linear holding exactly one ball per content item.
		ball_linear.removeAllViews();
		for (int i = 0; i < workout.getContent().size(); i++) {
			ModeBallLayout modeball = new ModeBallLayout(this, workout
					.getContent().get(i), false, i);
			// Each ball row spans the full width and is as tall as half the screen width, e.g. 540
			// px on a 1080 px wide screen.
			int r = ScreenUtils.getScreenWidth(this)/2;
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, r);
			modeball.setLayoutParams(lp);
			ball_linear.addView(modeball);
		}
	}

	/**
	 * Adds one bar to linear for each item of type 1 to 4, colored by type and as wide as its
	 * (possibly shrunk) value; items of any other type add nothing.
	 */
	public void drawCube(int parentH, int parentW) {
		for (int i = 0; i < workout.getContent().size(); i++) {
			CourseItem courseItem = workout.getContent().get(i);
			switch (courseItem.getType()) {
			case 1:
			case 2:
			case 3:
			case 4:
				int w = courseItem.getValue();
				ImageView img = new ImageView(this);
				if (courseItem.getType() == 1) {
					img.setBackgroundColor(getResources().getColor(
							R.color.mode_orange));
				} else if (courseItem.getType() == 3) {
					img.setBackgroundColor(getResources().getColor(
							R.color.mode_green));
				} else if (courseItem.getType() == 2) {
					img.setBackgroundColor(getResources().getColor(
							R.color.mode_purple));
				} else if (courseItem.getType() == 4) {
					img.setBackgroundColor(getResources().getColor(
							R.color.mode_blue));
				}
				// shrink large values so the bars fit
				if (courseItem.getValue() > 100
						&& courseItem.getValue() < 1000) {
					w = courseItem.getValue() / 3;

				} else if (courseItem.getValue() >= 1000) {
					w = courseItem.getValue() / 6;

				}
				int h = 30;
				int dur = 10;
				// Each bar takes 40 px by default (30 high plus a 10 margin). For example, 12
				// items in 400 px overflow, giving height 30 and margin 3. An empty list never
				// reaches this division.
				if (workout.getContent().size() * 40 > parentH) {
					dur = 3;
					// The floor of 0 covers lists so long that the share drops below the margin,
					// e.g. 200 items in 400 px give 2 - 3, clamped to 0.
					h = Math.max(0, parentH / workout.getContent().size() - dur);
				}
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						w, h);
				lp.bottomMargin = dur;
				img.setLayoutParams(lp);
				linear.addView(img);
				break;
			default:
				break;
			}
		}
	}

	@OnClick({ R.id.back })
	public void doclick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}
}
