/*
 * Shows the outcome of a finished rowing competition: a ranking list, the current user's rank and
 * figures, and, for season matches, the level change with stars. Rankings come from the launching
 * Intent, or from the "/season_replay" request when only a room id is given; that request's
 * callback rebuilds the list. showRankData must run before showResultData, because it filters and
 * sorts the shared rankBeanList and sets currentUserRank, shareResultValue and name, which the
 * result views and the share button then read. The personalTeam extra chooses between the normal
 * figures and the season level view. The share button pulses with a looping fade while the glow
 * image rotates.
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.adapter.RaceResultRankAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.ResultBean;
import com.garvefen.mobirowinglite.bean.ResultRankBean;
import com.garvefen.mobirowinglite.bean.SeasonHistoryRecord;
import com.garvefen.mobirowinglite.bean.SeasonHistoryResp;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.CompeUtils;
import com.garvefen.mobirowinglite.utils.DateUtils;
import com.garvefen.mobirowinglite.utils.SeasonUtils;
import com.garvefen.mobirowinglite.wechat.WechatShareDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class CompeResultActivity extends BaseActivity implements HttpCallBack {

	@BindView(R.id.iv_season_star_1)
	ImageView ivSeasonStar1;
	@BindView(R.id.iv_season_star_2)
	ImageView ivSeasonStar2;
	@BindView(R.id.iv_season_star_3)
	ImageView ivSeasonStar3;
	@BindView(R.id.iv_season_star_4)
	ImageView ivSeasonStar4;
	@BindView(R.id.iv_season_star_5)
	ImageView ivSeasonStar5;
	@BindView(R.id.iv_season_star_6)
	ImageView ivSeasonStar6;
	@BindView(R.id.iv_season_star_7)
	ImageView ivSeasonStar7;
	@BindView(R.id.iv_season_star_8)
	ImageView ivSeasonStar8;
	@BindView(R.id.iv_season_star_9)
	ImageView ivSeasonStar9;
	@BindView(R.id.iv_season_star_10)
	ImageView ivSeasonStar10;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.iv_mobifitness)
	ImageView ivMobifitness;
	@BindView(R.id.recycler_rank_data)
	RecyclerView recycview;

	@BindView(R.id.tv_result_type_name)
	TextView tvResultTypeName;
	@BindView(R.id.tv_result_rank)
	TextView tvResultRank;
	@BindView(R.id.tv_result_time)
	TextView tvResultTime;
	@BindView(R.id.tv_result_kcal)
	TextView tvResultKcal;
	@BindView(R.id.tv_result_ms)
	TextView tvResultMs;
	@BindView(R.id.ll_rank)
	LinearLayout llRank;
	@BindView(R.id.ll_value)
	LinearLayout llValue;
	@BindView(R.id.iv_level_lianxi)
	ImageView ivLevelLianxi;
	@BindView(R.id.tv_creator_name)
	TextView tvCreatorName;
	@BindView(R.id.tv_season_level_name_pre)
	TextView tvSeasonLevelNamePre;
	@BindView(R.id.tv_season_level_name_cur)
	TextView tvSeasonLevelNameCur;
	@BindView(R.id.ll_compe_level_pre)
	LinearLayout llCompeLevelPre;
	@BindView(R.id.ll_compe_level_cur)
	LinearLayout llCompeLevelCur;
	@BindView(R.id.ll_compe_star)
	LinearLayout llCompeStar;
	@BindView(R.id.tv_compe_name)
	LinearLayout tvCompeName;
	@BindView(R.id.tv_result_before)
	TextView tvResultBefore;
	@BindView(R.id.tv_result_after)
	TextView tvResultAfter;
	@BindView(R.id.iv_guanghui)
	ImageView iv_guanghui;
	@BindView(R.id.share_btn)
	ImageView shareBtn;

	private ImageButton iv_result_check;
	private RaceResultRankAdapter adapter;
	/**
	 * Shared ranking list. It is replaced by the Intent extra or by the network reply, then
	 * filtered and sorted in place by showRankData.
	 */
	private ArrayList<ResultRankBean> rankBeanList = new ArrayList<>();
	private String creatorName;
	private String room_id;
	private User user;
	private ResultBean resultBean;
	/**
	 * 1-based position of the current user in the sorted list; it stays 0 when the user is not
	 * found.
	 */
	private int currentUserRank;
	private int totalRanksize;
	private TextView tv_rank_current_num;
	/**
	 * Value 2 selects the season result view; any other value selects the normal figures.
	 */
	private int personalTeam;
	private LinearLayout ll_result_data;
	private LinearLayout ll_rank_current;

	private int preSize = 1;
	private int preSpacingInPixels = 0;
	private int curSpacingInPixels;
	/**
	 * Level before this match, taken from the Intent or, for replays, from the user's own record.
	 */
	private int level;
	private AlphaAnimation animationFadeIn;
	private AlphaAnimation animationFadeOut;
	/**
	 * Length in milliseconds of each half of the share button's fade cycle.
	 */
	private final int BREATH_INTERVAL_TIME = 2000;
	private boolean is_register = false;
	/**
	 * Type name last produced by convertSelectedTypeName, reused in the share text.
	 */
	private String name = "";
	private WechatShareDialog wechatShareDialog;
	/**
	 * Current user's result value after sorting; sharing is offered only when it is above zero.
	 */
	private float shareResultValue;

	@Override
	public void onNetSucceed(String requestUrl, Object data) {
		// Only the replay request is handled. The reply replaces any list from the Intent and is
		// numbered 1, 2, 3 in server order before showRankData re-sorts it.
		if (requestUrl.equals("/season_replay")) {
			this.rankBeanList = new ArrayList<>();
			SeasonHistoryResp replyResp = (SeasonHistoryResp) data;
			for (int i = 0; i < replyResp.getRecord().size(); i++) {
				ResultRankBean rankBean = new ResultRankBean();
				SeasonHistoryRecord replyRecord = (SeasonHistoryRecord) replyResp.getRecord().get(i);
				rankBean.setRankInfo(replyRecord.getPosition(),
						replyRecord.getType(), 0xFF0DCCD5,
						replyRecord.getMobi_id(), replyRecord.getNickname(),
						replyRecord.getHead_img_path());
				rankBean.setRankValue(
						Float.valueOf(CompeUtils.getCompeTypeName(replyRecord
								.getType())), replyRecord.getDuration());
				rankBean.setRank(i + 1);
				this.rankBeanList.add(rankBean);
				// The user's own record supplies the level before the match and overrides the
				// creator name taken from the Intent.
				if (replyRecord.getMobi_id() == MobiData.getInstance()
						.getUser().getMobi_id()) {
					level = replyRecord.getOriginal_level();
					creatorName = replyRecord.getNickname();
					tvCreatorName.setText(creatorName + "");
				}
			}
			// Same order as in initDate: the ranking comes first because showResultData reads
			// currentUserRank.
			showRankData();
			showResultData();
		}
	}

	@Override
	public void onNetFailed(String requestUrl, Object data) {
		// The failure payload is cast to String and shown as the message text.
		Toast.makeText(CompeResultActivity.this, (String) data,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_compe_result);
		ButterKnife.bind(this);
		initDate();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initDate() {
		user = MobiData.getInstance().getUser();
		creatorName = getIntent().getExtras().getString("creator_name");
		room_id = getIntent().getExtras().getString("room_id");
		personalTeam = getIntent().getExtras().getInt("personalTeam");
		level = getIntent().getExtras().getInt("level");
		// The result bean is only read by the normal figures view, which skips it when null.
		resultBean = (ResultBean) getIntent().getSerializableExtra(
				"resultBean");
		rankBeanList = (ArrayList<ResultRankBean>) getIntent()
				.getSerializableExtra("resultRankBean");

		// With a room id but no list in the Intent, results are fetched and drawn later in
		// onNetSucceed. Otherwise they are drawn right away from the extras.
		if (room_id != null && rankBeanList == null) {
			HttpRequest.getSeasonReplay(room_id, this);
		} else {
			showRankData();
			showResultData();
		}
		startAnimation();
		// This runs after the branch, so when a replay is fetched, the name set here is later
		// replaced by the one from the user's record.
		tvCreatorName.setText(creatorName + "");

		Animation circle_anim = AnimationUtils.loadAnimation(this,
				R.anim.rotate_anim);
		// 设置动画匀速运动
		LinearInterpolator interpolator = new LinearInterpolator();
		circle_anim.setInterpolator(interpolator);
		if (circle_anim != null) {
			iv_guanghui.startAnimation(circle_anim);  //开始动画
		}

	}

	@OnClick({ R.id.iv_back, R.id.share_btn })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			this.finish();
			break;
		case R.id.share_btn:
			// shareResultValue stays 0 until showRankData finds the user, so the share tap does
			// nothing before then. The text combines the race type name with the formatted result.
			if (shareResultValue > 0) {
				wechatShareDialog = new WechatShareDialog(this, 1, name + "划出了 "
						+ DateUtils.formatHourTime((long) shareResultValue) + " 的成绩");

				wechatShareDialog.showdialog();

			}

			break;
		default:
			break;
		}
	}

	private void startAnimation() {
		// The two fades start each other from their end listeners, giving an endless pulse between
		// 10% and 100% opacity, 2000 ms each way, beginning with the fade out.
		animationFadeIn = new AlphaAnimation(0.1f, 1.0f);
		animationFadeIn.setDuration(BREATH_INTERVAL_TIME);
		animationFadeOut = new AlphaAnimation(1.0f, 0.1f);
		animationFadeOut.setDuration(BREATH_INTERVAL_TIME);

		animationFadeIn.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation arg0) {
				shareBtn.startAnimation(animationFadeOut);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationStart(Animation arg0) {

			}

		});
		animationFadeOut.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation arg0) {
				shareBtn.startAnimation(animationFadeIn);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationStart(Animation arg0) {

			}

		});
		shareBtn.startAnimation(animationFadeOut);
	}


	private void showResultData() {
		// Season matches (personalTeam 2) show level and stars instead of rank and figures.
		if (personalTeam == 2) {
			showCompeSeasonData();
		} else {
			showCompeNormalData();
		}
	}

	private void showCompeNormalData() {
		float ownResultValue = 0;
		// If the same user appears in several entries, the last one wins.
		for (ResultRankBean resultRank : rankBeanList) {
			if (resultRank.getMobi_id() == user.getMobi_id()) {
				ownResultValue = resultRank.getResultValue();
			}
		}
		if (resultBean != null) {
			if (resultBean.getTime() != null && resultBean.getTime().length() > 0) {
				// The time shown is the user's ranking value; the bean's own time string only
				// decides whether the line is filled in.
				tvResultTime.setText(DateUtils.formatTime((long) ownResultValue));
			}
			if (resultBean.getDistance() != null) {
				Float dis = Float.parseFloat(resultBean.getDistance());
				// Pace is the result scaled to 500 units of distance. For example, a value of 420
				// over a distance of 2000 gives 420 * 500 / 2000 = 105. Distances below 0.1 give
				// -1 instead.
				long mean_speed = (long) (ownResultValue * 500f / dis);
				if (dis < 0.1) {
					mean_speed = -1;
				}
				tvResultMs.setText(DateUtils.formatTime(mean_speed));
			}
			if (resultBean.getKcal() != null) {
				tvResultKcal.setText(String.valueOf(resultBean.getKcal()));
			}

		}
	}

	private void showCompeSeasonData() {
		// The rank and value rows are hidden, and the level rows are shown in their place.
		llRank.setVisibility(View.INVISIBLE);
		llValue.setVisibility(View.INVISIBLE);
		llCompeStar.setVisibility(View.VISIBLE);
		llCompeLevelPre.setVisibility(View.VISIBLE);
		llCompeLevelCur.setVisibility(View.VISIBLE);
		int win = 0;
		int lost = 0;
		// Raw values are compared with the user's entry at currentUserRank - 1, so showRankData
		// must have set it. Entries ahead with a smaller value count as losses, entries behind
		// with a larger value count as wins, and equal values count as neither. Example: values
		// 300, 320, 350, 350 with the user second give lost 1 and win 2.
		for (int i = 0; i < rankBeanList.size(); i++) {
			if (i < currentUserRank - 1) {
				if (rankBeanList.get(i).getResultValue() < rankBeanList.get(
						currentUserRank - 1).getResultValue()) {
					lost++;
				}
			} else if (i > currentUserRank - 1) {
				if (rankBeanList.get(i).getResultValue() > rankBeanList.get(
						currentUserRank - 1).getResultValue()) {
					win++;
				}
			}
		}
		int newLevel = SeasonUtils.getResultNewLevel(level, win, lost);
		// Promotion wording is used when the new level is higher. Otherwise relegation wording is
		// used when losses outnumber wins, and keeping wording in all other cases.
		if (newLevel > level) {
			tvResultBefore.setText("恭喜你 ");
			tvResultAfter.setText(" 晋级为");
		} else if (win < lost) {
			tvResultBefore.setText("很遗憾 ");
			tvResultAfter.setText(" 降级为");
		} else {
			tvResultBefore.setText("恭喜你 ");
			tvResultAfter.setText(" 保持为");
		}
		// The stars and the level icon follow the new level, while the previous-level label keeps
		// the old one.
		setIvSeasonStar(newLevel);
		tvSeasonLevelNamePre.setText(SeasonUtils.getLevelName(level));
		tvSeasonLevelNameCur.setText(SeasonUtils.getLevelName(newLevel));
		ivLevelLianxi.setImageDrawable(getResources().getDrawable(
				SeasonUtils.getSeasonLevelImage(newLevel)));
	}

	private void showRankData() {
		// A missing or empty list draws nothing, leaving currentUserRank at 0 and the adapter
		// uncreated.
		if (rankBeanList == null || rankBeanList.size() == 0) {
			return;
		}
		if (null == user) {
			user = MobiData.getInstance().getUser();
		}

		// drop entries that carry no rank info
		Iterator<ResultRankBean> sListIterator = rankBeanList.iterator();
		while (sListIterator.hasNext()) {
			ResultRankBean e = sListIterator.next();
			if (!e.hasRankInfo()) {
				sListIterator.remove();
			}
		}
		totalRanksize = rankBeanList.size();

		// The race type is read from the first remaining entry and sets the sort direction; other
		// types keep their incoming order.
		int type = rankBeanList.get(0).getType();

		Log.i("beforeSort", rankBeanList.toString());

		switch (type) {
		case 1:
		case 2:
		case 3:
			// distance races: lower value ranks first
			Collections.sort(rankBeanList, new Comparator<ResultRankBean>() {
				@Override
				public int compare(ResultRankBean o1, ResultRankBean o2) {
					return Float.compare(o1.getResultValue(), o2.getResultValue());
				}
			});
			break;
		case 4:
		case 5:
		case 6:
			// timed skill tests: higher value ranks first
			Collections.sort(rankBeanList, new Comparator<ResultRankBean>() {
				@Override
				public int compare(ResultRankBean o1, ResultRankBean o2) {
					return Float.compare(o2.getResultValue(), o1.getResultValue());
				}
			});
			break;
		default:
			break;
		}
		Log.i("afterSort", rankBeanList.toString());

		if (rankBeanList.size() > 0) {
			tvResultTypeName.setText(convertSelectedTypeName(rankBeanList.get(0)
					.getType()));

			// Rank is the 1-based position after sorting; this loop also records the user's value
			// for sharing.
			for (int i = 0; i < rankBeanList.size(); i++) {
				if (rankBeanList.get(i).getMobi_id() == user.getMobi_id()) {
					currentUserRank = i + 1;
					tvResultRank.setText(String.valueOf(i + 1));
					shareResultValue = rankBeanList.get(i).getResultValue();
				}
			}
		}


		initAdapter();
	}

	private void initAdapter() {
		// The adapter is created once and bound to the list object of that moment; later calls
		// only refresh it.
		if (adapter == null) {
			adapter = new RaceResultRankAdapter(CompeResultActivity.this,
					rankBeanList, personalTeam);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
					this);
			linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
			recycview.setLayoutManager(linearLayoutManager);
			recycview.setAdapter(adapter);
		}

		adapter.notifyDataSetChanged();
	}

	private void setIvSeasonStar(int level) {
		// i is pre-incremented, so the ten stars are requested as positions 1 to 10 of the given
		// level.
		int i = 0;
		ivSeasonStar1.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar2.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar3.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar4.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar5.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar6.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar7.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar8.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar9.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
		ivSeasonStar10.setBackground(getResources().getDrawable(
				SeasonUtils.getSeasonStarImage(level, ++i)));
	}

	private String convertSelectedTypeName(int type) {
		// Unknown types leave name unchanged and return it as it was.
		switch (type) {
		case 1:
			this.name = "500m竞速";
			break;
		case 2:
			this.name = "1000m竞速";
			break;
		case 3:
			this.name = "2000m竞速";
			break;
		case 4:
			this.name = "3min技巧";
			break;
		case 5:
			this.name = "5min技巧";
			break;
		case 6:
			this.name = "5min技巧";
			break;
		default:
			break;
		}
		return this.name;
	}
}
