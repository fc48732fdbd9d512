/*
 * Draws the competition rowing background: five lanes, each drawn in both a perspective (3D) layer
 * and a flat 2D layer, plus a gray top line, a distance readout and a polygon gauge. set2D3D
 * switches the view between hidden, 2D, 3D and transparent modes. Callers report each lane's
 * progress through setTrackDistance. That call divides the distance by the pattern's total from
 * getAllDis, turns the ratio into pixel padding on the white-line layers, records the values in
 * the shared five-entry rankBeanList, and refreshes the portraits and rank text for the current
 * mode. The dimension field is read by most methods, so the mode should be set before updates that
 * depend on it. Portrait placement reads on-screen positions, so it only gives sensible results
 * once the children have been laid out.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.bean.ResultRankBean;
import com.garvefen.mobirowinglite.utils.Utils;

import java.util.ArrayList;

/**
 * 比赛模式各个划艇道, 由5条跑道和top灰色道所组成（2D或3D透视）
 * */
public class CompeRowingBg extends RelativeLayout {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.compe_run_rotate_view)
    CompeRunRotateView compeRunRotateView;
    @BindView(R.id.compe_run_2d_view)
    CompeRun2DView compeRun2dView;
    @BindView(R.id.compe_run_white_line)
    CompeRunRotateWhiteLine compeRunWhiteLine;
    @BindView(R.id.compe_run_2d_white_line)
    CompeRun2DWhiteLine compeRun2dWhiteLine;
    @BindView(R.id.compe_run_rotate_portrait)
    CompeRunRotatePortrait compeRunRotatePortrait;
    @BindView(R.id.compe_run_2d_portrait)
    CompeRun2DPortrait compeRun2dPortrait;
    @BindView(R.id.tv_current_distance)
    TextView tvCurrentDistance;
    @BindView(R.id.tv_current_distance_unit)
    TextView tvCurrentDistanceUnit;
    @BindView(R.id.ll_translation_1)
    LinearLayout llTranslation1;
    @BindView(R.id.ll_translation_2)
    LinearLayout llTranslation2;
    @BindView(R.id.ll_current_distance)
    LinearLayout llCurrentDistance;
    @BindView(R.id.view_rotate_topline)
    View viewRotateTopline;
    @BindView(R.id.polygon_view)
    MyPolygonView polygonView;

    private Context context;
    private View view;

    /**
     * One latch per lane, set the first time that lane reaches the total distance. Its finishing
     * rank value and full-height padding are written once, and later finished updates only repaint
     * the background. Nothing in this class clears the latches.
     */
    private boolean hasRankCountMinus1=false;
    private boolean hasRankCountMinus2=false;
    private boolean hasRankCountMinus3=false;
    private boolean hasRankCountMinus4=false;
    private boolean hasRankCountMinus5=false;


    /**
     * Full display size in pixels, read once in initViews; height is the pixel range the 3D white
     * lines move across from zero to the total distance.
     */
    private float width;
    private float height;
    /**
     * Travel range of the 2D white lines: the screen height minus 180 dp.
     */
    private float height2D;

    /**
     * Extra offset taken from the first attribute of the MyCompeRowingBg styleable, in dp (default
     * 0), and converted to pixels in diffHeight. It is added to the bottom margins of the top line
     * and the 3D portraits.
     */
    private int  diffHeightDp  =  0;
    private int  diffHeight  =  0;
    /**
     * Current display mode. Starts at 3 (3D) until set2D3D is called; setPortrait2D3D,
     * getLongGrayLineHeight, getLongGrayLineHeight2D and setCurrentDistance all branch on it.
     */
    private int dimension=3;//1隐藏，2是2D，3是3D，4透明

    /**
     * 5个划艇道的成绩详情列表
     */
    private ArrayList<ResultRankBean> rankBeanList = new ArrayList<>();

    public CompeRowingBg(Context context) {
        this(context, null);
    }

    public CompeRowingBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the styled attribute is read and the layout built
     * exactly once, whichever constructor the inflater or a caller uses.
     */
    public CompeRowingBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The TypedArray must be recycled after the value is read, which is why diffHeight is
        // computed before recycle().
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.MyCompeRowingBg, defStyleAttr, 0);
        diffHeightDp = a.getInteger(0,0);
        diffHeight = Utils.dip2px(context,diffHeightDp);
        a.recycle();
        initViews();
    }


    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this view; setTransparent and setUnTransparent queue their work on it.
     */
    private Handler handler;
    /**
     * Order matters: the layout has to be inflated into this view and ButterKnife-bound before any
     * bound field is touched. The rank list has to exist before any setTrack call indexes it.
     */
    private void initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.view_compe_rowing_bg, this);
        ButterKnife.bind(this);
        handler = new Handler();
        // The instance created here is discarded; only the display metrics returned by the
        // resources are used.
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        height2D = height - Utils.dip2px(context,180);

        //初始化5个人的赛道信息
        initResultRankList();

        //初始化长灰线距离顶部距离高度
        initRotateTopLineHeight();
        // Starts the looping lane-flow animations straight away, so a freshly built view shows
        // motion before any mode is chosen.
        trackTranslation();

        tvCurrentDistance.setTypeface(MobiApp.getType());
    }

    /**
     * 2D或者3D视图显示切换
     *
     * @param dimension 1隐藏，2是2D，3是3D，4透明
     */
    public void set2D3D(int dimension) {
        // dimension is stored before the branches run, because getLongGrayLineHeight and
        // getLongGrayLineHeight2D only act when it already matches 3 or 2. Any value other than 1
        // to 4 stores the mode but changes no visibility.
        this.dimension = dimension;
        // Mode 1 hides the whole view with INVISIBLE, so it keeps its layout space. Mode 4 keeps
        // only the polygon gauge on a transparent background and hides the distance readout and
        // top line.
        if (dimension == 1) {
            this.setVisibility(INVISIBLE);
        }else if(dimension == 2){
            this.setVisibility(VISIBLE);
            getLongGrayLineHeight2D();
            set3dVisibility(INVISIBLE);
            set2dVisibility(VISIBLE);
            polygonView.setVisibility(INVISIBLE);
            setCurrentDistanceVisiable(VISIBLE);
            setUnTransparent();
        }else if(dimension == 3){
            this.setVisibility(VISIBLE);
            getLongGrayLineHeight();
            set3dVisibility(VISIBLE);
            set2dVisibility(INVISIBLE);
            polygonView.setVisibility(VISIBLE);
            setCurrentDistanceVisiable(VISIBLE);
            setUnTransparent();
        }else if(dimension == 4){
            this.setVisibility(VISIBLE);
            set3dVisibility(INVISIBLE);
            set2dVisibility(INVISIBLE);
            polygonView.setVisibility(VISIBLE);
            setCurrentDistanceVisiable(INVISIBLE);
            setTransparent();
        }
    }

    /**
     * The 3D group includes llCurrentDistance, so switching to 2D also hides the big distance box.
     * The 2D layer shows lane 3's distance through its portrait text instead (see
     * setCurrentDistance).
     */
    private void set3dVisibility(int visibility){
        compeRunRotateView.setVisibility(visibility);
        compeRunWhiteLine.setVisibility(visibility);
        llCurrentDistance.setVisibility(visibility);
        compeRunRotatePortrait.setVisibility(visibility);
    }

    private void set2dVisibility(int visibility){
        compeRun2dView.setVisibility(visibility);
        compeRun2dWhiteLine.setVisibility(visibility);
        compeRun2dPortrait.setVisibility(visibility);
    }

    /**
     * 初始化比赛模式的5个用户的成绩
     */
    private void initResultRankList() {
        // Exactly five entries, index 0 to 4, matching track indexes 1 to 5. The setTrack methods
        // and setRankBeanListInfo index the list directly and rely on this size.
        rankBeanList.add(new ResultRankBean());
        rankBeanList.add(new ResultRankBean());
        rankBeanList.add(new ResultRankBean());
        rankBeanList.add(new ResultRankBean());
        rankBeanList.add(new ResultRankBean());
    }

    /**
     * Returns the live list rather than a copy, so callers see and can change the same beans the
     * portrait views render.
     */
    public ArrayList<ResultRankBean> getRankBeanList() {
        return rankBeanList;
    }

    /**
     * 设置用户详情信息List
     */
    public void setResultRankInfo(int trackIndex, int patternIndex, int mobiId, String name, String head_img_path) {
        // Each track index 1 to 5 gets its own fixed color value. Any other index is ignored,
        // which also keeps setRankBeanListInfo from indexing outside the five-entry list.
        if (trackIndex == 1) {
            setRankBeanListInfo(trackIndex, patternIndex, -14043547, mobiId, name, head_img_path);
        } else if (trackIndex == 2) {
            setRankBeanListInfo(trackIndex, patternIndex, -47479, mobiId, name, head_img_path);
        } else if (trackIndex == 3) {
            setRankBeanListInfo(trackIndex, patternIndex, -15872811, mobiId, name, head_img_path);
        } else if (trackIndex == 4) {
            setRankBeanListInfo(trackIndex, patternIndex, -12145153, mobiId, name, head_img_path);
        } else if (trackIndex == 5) {
            setRankBeanListInfo(trackIndex, patternIndex, -3717377, mobiId, name, head_img_path);
        }

    }

    /**
     * 设置ResultRankBean
     */
    private void setRankBeanListInfo(int trackIndex, int patternIndex, int color, int mobiId, String name, String head_img_path) {
        // The first call for a track wins. Once the bean reports rank info, later calls with a
        // different name, id or image leave it unchanged.
        if (!rankBeanList.get(trackIndex - 1).hasRankInfo())
            rankBeanList.get(trackIndex - 1).setRankInfo(trackIndex, patternIndex, color, mobiId, name, head_img_path);
    }

    /**
     * 设置5个赛道的的距离
     *
     * @param currentDistance 当前距离
     * @param trackIndex      所在单元的位置
     * @param patternIndex    当前模式
     * @param currentValue    成绩值
     * */
    public void setTrackDistance(float currentDistance, int trackIndex, int patternIndex, float currentValue) {
        // The pattern's total distance is looked up once and passed to the lane method, so every
        // lane in one update uses the same denominator.
        double allDis = getAllDis(patternIndex);

        if (trackIndex == 1) {
            setTrack1(currentDistance, allDis, currentValue);
        } else if (trackIndex == 2) {
            setTrack2(currentDistance, allDis, currentValue);
        } else if (trackIndex == 3) {
            setTrack3(currentDistance, allDis, currentValue);
            // Only lane 3 drives the big distance readout. Patterns 1 to 3 label it "m" and
            // patterns 4 to 6 label it "分". Other patterns update the lane but leave the text
            // alone.
            if (patternIndex == 1 ||patternIndex == 2||patternIndex == 3) {
                setCurrentDistance(currentDistance, "m", patternIndex);
            }else if(patternIndex == 4 ||patternIndex == 5 ||patternIndex == 6){
                setCurrentDistance(currentDistance, "分", patternIndex);
            }
        } else if (trackIndex == 4) {
            setTrack4(currentDistance, allDis, currentValue);
        } else if (trackIndex == 5) {
            setTrack5(currentDistance, allDis, currentValue);
        }

        //更新avatar位置
        setPortrait2D3D();
    }

    /**
     * 更新头像位置
     * */
    private void setPortrait2D3D(){
        // Only mode 3 re-places the 3D portraits, because their positions come from the 3D
        // white-line markers. Mode 2 only refreshes the 2D rank text, and modes 1 and 4 skip the
        // rank views entirely.
        if(dimension ==3){
            setRowingPortraitPosition();
            compeRunRotatePortrait.setTextRanks(rankBeanList);
        }else if(dimension ==2) {
            compeRun2dPortrait.setTextRanks(rankBeanList);
        }
        Log.i("rankBeanList",rankBeanList.toString()+"\n");
    }

    /**
     * 更新白线高度 and avatar diff size view的位置
     * */
    public void setPatternRowing(float currentValue, float totalvalue, float cutRowingtime) {
        double distance = height * currentValue / (totalvalue * cutRowingtime);
        compeRunWhiteLine.llRunTrackCurrent3.setPadding(0, (int) distance, 0, 0);
        setRowingPortraitPosition();
    }

    /**
     * 动态设置头像图片
     * @param track 头像显示的赛道
     * @param path 头像的url
     * */
    public void setPortraitSrc(final int track, String path) {
        // The same image is given to both the 3D and 2D portrait layers, so the picture stays
        // consistent when set2D3D switches modes.
        compeRunRotatePortrait.setPortraitSrc(track, path);
        compeRun2dPortrait.setPortraitSrc(track, path);
    }


    //2D和3D的白线和灰色道的路径不同

    public CompeRunRotateView getCompeRunRotateView() {
        return compeRunRotateView;
    }

    /**
     * 获取3D长灰线的高度并设置长灰线的位置，用来调整白线距离长灰线的距离为0
     * */
    public  int getLongGrayLineHeight() {
        // Returns 0 and leaves the line alone unless the mode is 3D. The value comes from the
        // on-screen y of lane 3's layout, so it is only meaningful after layout.
        int locationHeight = 0;
        if(dimension ==3){
            int[] location = new int[2];
            compeRunRotateView.rlRunTrack3.getLocationOnScreen(location);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewRotateTopline.getLayoutParams();
            // The bottom margin is the distance from that y to the bottom of the screen, plus
            // diffHeight. For example, height 1920, y 700 and diffHeight 30 give a margin of 1250.
            // The returned value (1220) leaves diffHeight out.
            params.setMargins(0,0,0, (int) (height - location[1] + diffHeight));
            viewRotateTopline.setLayoutParams(params);
            locationHeight = (int) (height - location[1]);
        }
        return locationHeight;
    }

    /**
     * 获取2D长灰线的高度并设置长灰线的位置，用来调整白线距离长灰线的距离为0
     * */
    public int getLongGrayLineHeight2D(){
        // In 2D the line has no measured anchor. It is simply pinned at height2D from the bottom,
        // which is the same range the 2D white lines travel.
        int locationHeight = 0;
        if(dimension ==2){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewRotateTopline.getLayoutParams();
            params.setMargins(0,0,0, (int)height2D);
            viewRotateTopline.setLayoutParams(params);
            locationHeight =(int) height2D;
        }
        return locationHeight;
    }

    /**
     * 显示指定位置的赛道
     *
     * @param index 所在单元的位置
     */
    public void setTrackVisible(int index) {
        // Only makes lanes visible; there is no path here that hides them again. Each case reveals
        // that lane's track, white line and portrait in both the 3D and 2D layers. Indexes outside
        // 1 to 5 do nothing.
        switch (index) {
            case 1:
                setTrackVisible_1(View.VISIBLE);
                break;
            case 2:
                setTrackVisible_2(View.VISIBLE);
                break;
            case 3:
                setTrackVisible_3(View.VISIBLE);
                break;
            case 4:
                setTrackVisible_4(View.VISIBLE);
                break;
            case 5:
                setTrackVisible_5(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置头像和差值view的位置
     *
     */
    public void setRowingPortraitPosition() {
        // Runs first so the 3D top line is repositioned from the current lane geometry (only when
        // the mode is 3D) before the portraits are aligned to the markers.
        getLongGrayLineHeight();

        int[] location1 = new int[2];
        compeRunWhiteLine.view1.getLocationOnScreen(location1);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) compeRunRotatePortrait.circleRowingView1.getLayoutParams();
        int location1Width = location1[0];
        int location1Height = location1[1];
        // Each portrait is moved left of its marker by 15 dp (10 + 5) and raised so its bottom
        // sits 5 dp below the marker's screen y, plus diffHeight. For example, marker y 900 with
        // height 1920 gives a bottom margin of 1020 − 5 dp + diffHeight. The same formula repeats
        // for lanes 2 to 5.
        params1.setMargins(location1Width - Utils.dip2px(context,10)- Utils.dip2px(context,5), 0, 0, (int) (height - location1Height - Utils.dip2px(context,5)+diffHeight ));
        compeRunRotatePortrait.circleRowingView1.setLayoutParams(params1);

        int[] location2 = new int[2];
        compeRunWhiteLine.view2.getLocationOnScreen(location2);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) compeRunRotatePortrait.circleRowingView2.getLayoutParams();
        int location2Width = location2[0];
        int location2Height = location2[1];
        params2.setMargins(location2Width - Utils.dip2px(context,10)- Utils.dip2px(context,5), 0, 0, (int) (height - location2Height - Utils.dip2px(context,5)+diffHeight ));
        compeRunRotatePortrait.circleRowingView2.setLayoutParams(params2);

        int[] location3 = new int[2];
        compeRunWhiteLine.view3.getLocationOnScreen(location3);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) compeRunRotatePortrait.circleRowingView3.getLayoutParams();
        int location3Width = location3[0];
        int location3Height = location3[1];
        params3.setMargins(location3Width - Utils.dip2px(context,10)- Utils.dip2px(context,5), 0, 0, (int) (height - location3Height - Utils.dip2px(context,5)+diffHeight)  );
        compeRunRotatePortrait.circleRowingView3.setLayoutParams(params3);

        int[] location4 = new int[2];
        compeRunWhiteLine.view4.getLocationOnScreen(location4);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) compeRunRotatePortrait.circleRowingView4.getLayoutParams();
        int location4Width = location4[0];
        int location4Height = location4[1];
        params4.setMargins(location4Width - Utils.dip2px(context,10)- Utils.dip2px(context,5), 0, 0, (int) (height - location4Height - Utils.dip2px(context,5)+diffHeight )  );
        compeRunRotatePortrait.circleRowingView4.setLayoutParams(params4);

        int[] location5 = new int[2];
        compeRunWhiteLine.view5.getLocationOnScreen(location5);
        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) compeRunRotatePortrait.circleRowingView5.getLayoutParams();
        int location5Width = location5[0];
        int location5Height = location5[1];
        params5.setMargins(location5Width - Utils.dip2px(context,10)- Utils.dip2px(context,5), 0, 0, (int) (height - location5Height - Utils.dip2px(context,5)+diffHeight)  );
        compeRunRotatePortrait.circleRowingView5.setLayoutParams(params5);
    }

    /**
     * 设置当前的距离和速度
     * [currentvalue]:当前的距离和速度
     */
    public void setCurrentDistance(float currentvalue, String unit) {
        // The value is cast to int, so it is truncated, not rounded (499.9 shows as 499). In 2D
        // the same text is mirrored into lane 3's portrait label, since the 3D distance box is
        // hidden there.
        tvCurrentDistance.setText(String.valueOf((int) currentvalue));
        tvCurrentDistanceUnit.setText(unit);
        if(dimension ==2) {
            compeRun2dPortrait.tvTrackDis3.setText(String.valueOf((int) currentvalue));
            compeRun2dPortrait.tvTrackDisUnit3.setText(unit);
        }
    }

    /**
     * Also toggles the gray top line, so hiding the readout in mode 4 removes the line as well.
     */
    public void setCurrentDistanceVisiable(int visiable) {
        tvCurrentDistance.setVisibility(visiable);
        tvCurrentDistanceUnit.setVisibility(visiable);
        viewRotateTopline.setVisibility(visiable);
    }

    /**
     * 设置当前的距离和速度
     * [currentvalue]:当前的距离和速度
     */
    public void setCurrentDistance(float currentvalue, String unit,int pattern) {
        // Caps the shown value at the pattern's total. With pattern 1 (500) and an input of 520,
        // the readout shows 500. For an unknown pattern the total is 0, so any non-negative value
        // displays as 0.
        double allDis = getAllDis(pattern);
        if(currentvalue>=allDis){
            setCurrentDistance((float) allDis, unit);
        }else{
            setCurrentDistance(currentvalue,unit);
        }
    }
    /**
     * Patterns 1, 2 and 3 map to 500, 1000 and 2000. Patterns 4 to 6 share 100. Anything else
     * returns 0, which sends any non-negative distance into the setTrack "finished" branch.
     */
    private double  getAllDis(int pattern){
        double allDis=0;
        if (pattern == 1) {
            allDis = 500;
        } else if (pattern == 2) {
            allDis = 1000;
        } else if (pattern == 3) {
            allDis = 2000;
        }else if (pattern == 4 || pattern == 5 || pattern == 6) {
            allDis = 100;
        }
        return allDis;
    }

    /**
     * 设置当前的速度
     * [currentvalue]:当前的速度
     */
    public void setCurrentSpeed(float currentvalue) {
        polygonView.setCurrentSpeed(currentvalue);
    }
    /**
     * 设置当前的频率
     * [currentSpm]:当前的频率
     */
    public void setCurrentSpm(int currentSpm) {
        // Passes -1 as the target to the two-argument tempo call, the value used here when no
        // target rate is given.
        polygonView.setCurrentTempo(currentSpm,-1);
    }
    /**
     * 设置当前的频率和目标频率
     * [currentSpm]:当前的频率
     * [targetSpm]:目标频率
     */
    public void setCurrentSpm(int currentSpm,int targetSpm) {
        polygonView.setCurrentTempo(currentSpm,targetSpm);
    }

    /**
     * 赛道的流动效果
     * */
    private void trackTranslation(){
        // Each call loads fresh Animation instances and restarts them, which is how
        // setUnTransparent resumes the flow after setTransparent cleared it.
        Animation anim_1 = AnimationUtils.loadAnimation(context, R.anim.run_translation_1);
        llTranslation1.startAnimation(anim_1);
        Animation anim_2 = AnimationUtils.loadAnimation(context, R.anim.run_translation_2);
        llTranslation2.startAnimation(anim_2);
    }


    /**
     * 初始化长灰线距离顶部的距离，getLongGrayLineHeight为实际高度
     * */
    private void initRotateTopLineHeight() {

        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        float mScreenHeight = dm.heightPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewRotateTopline.getLayoutParams();
        // The bottom margin is (screen height − 108 dp) × cos 40°. If 108 dp converts to 324 px on
        // a 1920 px screen, this gives 1596 × 0.766 ≈ 1222 px. getLongGrayLineHeight later
        // replaces this estimate with a measured position.
        params.setMargins(0,0,0, (int) ((mScreenHeight-Utils.dip2px(context,108))* Math.cos (Math. toRadians ( 40 ))));
        viewRotateTopline.setLayoutParams(params);
    }

    /**
     * Lane helpers 1 to 5 share one shape: the same visibility is applied to the track, white line
     * and portrait in both the 3D and 2D layers, so the lane looks the same after a mode switch.
     */
    private void setTrackVisible_1(int visibility) {
        compeRunRotateView.rlRunTrack1.setVisibility(visibility);
        compeRunWhiteLine.rlRunTrack1.setVisibility(visibility);
        compeRunRotatePortrait.circleRowingView1.setVisibility(visibility);

        compeRun2dView.rlRunTrack1.setVisibility(visibility);
        compeRun2dWhiteLine.rlRunTrack1.setVisibility(visibility);
        compeRun2dPortrait.llPortraitView1.setVisibility(visibility);
    }

    private void setTrackVisible_2(int visibility) {
        compeRunRotateView.rlRunTrack2.setVisibility(visibility);
        compeRunWhiteLine.rlRunTrack2.setVisibility(visibility);
        compeRunRotatePortrait.circleRowingView2.setVisibility(visibility);

        compeRun2dView.rlRunTrack2.setVisibility(visibility);
        compeRun2dWhiteLine.rlRunTrack2.setVisibility(visibility);
        compeRun2dPortrait.llPortraitView2.setVisibility(visibility);
    }

    private void setTrackVisible_3(int visibility) {
        compeRunRotateView.rlRunTrack3.setVisibility(visibility);
        compeRunWhiteLine.rlRunTrack3.setVisibility(visibility);
        compeRunRotatePortrait.circleRowingView3.setVisibility(visibility);

        compeRun2dView.rlRunTrack3.setVisibility(visibility);
        compeRun2dWhiteLine.rlRunTrack3.setVisibility(visibility);
        compeRun2dPortrait.llPortraitView3.setVisibility(visibility);
    }

    private void setTrackVisible_4(int visibility) {
        compeRunRotateView.rlRunTrack4.setVisibility(visibility);
        compeRunWhiteLine.rlRunTrack4.setVisibility(visibility);
        compeRunRotatePortrait.circleRowingView4.setVisibility(visibility);

        compeRun2dView.rlRunTrack4.setVisibility(visibility);
        compeRun2dWhiteLine.rlRunTrack4.setVisibility(visibility);
        compeRun2dPortrait.llPortraitView4.setVisibility(visibility);
    }

    private void setTrackVisible_5(int visibility) {
        compeRunRotateView.rlRunTrack5.setVisibility(visibility);
        compeRunWhiteLine.rlRunTrack5.setVisibility(visibility);
        compeRunRotatePortrait.circleRowingView5.setVisibility(visibility);

        compeRun2dView.rlRunTrack5.setVisibility(visibility);
        compeRun2dWhiteLine.rlRunTrack5.setVisibility(visibility);
        compeRun2dPortrait.llPortraitView5.setVisibility(visibility);
    }

    /**
     * Lane helpers 1 to 5 share the same logic, on bean index 0 to 4 and that lane's views. At or
     * past the total the lane background changes color on every call, while the value is clamped
     * and recorded only once, guarded by the latch.
     */
    private void setTrack1(float currentDistance, double allDis, float currentValue) {
        if (currentDistance >= allDis) {
            compeRunRotateView.llRunTrack1.setBackgroundColor(0xff50e3c2);
            compeRun2dView.llRunTrack1.setBackgroundColor(0xff50e3c2);

            // The first finished update stores the total as the distance, so a lane that
            // overshoots (say 1013 of 1000) still records exactly 1000. Its white lines are padded
            // to the full height.
            if (!hasRankCountMinus1) {
                rankBeanList.get(0).setRankValue((float) allDis, currentValue);
                compeRunWhiteLine.llRunTrackCurrent1.setPadding(0, 0, 0, (int) height );
                compeRun2dWhiteLine.llRunTrackCurrent1.setPadding(0, 0, 0, (int) height2D );
                hasRankCountMinus1 = true;
            }
        } else {
            // Below the total the bean is updated on every call, and the bottom padding grows
            // linearly. For example, height 1920, total 1000 and distance 250 give 1920 × 250 /
            // 1000 = 480 px in 3D.
            rankBeanList.get(0).setRankValue(currentDistance, currentValue);
            compeRunWhiteLine.llRunTrackCurrent1.setPadding(0, 0, 0, (int) (height * currentDistance / allDis));
            compeRun2dWhiteLine.llRunTrackCurrent1.setPadding(0, 0, 0, (int) (height2D * currentDistance / allDis));
        }
    }

    /**
     * Same as setTrack1, for lane 2 and bean index 1.
     */
    private void setTrack2(float currentDistance, double allDis, float currentValue) {
        if (currentDistance >= allDis) {
            compeRunRotateView.llRunTrack2.setBackgroundColor(0xff50e3c2);
            compeRun2dView.llRunTrack2.setBackgroundColor(0xff50e3c2);

            if (!hasRankCountMinus2) {
                rankBeanList.get(1).setRankValue((float) allDis, currentValue);
                compeRunWhiteLine.llRunTrackCurrent2.setPadding(0, 0, 0, (int) height );
                compeRun2dWhiteLine.llRunTrackCurrent2.setPadding(0, 0, 0, (int) height2D);

                hasRankCountMinus2 = true;
            }
        } else {
            rankBeanList.get(1).setRankValue(currentDistance, currentValue);
            compeRunWhiteLine.llRunTrackCurrent2.setPadding(0, 0, 0, (int) (height * currentDistance / allDis));
            compeRun2dWhiteLine.llRunTrackCurrent2.setPadding(0, 0, 0, (int) (height2D * currentDistance / allDis));
        }
    }

    /**
     * Same as setTrack1, for lane 3 and bean index 2. This is the lane whose distance also feeds
     * the readout through setTrackDistance.
     */
    private void setTrack3(float currentDistance, double allDis, float currentValue) {
        if (currentDistance >= allDis) {
            compeRunRotateView.llRunTrack3.setBackgroundColor(0xff50e3c2);
            compeRun2dView.llRunTrack3.setBackgroundColor(0xff50e3c2);

            if (!hasRankCountMinus3) {
                rankBeanList.get(2).setRankValue((float) allDis, currentValue);
                compeRunWhiteLine.llRunTrackCurrent3.setPadding(0, 0, 0, (int) height);
                compeRun2dWhiteLine.llRunTrackCurrent3.setPadding(0, 0, 0, (int) (height2D));
                hasRankCountMinus3 = true;
            }
        } else {
            rankBeanList.get(2).setRankValue(currentDistance, currentValue);
            compeRunWhiteLine.llRunTrackCurrent3.setPadding(0, 0, 0, (int) (height * currentDistance / allDis));
            compeRun2dWhiteLine.llRunTrackCurrent3.setPadding(0, 0, 0, (int) (height2D * currentDistance / allDis));
        }
    }

    /**
     * Same as setTrack1, for lane 4 and bean index 3.
     */
    private void setTrack4(float currentDistance, double allDis, float currentValue) {
        if (currentDistance >= allDis) {
            compeRunRotateView.llRunTrack4.setBackgroundColor(0xff50e3c2);
            compeRun2dView.llRunTrack4.setBackgroundColor(0xff50e3c2);

            if (!hasRankCountMinus4) {
                rankBeanList.get(3).setRankValue((float) allDis, currentValue);
                compeRunWhiteLine.llRunTrackCurrent4.setPadding(0, 0, 0, (int) height );
                compeRun2dWhiteLine.llRunTrackCurrent4.setPadding(0, 0, 0, (int) (height2D) );
                hasRankCountMinus4 = true;
            }
        } else {
            rankBeanList.get(3).setRankValue(currentDistance, currentValue);
            compeRunWhiteLine.llRunTrackCurrent4.setPadding(0, 0, 0, (int) (height * currentDistance / allDis));
            compeRun2dWhiteLine.llRunTrackCurrent4.setPadding(0, 0, 0, (int) (height2D * currentDistance / allDis));
        }
    }

    /**
     * Same as setTrack1, for lane 5 and bean index 4.
     */
    private void setTrack5(float currentDistance, double allDis, float currentValue) {
        if (currentDistance >= allDis) {
            compeRunRotateView.llRunTrack5.setBackgroundColor(0xff50e3c2);
            compeRun2dView.llRunTrack5.setBackgroundColor(0xff50e3c2);

            if (!hasRankCountMinus5) {
                rankBeanList.get(4).setRankValue((float) allDis, currentValue);
                compeRunWhiteLine.llRunTrackCurrent5.setPadding(0, 0, 0, (int) height);
                compeRun2dWhiteLine.llRunTrackCurrent5.setPadding(0, 0, 0, (int) (height2D));
                hasRankCountMinus5 = true;
            }
        } else {
            rankBeanList.get(4).setRankValue(currentDistance, currentValue);
            compeRunWhiteLine.llRunTrackCurrent5.setPadding(0, 0, 0, (int) (height * currentDistance / allDis));
            compeRun2dWhiteLine.llRunTrackCurrent5.setPadding(0, 0, 0, (int) (height2D * currentDistance / allDis));
        }
    }

    public void setTransparent(){
        // Posted rather than run inline, so the change happens on the handler's thread after the
        // current message. set2D3D(4) therefore returns before the background actually clears. The
        // animations are cleared before the layouts are set to GONE.
        handler.post(new Runnable() {
            @Override
            public void run() {
                rootLayout.setBackgroundResource(R.color.transparent);
                llTranslation1.clearAnimation();
                llTranslation2.clearAnimation();
                llTranslation2.setVisibility(GONE);
                llTranslation1.setVisibility(GONE);
            }
        });

    }
    /**
     * Reverses setTransparent on the same queue: the background is restored, both flow layouts are
     * made visible, and the animations are restarted through trackTranslation. Because both use
     * the same handler, the last posted call wins.
     */
    public void setUnTransparent(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                rootLayout.setBackgroundResource(R.color.bg);
                llTranslation2.setVisibility(VISIBLE);
                llTranslation1.setVisibility(VISIBLE);
                trackTranslation();
            }
        });
    }
}
