/*
 * Binds the inflated course_activity_rowing_live_video layout to typed fields so callers can reach
 * its views without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each id below that root, collects the results and passes them to the
 * private constructor, so bind is the only path that creates an instance. A missing required view
 * ends the lookup through a labeled block and raises a NullPointerException naming its id, while
 * optional views are stored as found, possibly null. An instance holds only final references fixed
 * at construction.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.course.ui.main.customView.CourseCustomPlayerView;
import com.google.android.material.button.MaterialButton;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.droid.rtc.QNSurfaceView;

public final class CourseActivityRowingLiveVideoBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot. The same object is also exposed through the
     * public coordinatorLayout field.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Distinct from progressBar further down: bind fills each from its own id, LoadingView and
     * progress_bar, so the two fields never refer to the same view unless the layout gives one
     * view both roles.
     */
    @NonNull
    public final ProgressBar LoadingView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final ConstraintLayout clRollCall;

    /**
     * Never looked up by id. bind takes it by casting the root view, so it is always the same
     * reference as rootView and getRoot().
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @Nullable
    public final ConstraintLayout courseConstraintlayout;

    @NonNull
    public final FrameLayout frameActionbarLeft;

    /**
     * Declared as LinearLayout. If the view carrying frame_chat is some other type, the assignment
     * in bind throws ClassCastException rather than storing it.
     */
    @Nullable
    public final LinearLayout frameChat;

    @Nullable
    public final LinearLayout frameItem;

    @Nullable
    public final FrameLayout frameOff;

    @Nullable
    public final FrameLayout frameTab;

    @Nullable
    public final FrameLayout frameVideo;

    /**
     * Only the container view is bound here. Any fragment hosted inside it has to be reached
     * through a fragment manager, not through this binding.
     */
    @NonNull
    public final FragmentContainerView heartRateData;

    @NonNull
    public final ImageView imExpression;

    @NonNull
    public final ImageView imOtherHead;

    @NonNull
    public final ImageView imSelfHead;

    @NonNull
    public final ImageView imgActionbarLeft;

    @NonNull
    public final ImageView imgCoach;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgPause;

    @NonNull
    public final ImageView imgRefresh;

    /**
     * imgRotate and imgTab are the only optional image views. Every other ImageView field is
     * checked in bind and can never be null on a built binding.
     */
    @Nullable
    public final ImageView imgRotate;

    @Nullable
    public final ImageView imgTab;

    @NonNull
    public final LinearLayout linearCoachMsg;

    /**
     * This field and the two below are optional LinearLayouts. linearCoachMsg and linearVideo are
     * required, so those two are guaranteed non-null.
     */
    @Nullable
    public final LinearLayout linearLocalLayout;

    @Nullable
    public final LinearLayout linearUser;

    @Nullable
    public final LinearLayout linearVerticalUser;

    @NonNull
    public final LinearLayout linearVideo;

    @NonNull
    public final MaterialButton livePlayBtn;

    @NonNull
    public final LinearLayout llHead;

    /**
     * localSurfaceView and remoteSurfaceView share the QNSurfaceView type and differ only by id.
     * If the two ids are swapped in the layout, the fields swap silently with no error.
     */
    @NonNull
    public final QNSurfaceView localSurfaceView;

    @NonNull
    public final PLVideoView plVideoView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycleChat;

    @NonNull
    public final RecyclerView recycleMini;

    @NonNull
    public final RecyclerView recycleStatus;

    @NonNull
    public final RecyclerView recycleUser;

    @NonNull
    public final RelativeLayout relativeTitle;

    @NonNull
    public final QNSurfaceView remoteSurfaceView;

    @NonNull
    public final TextView textChat;

    @Nullable
    public final TextView textChatTab;

    @NonNull
    public final TextView textCoachName;

    @NonNull
    public final TextView textCoachValue;

    @NonNull
    public final TextView textCoachValueUnit;

    @NonNull
    public final TextView textCondition;

    @Nullable
    public final TextView textMini;

    @NonNull
    public final TextView textMinute;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textUserNumber;

    @Nullable
    public final TextView textUserTab;

    @NonNull
    public final TextView textVideoDes;

    @NonNull
    public final TextView tvConnect;

    @NonNull
    public final TextView tvContent;

    /**
     * Last required field. A layout that lacks only video_view still passes every earlier check in
     * bind, then fails here.
     */
    @NonNull
    public final CourseCustomPlayerView videoView;

    private CourseActivityRowingLiveVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar LoadingView,
            @NonNull CardView cardView, @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clRollCall,
            @NonNull CoordinatorLayout coordinatorLayout, @Nullable ConstraintLayout courseConstraintlayout,
            @NonNull FrameLayout frameActionbarLeft, @Nullable LinearLayout frameChat, @Nullable LinearLayout frameItem,
            @Nullable FrameLayout frameOff, @Nullable FrameLayout frameTab, @Nullable FrameLayout frameVideo,
            @NonNull FragmentContainerView heartRateData, @NonNull ImageView imExpression,
            @NonNull ImageView imOtherHead, @NonNull ImageView imSelfHead, @NonNull ImageView imgActionbarLeft,
            @NonNull ImageView imgCoach, @NonNull ImageView imgMore, @NonNull ImageView imgPause,
            @NonNull ImageView imgRefresh, @Nullable ImageView imgRotate, @Nullable ImageView imgTab,
            @NonNull LinearLayout linearCoachMsg, @Nullable LinearLayout linearLocalLayout,
            @Nullable LinearLayout linearUser, @Nullable LinearLayout linearVerticalUser,
            @NonNull LinearLayout linearVideo, @NonNull MaterialButton livePlayBtn, @NonNull LinearLayout llHead,
            @NonNull QNSurfaceView localSurfaceView, @NonNull PLVideoView plVideoView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recycleChat, @NonNull RecyclerView recycleMini, @NonNull RecyclerView recycleStatus,
            @NonNull RecyclerView recycleUser, @NonNull RelativeLayout relativeTitle,
            @NonNull QNSurfaceView remoteSurfaceView, @NonNull TextView textChat, @Nullable TextView textChatTab,
            @NonNull TextView textCoachName, @NonNull TextView textCoachValue, @NonNull TextView textCoachValueUnit,
            @NonNull TextView textCondition, @Nullable TextView textMini, @NonNull TextView textMinute,
            @NonNull TextView textTitle, @NonNull TextView textUserNumber, @Nullable TextView textUserTab,
            @NonNull TextView textVideoDes, @NonNull TextView tvConnect, @NonNull TextView tvContent,
            @NonNull CourseCustomPlayerView videoView) {
        this.rootView = rootView;
        this.LoadingView = LoadingView;
        this.cardView = cardView;
        this.clHead = clHead;
        this.clRollCall = clRollCall;
        this.coordinatorLayout = coordinatorLayout;
        this.courseConstraintlayout = courseConstraintlayout;
        this.frameActionbarLeft = frameActionbarLeft;
        this.frameChat = frameChat;
        this.frameItem = frameItem;
        this.frameOff = frameOff;
        this.frameTab = frameTab;
        this.frameVideo = frameVideo;
        this.heartRateData = heartRateData;
        this.imExpression = imExpression;
        this.imOtherHead = imOtherHead;
        this.imSelfHead = imSelfHead;
        this.imgActionbarLeft = imgActionbarLeft;
        this.imgCoach = imgCoach;
        this.imgMore = imgMore;
        this.imgPause = imgPause;
        this.imgRefresh = imgRefresh;
        this.imgRotate = imgRotate;
        this.imgTab = imgTab;
        this.linearCoachMsg = linearCoachMsg;
        this.linearLocalLayout = linearLocalLayout;
        this.linearUser = linearUser;
        this.linearVerticalUser = linearVerticalUser;
        this.linearVideo = linearVideo;
        this.livePlayBtn = livePlayBtn;
        this.llHead = llHead;
        this.localSurfaceView = localSurfaceView;
        this.plVideoView = plVideoView;
        this.progressBar = progressBar;
        this.recycleChat = recycleChat;
        this.recycleMini = recycleMini;
        this.recycleStatus = recycleStatus;
        this.recycleUser = recycleUser;
        this.relativeTitle = relativeTitle;
        this.remoteSurfaceView = remoteSurfaceView;
        this.textChat = textChat;
        this.textChatTab = textChatTab;
        this.textCoachName = textCoachName;
        this.textCoachValue = textCoachValue;
        this.textCoachValueUnit = textCoachValueUnit;
        this.textCondition = textCondition;
        this.textMini = textMini;
        this.textMinute = textMinute;
        this.textTitle = textTitle;
        this.textUserNumber = textUserNumber;
        this.textUserTab = textUserTab;
        this.textVideoDes = textVideoDes;
        this.tvConnect = tvConnect;
        this.tvContent = tvContent;
        this.videoView = videoView;
    }

    /**
     * The covariant return type narrows ViewBinding's View to CoordinatorLayout, so callers need
     * no cast to use layout-specific methods.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent container, so the root's layout_ attributes get no LayoutParams from
     * a parent. The caller is expected to place the root itself, for example with
     * setContentView(getRoot()).
     */
    @NonNull
    public static CourseActivityRowingLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it. With a null parent and false, this behaves like the one-argument overload.
     */
    @NonNull
    public static CourseActivityRowingLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new layout root rather than
        // parent, and bind needs that root. parent still supplies LayoutParams for the root, and
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.course_activity_rowing_live_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, a CoordinatorLayout. Any other type makes the
     * casts inside throw ClassCastException, even if every id is found.
     */
    @NonNull
    public static CourseActivityRowingLiveVideoBinding bind(@NonNull View rootView) {
        // Views without a null check are optional in some layout variants; for a missing
        // required view, id holds its resource id for the error message.
        int id;
        // A failed required lookup breaks out of this block and skips the return. id still holds
        // that view's resource id, so control falls to the throw below. Lookup order decides which
        // id is reported. For example, if both cl_head and live_play_btn are missing, cl_head is
        // checked first and its name is the one reported.
        missingId: {
            id = R.id.LoadingView;
            ProgressBar LoadingView = ViewBindings.findChildViewById(rootView, id);
            if (LoadingView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cl_head;
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.cl_roll_call;
            ConstraintLayout clRollCall = ViewBindings.findChildViewById(rootView, id);
            if (clRollCall == null) {
                break missingId;
            }

            // The coordinatorLayout field stands for the root itself, so it comes from casting
            // rootView rather than from a search among the root's descendants.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            // Optional lookups pass their id straight to the call and leave the shared id variable
            // unchanged. As a result, the error message below can only ever name a required view.
            ConstraintLayout courseConstraintlayout = ViewBindings.findChildViewById(rootView,
                    R.id.course_constraintlayout);

            id = R.id.frame_actionbar_left;
            FrameLayout frameActionbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (frameActionbarLeft == null) {
                break missingId;
            }

            // frame_chat, frame_item, frame_off, frame_tab and frame_video are all optional. A
            // layout missing any of them still binds, and the matching field is null.
            LinearLayout frameChat = ViewBindings.findChildViewById(rootView, R.id.frame_chat);

            LinearLayout frameItem = ViewBindings.findChildViewById(rootView, R.id.frame_item);

            FrameLayout frameOff = ViewBindings.findChildViewById(rootView, R.id.frame_off);

            FrameLayout frameTab = ViewBindings.findChildViewById(rootView, R.id.frame_tab);

            FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, R.id.frame_video);

            // The fragment container is required, so a layout without heart_rate_data fails to
            // bind even if everything else is present.
            id = R.id.heart_rate_data;
            FragmentContainerView heartRateData = ViewBindings.findChildViewById(rootView, id);
            if (heartRateData == null) {
                break missingId;
            }

            id = R.id.im_expression;
            ImageView imExpression = ViewBindings.findChildViewById(rootView, id);
            if (imExpression == null) {
                break missingId;
            }

            id = R.id.im_other_head;
            ImageView imOtherHead = ViewBindings.findChildViewById(rootView, id);
            if (imOtherHead == null) {
                break missingId;
            }

            id = R.id.im_self_head;
            ImageView imSelfHead = ViewBindings.findChildViewById(rootView, id);
            if (imSelfHead == null) {
                break missingId;
            }

            id = R.id.img_actionbar_left;
            ImageView imgActionbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgActionbarLeft == null) {
                break missingId;
            }

            id = R.id.img_coach;
            ImageView imgCoach = ViewBindings.findChildViewById(rootView, id);
            if (imgCoach == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.img_pause;
            ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
            if (imgPause == null) {
                break missingId;
            }

            id = R.id.img_refresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            // img_rotate and img_tab sit between required image lookups but do not touch id. A
            // missing img_tab followed by a missing linear_coach_msg still reports
            // linear_coach_msg.
            ImageView imgRotate = ViewBindings.findChildViewById(rootView, R.id.img_rotate);

            ImageView imgTab = ViewBindings.findChildViewById(rootView, R.id.img_tab);

            id = R.id.linear_coach_msg;
            LinearLayout linearCoachMsg = ViewBindings.findChildViewById(rootView, id);
            if (linearCoachMsg == null) {
                break missingId;
            }

            // The three LinearLayouts looked up here are optional, unlike linear_coach_msg above
            // and linear_video below.
            LinearLayout linearLocalLayout = ViewBindings.findChildViewById(rootView, R.id.linear_local_layout);

            LinearLayout linearUser = ViewBindings.findChildViewById(rootView, R.id.linear_user);

            LinearLayout linearVerticalUser = ViewBindings.findChildViewById(rootView, R.id.linear_vertical_user);

            id = R.id.linear_video;
            LinearLayout linearVideo = ViewBindings.findChildViewById(rootView, id);
            if (linearVideo == null) {
                break missingId;
            }

            id = R.id.live_play_btn;
            MaterialButton livePlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (livePlayBtn == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            // Both QNSurfaceView lookups are required. Binding fails if either surface is absent,
            // even when the other video views are found.
            id = R.id.local_surface_view;
            QNSurfaceView localSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (localSurfaceView == null) {
                break missingId;
            }

            // plVideoView and videoView are separate required player views with different types,
            // and both must exist in the layout for bind to succeed.
            id = R.id.pl_video_view;
            PLVideoView plVideoView = ViewBindings.findChildViewById(rootView, id);
            if (plVideoView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycle_chat;
            RecyclerView recycleChat = ViewBindings.findChildViewById(rootView, id);
            if (recycleChat == null) {
                break missingId;
            }

            id = R.id.recycle_mini;
            RecyclerView recycleMini = ViewBindings.findChildViewById(rootView, id);
            if (recycleMini == null) {
                break missingId;
            }

            id = R.id.recycle_status;
            RecyclerView recycleStatus = ViewBindings.findChildViewById(rootView, id);
            if (recycleStatus == null) {
                break missingId;
            }

            id = R.id.recycle_user;
            RecyclerView recycleUser = ViewBindings.findChildViewById(rootView, id);
            if (recycleUser == null) {
                break missingId;
            }

            id = R.id.relative_title;
            RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeTitle == null) {
                break missingId;
            }

            id = R.id.remote_surface_view;
            QNSurfaceView remoteSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (remoteSurfaceView == null) {
                break missingId;
            }

            id = R.id.text_chat;
            TextView textChat = ViewBindings.findChildViewById(rootView, id);
            if (textChat == null) {
                break missingId;
            }

            // text_chat_tab is optional while text_chat just above is required, so textChat is
            // always set and textChatTab may be null.
            TextView textChatTab = ViewBindings.findChildViewById(rootView, R.id.text_chat_tab);

            id = R.id.text_coach_name;
            TextView textCoachName = ViewBindings.findChildViewById(rootView, id);
            if (textCoachName == null) {
                break missingId;
            }

            id = R.id.text_coach_value;
            TextView textCoachValue = ViewBindings.findChildViewById(rootView, id);
            if (textCoachValue == null) {
                break missingId;
            }

            id = R.id.text_coach_value_unit;
            TextView textCoachValueUnit = ViewBindings.findChildViewById(rootView, id);
            if (textCoachValueUnit == null) {
                break missingId;
            }

            id = R.id.text_condition;
            TextView textCondition = ViewBindings.findChildViewById(rootView, id);
            if (textCondition == null) {
                break missingId;
            }

            // text_mini and text_user_tab are the only optional TextViews. All other TextView
            // fields are guaranteed non-null after bind returns.
            TextView textMini = ViewBindings.findChildViewById(rootView, R.id.text_mini);

            id = R.id.text_minute;
            TextView textMinute = ViewBindings.findChildViewById(rootView, id);
            if (textMinute == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_user_number;
            TextView textUserNumber = ViewBindings.findChildViewById(rootView, id);
            if (textUserNumber == null) {
                break missingId;
            }

            TextView textUserTab = ViewBindings.findChildViewById(rootView, R.id.text_user_tab);

            id = R.id.text_video_des;
            TextView textVideoDes = ViewBindings.findChildViewById(rootView, id);
            if (textVideoDes == null) {
                break missingId;
            }

            id = R.id.tvConnect;
            TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvConnect == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.video_view;
            CourseCustomPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded. The root is cast a second time
            // here, so rootView and coordinatorLayout end up as the same object.
            return new CourseActivityRowingLiveVideoBinding((CoordinatorLayout) rootView, LoadingView, cardView,
                    clHead, clRollCall, coordinatorLayout, courseConstraintlayout, frameActionbarLeft, frameChat,
                    frameItem, frameOff, frameTab, frameVideo, heartRateData, imExpression, imOtherHead, imSelfHead,
                    imgActionbarLeft, imgCoach, imgMore, imgPause, imgRefresh, imgRotate, imgTab, linearCoachMsg,
                    linearLocalLayout, linearUser, linearVerticalUser, linearVideo, livePlayBtn, llHead,
                    localSurfaceView, plVideoView, progressBar, recycleChat, recycleMini, recycleStatus, recycleUser,
                    relativeTitle, remoteSurfaceView, textChat, textChatTab, textCoachName, textCoachValue,
                    textCoachValueUnit, textCondition, textMini, textMinute, textTitle, textUserNumber, textUserTab,
                    textVideoDes, tvConnect, tvContent, videoView);
        }
        // getResourceName gives the full package:type/entry form. For example, a missing
        // video_view yields a message ending in id/video_view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means every bind caller gets either a complete
        // binding with all required views or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
