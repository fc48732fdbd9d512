/*
 * Shows a season-challenge panel: the champion's name and level, the user's season name, total
 * participants and the user's rank, plus three selectable challenge-type tiles and a create-room
 * button. After the layout is inflated, ButterKnife fills the annotated fields and routes clicks
 * to onViewClicked. The host passes in the listener and the season response. Tile taps store the
 * chosen type 1 to 3 and highlight that tile, and the create button hands the stored type to the
 * listener.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.SeasonInfoRecord;
import com.garvefen.mobirowinglite.bean.SeasonInfoResp;
import com.garvefen.mobirowinglite.interfaces.ISeasonSelectListener;
import com.garvefen.mobirowinglite.utils.SeasonUtils;

public class CompeSelectSeasonView extends RelativeLayout {

    private View view;
    private Context context;

    @BindView(R.id.tv_champion_rank)
    TextView tvChampionRank;
    @BindView(R.id.tv_champion_name)
    TextView tvChampionName;
    @BindView(R.id.tv_season_level_name)
    TextView tvSeasonLevelName;
    @BindView(R.id.tv_season_count)
    TextView tvSeasonCount;
    @BindView(R.id.tv_your_ranking)
    TextView tvYourRanking;
    @BindView(R.id.tv_all_people)
    TextView tvAllPeople;
    @BindView(R.id.ll_season_type_1)
    LinearLayout llSeasonType1;
    @BindView(R.id.ll_season_type_2)
    LinearLayout llSeasonType2;
    @BindView(R.id.ll_season_type_3)
    LinearLayout llSeasonType3;
    @BindView(R.id.btn_create_season_room)
    Button btnCreateSeasonRoom;
    @BindView(R.id.tv_speed_1)
    TextView tvSpeed1;
    @BindView(R.id.tv_speed_2)
    TextView tvSpeed2;
    @BindView(R.id.tv_speed_3)
    TextView tvSpeed3;

    private ISeasonSelectListener seasonSelectListener;
    /**
     * Starts at 1, so the create button reports type 1 even if no tile was tapped. The zero check
     * in onViewClicked only applies if setSelectType(0) is called from outside.
     */
    private int selectSeasonType = 1;
    /**
     * Kept after initBestSeasonResp, but only its record is read here.
     */
    private SeasonInfoResp resp;

    public CompeSelectSeasonView(Context context) {
        this(context, null);
    }

    public CompeSelectSeasonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompeSelectSeasonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        // Inflating with this view as root attaches the layout as children and returns this view
        // itself, so view == this.
        view = LayoutInflater.from(context).inflate(R.layout.view_compe_select_season, this);
        // Must follow inflate, because binding looks up the ids among the newly inflated children;
        // setTypeface then needs the bound fields.
        ButterKnife.bind(this);
        setTypeface();
    }

    /**
     * Must be called before the create button is tapped, since onViewClicked calls the listener
     * without a null check.
     */
    public void initISeasonSelectListener(ISeasonSelectListener seasonSelectListener) {
        this.seasonSelectListener = seasonSelectListener;
    }

    /**
     * resp and its record must be non-null; showBestDataSeason also dereferences first_info and
     * user_info.
     */
    public void initBestSeasonResp(SeasonInfoResp resp) {
        this.resp = resp;
        showBestDataSeason(resp.getRecord());
    }


    private void setTypeface(){
        tvAllPeople.setTypeface(MobiApp.getType());
        tvYourRanking.setTypeface(MobiApp.getType());
        tvChampionRank.setTypeface(MobiApp.getType());
        tvSpeed1.setTypeface(MobiApp.getType());
        tvSpeed2.setTypeface(MobiApp.getType());
        tvSpeed3.setTypeface(MobiApp.getType());
    }

    @OnClick({R.id.ll_season_type_1, R.id.ll_season_type_2, R.id.ll_season_type_3, R.id.btn_create_season_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_season_type_1:
                setSelectType(1);
                break;
            case R.id.ll_season_type_2:
                setSelectType(2);
                break;
            case R.id.ll_season_type_3:
                setSelectType(3);
                break;
            case R.id.btn_create_season_room:
                // Shows a short toast instead of calling the listener when the stored type is 0.
                if (selectSeasonType == 0) {
                    Toast.makeText(context, "请先选择挑战类型", Toast.LENGTH_SHORT).show();
                } else {
                    seasonSelectListener.onCreateSeasonRoom(selectSeasonType);
                }
                break;
        }
    }

    /**
     * Stores the value and gives licheng_a only to the tile whose number matches, licheng_b to the
     * others. For dropNum 2, only tile 2 is highlighted; a value outside 1..3 leaves all three
     * unhighlighted.
     */
    public void setSelectType(int dropNum) {
        selectSeasonType = dropNum;
        llSeasonType1.setBackground(getResources().getDrawable(dropNum == 1 ? R.mipmap.licheng_a : R.mipmap.licheng_b));
        llSeasonType2.setBackground(getResources().getDrawable(dropNum == 2 ? R.mipmap.licheng_a : R.mipmap.licheng_b));
        llSeasonType3.setBackground(getResources().getDrawable(dropNum == 3 ? R.mipmap.licheng_a : R.mipmap.licheng_b));
    }

    private void showBestDataSeason(SeasonInfoRecord record) {
        // The nickname is trimmed, so leading or trailing spaces from the record are not shown.
        tvChampionName.setText(String.valueOf(record.getFirst_info().getNickname().trim()));
        tvSeasonLevelName.setText(SeasonUtils.getLevelName(record.getFirst_info().getLevel()));
        // The season-count view shows the season name from the user's own info, not a number.
        tvSeasonCount.setText(String.valueOf(record.getUser_info().getSeason_name()));
        tvAllPeople.setText(String.valueOf(record.getTotal()));
        // Rank 0 shows a fixed placeholder string. Otherwise the ternary boxes the int and
        // String.valueOf prints it, so rank 5 shows "5".
        tvYourRanking.setText(String.valueOf(record.getRank() == 0 ? "无" : record.getRank()));
    }
}
