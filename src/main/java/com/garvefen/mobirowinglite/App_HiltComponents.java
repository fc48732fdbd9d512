/*
 * Declares the app's dependency-injection component tree as abstract classes, one per Hilt scope.
 * Each class comes with a Builder interface and a module that links that Builder to Hilt's general
 * builder type. The parent-child links can be read off the builder methods: SingletonC hands out
 * builders for ActivityRetainedC and ServiceC. ActivityRetainedC hands out ActivityC builders.
 * ActivityC hands out builders for FragmentC, ViewC and ViewModelC, and FragmentC hands out
 * ViewWithFragmentC builders. A child can only be built once its parent exists, and every Builder
 * except ActivityRetainedC's takes the Android object its scope is tied to before build. The
 * injector interfaces a component extends decide which services, activities and fragments it
 * carries inject methods for.
 */
package com.garvefen.mobirowinglite;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.garvefen.community.CommunityFragment_GeneratedInjector;
import com.garvefen.community.ui.campaign.CampaignFragment_GeneratedInjector;
import com.garvefen.community.ui.campaign.CampaignMoreActivity_GeneratedInjector;
import com.garvefen.community.ui.club.AllChallengeFragment_GeneratedInjector;
import com.garvefen.community.ui.club.ApplyListFragment_GeneratedInjector;
import com.garvefen.community.ui.club.ChallengeDetailFragment_GeneratedInjector;
import com.garvefen.community.ui.club.ClubFragment_GeneratedInjector;
import com.garvefen.community.ui.club.ClubListFragment_GeneratedInjector;
import com.garvefen.community.ui.club.ClubSearchFragment_GeneratedInjector;
import com.garvefen.community.ui.club.CompleteChallengePeopleFragment_GeneratedInjector;
import com.garvefen.community.ui.club.CreateClubFragment_GeneratedInjector;
import com.garvefen.community.ui.club.EditClubIntroductionFragment_GeneratedInjector;
import com.garvefen.community.ui.club.EditClubNameFragment_GeneratedInjector;
import com.garvefen.community.ui.club.EditClubNoticeFragment_GeneratedInjector;
import com.garvefen.community.ui.club.IntegralRecordFragment_GeneratedInjector;
import com.garvefen.community.ui.club.MemberListFragment_GeneratedInjector;
import com.garvefen.community.ui.club.MineClubFragment_GeneratedInjector;
import com.garvefen.community.ui.club.NoClubFragment_GeneratedInjector;
import com.garvefen.community.ui.club.OtherClubDetail_GeneratedInjector;
import com.garvefen.community.ui.club.RankRecordFragment_GeneratedInjector;
import com.garvefen.community.ui.club.ReleaseChallengeFragment_GeneratedInjector;
import com.garvefen.community.ui.club.SelectEmblemFragment_GeneratedInjector;
import com.garvefen.community.ui.club.TeamDataFragment_GeneratedInjector;
import com.garvefen.community.ui.dynamic.DynamicCameraActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.DynamicDetailsActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.DynamicListFragment_GeneratedInjector;
import com.garvefen.community.ui.dynamic.DynamicNewFragment_GeneratedInjector;
import com.garvefen.community.ui.dynamic.comment.CommentDetailsActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.like.DynamicLikeActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.preview.DynamicPreviewActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.report.DynamicReportActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.topic.DynamicFollowUserActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicInfoActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicListActivity_GeneratedInjector;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicListFragment_GeneratedInjector;
import com.garvefen.community.ui.meida.FitnessCalendarFragment_GeneratedInjector;
import com.garvefen.community.ui.meida.GrandstandFragment_GeneratedInjector;
import com.garvefen.community.ui.meida.GuestDetailFragment_GeneratedInjector;
import com.garvefen.community.ui.meida.GuestListFragment_GeneratedInjector;
import com.garvefen.community.ui.meida.InfieldDetailFragment_GeneratedInjector;
import com.garvefen.community.ui.meida.InfieldListFragment_GeneratedInjector;
import com.garvefen.course.base.BaseCourseFragment_GeneratedInjector;
import com.garvefen.course.ui.main.course.ClassScheduleActivity_GeneratedInjector;
import com.garvefen.course.ui.main.course.FilterCoursesFragment_GeneratedInjector;
import com.garvefen.course.ui.main.course.SeriesOfCourseActivity_GeneratedInjector;
import com.garvefen.course.ui.main.course.SeriesOfCourseFragmentList_GeneratedInjector;
import com.garvefen.course.ui.main.course.SeriesOfCourseFragment_GeneratedInjector;
import com.garvefen.course.ui.main.course.SportFragment_GeneratedInjector;
import com.garvefen.course.ui.main.course.home.CourseHomeFragment_GeneratedInjector;
import com.garvefen.course.ui.main.dailyrecommend.FreeCustomzationActivity_GeneratedInjector;
import com.garvefen.course.ui.main.dailyrecommend.OfficialRecommendActivity_GeneratedInjector;
import com.garvefen.course.ui.main.dailyrecommend.RecommendTypeActivity_GeneratedInjector;
import com.garvefen.course.ui.main.details.CourseDetailsActivity_GeneratedInjector;
import com.garvefen.course.ui.main.fitnessscience.FitnessScienceActivity_GeneratedInjector;
import com.garvefen.course.ui.main.fitnessscience.FitnessScienceFragment_GeneratedInjector;
import com.garvefen.course.ui.main.game.GameRankActivity_GeneratedInjector;
import com.garvefen.course.ui.main.game.WebGameActivity_GeneratedInjector;
import com.garvefen.course.ui.main.livevideo.HeartRateDataFragment_GeneratedInjector;
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoActivity_GeneratedInjector;
import com.garvefen.course.ui.main.plan.AdjustPlanFragment_GeneratedInjector;
import com.garvefen.course.ui.main.plan.CreatePlanFragment_GeneratedInjector;
import com.garvefen.course.ui.main.plan.HistoryPlanFragment_GeneratedInjector;
import com.garvefen.course.ui.main.plan.PlanActivity_GeneratedInjector;
import com.garvefen.course.ui.main.plan.StepFragment_GeneratedInjector;
import com.garvefen.course.ui.main.search.LeLinkSearchActivity_GeneratedInjector;
import com.garvefen.course.ui.main.weight.MineWeightActivity_GeneratedInjector;
import com.garvefen.course.ui.main.weight.WeightRecordActivity_GeneratedInjector;
import com.garvefen.credit.ui.aboutour.AboutOurSettingActivity_GeneratedInjector;
import com.garvefen.credit.ui.cache.CacheVideoSettingActivity_GeneratedInjector;
import com.garvefen.credit.ui.download.DownloadFragment_GeneratedInjector;
import com.garvefen.credit.ui.setting.BlackListFragment_GeneratedInjector;
import com.garvefen.credit.ui.setting.FeedbackActivity_GeneratedInjector;
import com.garvefen.credit.ui.setting.SettingActivity_GeneratedInjector;
import com.garvefen.credit.ui.setting.SettingUnregisterActivity_GeneratedInjector;
import com.garvefen.credit.ui.setting.SportSettingActivity_GeneratedInjector;
import com.garvefen.credit.ui.settingdetails.SettingDetailsActivity_GeneratedInjector;
import com.garvefen.credit.ui.settingdetails.SettingSkinChangeActivity_GeneratedInjector;
import com.garvefen.credit.ui.support.ContinueFragment_GeneratedInjector;
import com.garvefen.credit.ui.support.DetailFragment_GeneratedInjector;
import com.garvefen.credit.ui.support.HistoryFragment_GeneratedInjector;
import com.garvefen.credit.ui.support.ImageFragment_GeneratedInjector;
import com.garvefen.credit.ui.support.SuccessFragment_GeneratedInjector;
import com.garvefen.credit.ui.support.SupportFragment_GeneratedInjector;
import com.garvefen.credit.ui.support.VideoFragment_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.deviceSerialNumber.DeviceSerialNumberActivity_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.management.BleTopFragment_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.management.ManagementActivity_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.modifyDevice.ModifyDeviceActivity_GeneratedInjector;
import com.garvefen.devicemanager.ui.main.scan.ScanActivity_GeneratedInjector;
import com.garvefen.fitnessbase.ui.DeepLinkActivity_GeneratedInjector;
import com.garvefen.home.ui.CalendarFragment_GeneratedInjector;
import com.garvefen.home.ui.home.NewHomeFragment_GeneratedInjector;
import com.garvefen.home.ui.plan.PlanFragment_GeneratedInjector;
import com.garvefen.home.ui.plan.MakingPlanFragment_GeneratedInjector;
import com.garvefen.home.ui.plan.TemplateFragment_GeneratedInjector;
import com.garvefen.home.ui.profile.PersonalSportsDataFragment_GeneratedInjector;
import com.garvefen.home.ui.records.month.MonthFragment_GeneratedInjector;
import com.garvefen.home.ui.records.week.WeekFragment_GeneratedInjector;
import com.garvefen.home.ui.summaries.SummariesFragment_GeneratedInjector;
import com.garvefen.message.MessageGroupActivity_GeneratedInjector;
import com.garvefen.message.ui.conversations.ConversationsFragment_GeneratedInjector;
import com.garvefen.mobirowinglite.service.MainAppService_GeneratedInjector;
import com.garvefen.mobirowinglite.ui.MainActivity_GeneratedInjector;
import com.garvefen.mobirowinglite.ui.guide.GuideDeviceActivity_GeneratedInjector;
import com.garvefen.mobirowinglite.ui.main.media.AllCommentFragment_GeneratedInjector;
import com.garvefen.mobirowinglite.ui.main.media.ArticleActivity_GeneratedInjector;
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity_GeneratedInjector;
import com.garvefen.mobirowinglite.ui.web.H5GameActivity_GeneratedInjector;
import com.garvefen.mobirowinglite.ui.web.WebActivity_GeneratedInjector;
import com.garvefen.result.sportdata.SportDataActivity_GeneratedInjector;
import com.garvefen.result.ui.ResultActivity_GeneratedInjector;
import com.garvefen.result.ui.resultpro.ResultActivityPro_GeneratedInjector;
import com.garvefen.result.ui.second.SecondFragment_GeneratedInjector;
import com.garvefen.share.ui.main.sharepage.SharePageActivity_GeneratedInjector;
import com.garvefen.sharingcenter.ui.main.ModeRecordFragment_GeneratedInjector;
import com.garvefen.sharingcenter.ui.main.ShareChartCalendarFragment_GeneratedInjector;
import com.garvefen.sharingcenter.ui.main.ShareSportActivity_GeneratedInjector;
import com.garvefen.sharingcenter.ui.main.SingleSportModeFragment_GeneratedInjector;
import com.garvefen.sharingcenter.ui.main.SportRecordFragment_GeneratedInjector;
import com.garvefen.sharingcenter.ui.main.shareimage.ShareImageActivity_GeneratedInjector;
import com.garvefen.sharingcenter.ui.main.shareimage.ShareImageFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.BaseCompetitionFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.BaseSportModeFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.SportActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.adventure.AdventureActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.adventure.AdventureDetailsActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.adventure.AdventureGuideActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.chooseuser.ChooseRoomUserActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.ChatListFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.ExpressionFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.HistoryDataActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.HistoryGodActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.InformationActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.LevelRankFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.MarbleActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.OfficialCompetitionActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.PreviousSeasonActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.QuickMatchActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.SeasonActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.SeasonRankActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.official.SpeedRankFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.room.BuddyFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.room.CompetitionListActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.room.CompetitionRoomActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.room.CreateRoomActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.room.PersonalInformationDialog_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.room.RoomActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.room.ShadowPlayerFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.competition.roomlist.RoomListActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.contest.ContestActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.gamedetails.GameDetailsActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.gamedetails.GameListActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.gamedetails.SportGamePlayActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.helpvideo.HelpVideoActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.pratice.PracticeActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.pratice.WorkOutListFragment_GeneratedInjector;
import com.garvefen.sport.ui.main.select.SelectActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.sportperform.real.SportPerformanceActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.sportperform.result.TestResultActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.target.SetFreeTargetActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.teach.CourseListActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.teach.details.CourseListDetailsActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.videoplay.PlayVideoOfflineActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.workout.CreateWorkoutActivity_GeneratedInjector;
import com.garvefen.sport.ui.main.workout.WorkoutDetailActivity_GeneratedInjector;
import com.garvefen.sport.ui.play.PlayActivity_GeneratedInjector;
import com.garvefen.user.ui.avatar.AvatarActivity_GeneratedInjector;
import com.garvefen.user.ui.bindaccount.BindAccountSettingActivity_GeneratedInjector;
import com.garvefen.user.ui.bio.BioCameraActivity_GeneratedInjector;
import com.garvefen.user.ui.campaign.MyCampaignFragment_GeneratedInjector;
import com.garvefen.user.ui.circle.add.AddActivity_GeneratedInjector;
import com.garvefen.user.ui.circle.contracts.ContactsActivity_GeneratedInjector;
import com.garvefen.user.ui.circle.messages.CallFragment_GeneratedInjector;
import com.garvefen.user.ui.circle.messages.ChatFragment_GeneratedInjector;
import com.garvefen.user.ui.circle.messages.CommentFragment_GeneratedInjector;
import com.garvefen.user.ui.circle.messages.FollowFragment_GeneratedInjector;
import com.garvefen.user.ui.circle.messages.NotificationFragment_GeneratedInjector;
import com.garvefen.user.ui.circle.messages.PraiseFragment_GeneratedInjector;
import com.garvefen.user.ui.collection.MyCollectionActivity_GeneratedInjector;
import com.garvefen.user.ui.device.DeviceUploadFragment_GeneratedInjector;
import com.garvefen.user.ui.device.MyDeviceListFragment_GeneratedInjector;
import com.garvefen.user.ui.follow.FansFollowListActivity_GeneratedInjector;
import com.garvefen.user.ui.follow.ProfileDescriptionFragment_GeneratedInjector;
import com.garvefen.user.ui.integral.integraldetails.IntegralDetailsActivity_GeneratedInjector;
import com.garvefen.user.ui.login.LoginFragment_GeneratedInjector;
import com.garvefen.user.ui.login.UpdatePhoneSettingActivity_GeneratedInjector;
import com.garvefen.user.ui.login.VerifyOriginPhoneActivity_GeneratedInjector;
import com.garvefen.user.ui.medals.MedalsDetailFragment_GeneratedInjector;
import com.garvefen.user.ui.medals.MyMedalsListFragment_GeneratedInjector;
import com.garvefen.user.ui.message.MessageFragment_GeneratedInjector;
import com.garvefen.user.ui.profile.ProfileFragment_GeneratedInjector;
import com.garvefen.user.ui.profiledetail.ProfileDetailFragment_GeneratedInjector;
import com.garvefen.user.ui.profileedit.MyQRCodeActivity_GeneratedInjector;
import com.garvefen.user.ui.profileedit.NewProfileEditActivity_GeneratedInjector;
import com.garvefen.user.ui.profileedit.NickNameEditActivity_GeneratedInjector;
import com.garvefen.user.ui.rank.PaiHangActivity_GeneratedInjector;
import com.garvefen.user.ui.scan.ScanFragment_GeneratedInjector;
import com.garvefen.user.ui.task.TaskCampaignFragment_GeneratedInjector;
import com.garvefen.user.ui.task.TaskCenterFragment_GeneratedInjector;
import com.garvefen.user.ui.task.TaskDailyFragment_GeneratedInjector;
import com.garvefen.user.ui.task.TaskListFragment_GeneratedInjector;
import com.garvefen.user.ui.task.TaskWeeklyFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Acts only as a namespace for the nested component classes, their Builders and the builder
 * modules; it has no members of its own.
 */
public final class App_HiltComponents {
    /**
     * Private and empty so the holder can never be instantiated; every useful type inside it is a
     * static nested type or a nested interface.
     */
    private App_HiltComponents() {
    }

    /**
     * Component scoped to an Android Service, built from SingletonC.serviceComponentBuilder.
     * MainAppService_GeneratedInjector is the only injector interface listed here, so this
     * component carries injection for that one service class and no other Service. Any further
     * injected service would need its injector interface added to this list.
     */
    public abstract static class ServiceC implements MainAppService_GeneratedInjector, ServiceComponent,
            GeneratedComponent {
        /**
         * The Builder the service side obtains through SingletonC's
         * ServiceComponentBuilderEntryPoint. The Service instance goes in through service, then
         * build produces the component.
         */
        public interface Builder extends ServiceComponentBuilder {
            /**
             * Restates build on the concrete Builder. It returns the finished component as the
             * general ServiceComponent type, which is the type callers outside this file work
             * with.
             */
            @Override
            ServiceComponent build();

            /**
             * Supplies the Service the new component is bound to. It returns the general builder
             * type so the call can be chained straight into build.
             */
            @Override
            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * Links ServiceC.Builder to ServiceComponentBuilder, so code that asks only for the general
     * builder type, such as SingletonC.serviceComponentBuilder, receives this component's Builder.
     */
    public interface ServiceCBuilderModule {
        /**
         * An abstract declaration only: the parameter type is the source of the binding and the
         * return type its target. This is valid because ServiceC.Builder extends
         * ServiceComponentBuilder.
         */
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Component for a View created inside a fragment, reached through
     * FragmentC.viewWithFragmentComponentBuilder. It extends no screen-specific injector
     * interfaces, so it declares no inject methods for particular view classes; it only provides
     * the scope.
     */
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * The View goes in through view and the component comes out of build, in that order. The
         * View is the object this scope is tied to.
         */
        public interface Builder extends ViewWithFragmentComponentBuilder {
            /**
             * Returns the component as the general ViewWithFragmentComponent type rather than as
             * ViewWithFragmentC.
             */
            ViewWithFragmentComponent build();

            /**
             * Binds the View to the component being built and returns the general builder type for
             * chaining.
             */
            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Links ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, so FragmentC can hand
     * out this Builder wherever the general type is requested.
     */
    public interface ViewWithFragmentCBuilderModule {
        /**
         * Abstract binding declaration; it works because the concrete Builder extends the general
         * builder interface named as the return type.
         */
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Component for each injected Activity. Its long interface list gathers the inject method of
     * every activity across the com.garvefen packages into one class, so the same component type
     * serves all of them. An activity left out of this list gets no inject method here. The entry
     * points it also implements let Hilt's activity-side managers reach fragment builders and the
     * default ViewModel factory. The abstract methods below hand out the child builders that
     * fragments, plain views and view models branch from.
     */
    public abstract static class ActivityC implements CampaignMoreActivity_GeneratedInjector,
            DynamicCameraActivity_GeneratedInjector, DynamicDetailsActivity_GeneratedInjector,
            CommentDetailsActivity_GeneratedInjector, DynamicLikeActivity_GeneratedInjector,
            DynamicPreviewActivity_GeneratedInjector, DynamicPublishActivity_GeneratedInjector,
            DynamicReportActivity_GeneratedInjector, DynamicFollowUserActivity_GeneratedInjector,
            DynamicTopicInfoActivity_GeneratedInjector, DynamicTopicListActivity_GeneratedInjector,
            ClassScheduleActivity_GeneratedInjector, SeriesOfCourseActivity_GeneratedInjector,
            FreeCustomzationActivity_GeneratedInjector, OfficialRecommendActivity_GeneratedInjector,
            RecommendTypeActivity_GeneratedInjector, CourseDetailsActivity_GeneratedInjector,
            FitnessScienceActivity_GeneratedInjector, GameRankActivity_GeneratedInjector,
            WebGameActivity_GeneratedInjector, RowingLiveVideoActivity_GeneratedInjector,
            PlanActivity_GeneratedInjector, LeLinkSearchActivity_GeneratedInjector,
            MineWeightActivity_GeneratedInjector, WeightRecordActivity_GeneratedInjector,
            AboutOurSettingActivity_GeneratedInjector, CacheVideoSettingActivity_GeneratedInjector,
            FeedbackActivity_GeneratedInjector, SettingActivity_GeneratedInjector,
            SettingUnregisterActivity_GeneratedInjector, SportSettingActivity_GeneratedInjector,
            SettingDetailsActivity_GeneratedInjector, SettingSkinChangeActivity_GeneratedInjector,
            DeviceSerialNumberActivity_GeneratedInjector, ManagementActivity_GeneratedInjector,
            ModifyDeviceActivity_GeneratedInjector, ScanActivity_GeneratedInjector, DeepLinkActivity_GeneratedInjector,
            MessageGroupActivity_GeneratedInjector, MainActivity_GeneratedInjector,
            GuideDeviceActivity_GeneratedInjector, ArticleActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector,
            H5GameActivity_GeneratedInjector, WebActivity_GeneratedInjector, SportDataActivity_GeneratedInjector,
            ResultActivity_GeneratedInjector, ResultActivityPro_GeneratedInjector, SharePageActivity_GeneratedInjector,
            ShareSportActivity_GeneratedInjector, ShareImageActivity_GeneratedInjector, SportActivity_GeneratedInjector,
            AdventureActivity_GeneratedInjector, AdventureDetailsActivity_GeneratedInjector,
            AdventureGuideActivity_GeneratedInjector, ChooseRoomUserActivity_GeneratedInjector,
            HistoryDataActivity_GeneratedInjector, HistoryGodActivity_GeneratedInjector,
            InformationActivity_GeneratedInjector, MarbleActivity_GeneratedInjector,
            OfficialCompetitionActivity_GeneratedInjector, PreviousSeasonActivity_GeneratedInjector,
            QuickMatchActivity_GeneratedInjector, SeasonActivity_GeneratedInjector,
            SeasonRankActivity_GeneratedInjector, CompetitionListActivity_GeneratedInjector,
            CompetitionRoomActivity_GeneratedInjector, CreateRoomActivity_GeneratedInjector,
            RoomActivity_GeneratedInjector, RoomListActivity_GeneratedInjector, ContestActivity_GeneratedInjector,
            GameDetailsActivity_GeneratedInjector, GameListActivity_GeneratedInjector,
            SportGamePlayActivity_GeneratedInjector, HelpVideoActivity_GeneratedInjector,
            PracticeActivity_GeneratedInjector, SelectActivity_GeneratedInjector,
            SportPerformanceActivity_GeneratedInjector, TestResultActivity_GeneratedInjector,
            SetFreeTargetActivity_GeneratedInjector, CourseListActivity_GeneratedInjector,
            CourseListDetailsActivity_GeneratedInjector, PlayVideoOfflineActivity_GeneratedInjector,
            CreateWorkoutActivity_GeneratedInjector, WorkoutDetailActivity_GeneratedInjector,
            PlayActivity_GeneratedInjector, AvatarActivity_GeneratedInjector,
            BindAccountSettingActivity_GeneratedInjector, BioCameraActivity_GeneratedInjector,
            AddActivity_GeneratedInjector, ContactsActivity_GeneratedInjector, MyCollectionActivity_GeneratedInjector,
            FansFollowListActivity_GeneratedInjector, IntegralDetailsActivity_GeneratedInjector,
            UpdatePhoneSettingActivity_GeneratedInjector, VerifyOriginPhoneActivity_GeneratedInjector,
            MyQRCodeActivity_GeneratedInjector, NewProfileEditActivity_GeneratedInjector,
            NickNameEditActivity_GeneratedInjector, PaiHangActivity_GeneratedInjector, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Fulfils FragmentComponentBuilderEntryPoint. This is how the fragment side, starting from
        // the hosting activity's component, obtains a FragmentC.Builder, so a fragment can only be
        // given a component once its activity has one.
        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        // Fulfils DefaultViewModelFactories.ActivityEntryPoint. It gives the activity's default
        // ViewModel factory the object it uses to route creation of Hilt view models through this
        // component tree.
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        // Returns builders for ViewModelC. Each one needs a SavedStateHandle passed in before
        // build, so every view model component starts from its own handle.
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        // Returns the keys naming the view models this component can supply. The Set is raw, so
        // its elements are typed as Object at this declaration.
        public abstract Set getViewModelKeys();

        // Builder for ViewC, used for views attached directly to an activity. Views living inside
        // a fragment are covered instead by FragmentC.viewWithFragmentComponentBuilder.
        public abstract ViewComponentBuilder viewComponentBuilder();

        // The activity side obtains this Builder through
        // ActivityRetainedC.activityComponentBuilder. It must be given the Activity before build.
        public interface Builder extends ActivityComponentBuilder {
            /**
             * Binds the Activity to the component being built and returns the general builder type
             * so build can follow directly.
             */
            @Override
            ActivityComponentBuilder activity(Activity activity);

            /**
             * Returns the finished component typed as the general ActivityComponent.
             */
            @Override
            ActivityComponent build();
        }
    }

    /**
     * Links ActivityC.Builder to ActivityComponentBuilder, so
     * ActivityRetainedC.activityComponentBuilder can hand out this concrete Builder under the
     * general type.
     */
    public interface ActivityCBuilderModule {
        /**
         * Abstract binding declaration; valid because ActivityC.Builder extends the returned
         * interface.
         */
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Component created for a view model and seeded with that view model's SavedStateHandle.
     * Through HiltViewModelFactory.ViewModelFactoriesEntryPoint it exposes the map that
     * HiltViewModelFactory consults to find how to create a requested view model. It lists no
     * injector interfaces, because view models are built by the factory rather than injected into
     * afterwards.
     */
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Returns the lookup map used by HiltViewModelFactory. The Map is raw, so no generic
         * checks on its keys or values apply at this declaration.
         */
        @Override
        public abstract Map getHiltViewModelMap();

        /**
         * Built from ActivityC.getViewModelComponentBuilder; the SavedStateHandle goes in first,
         * then build.
         */
        public interface Builder extends ViewModelComponentBuilder {
            /**
             * Returns the component typed as the general ViewModelComponent.
             */
            @Override
            ViewModelComponent build();

            /**
             * Supplies the handle that becomes injectable inside this component, letting a view
             * model read and write its saved state. It returns the general builder type for
             * chaining.
             */
            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);
        }
    }

    /**
     * Links ViewModelC.Builder to ViewModelComponentBuilder so
     * ActivityC.getViewModelComponentBuilder can be satisfied with this Builder.
     */
    public interface ViewModelCBuilderModule {
        /**
         * Abstract binding declaration; valid because ViewModelC.Builder extends the returned
         * interface.
         */
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Component that outlives configuration changes of an activity. ActivityC instances are built
     * from it, so bindings scoped here survive an activity being recreated, while each recreated
     * activity gets a new ActivityC. Its two entry points expose the activity builder and the
     * retained lifecycle to Hilt's activity-side managers.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        /**
         * Fulfils ActivityComponentBuilderEntryPoint: each new activity obtains its
         * ActivityC.Builder from here. This is why an activity's component always sits below a
         * retained component.
         */
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        /**
         * Exposes the ActivityRetainedLifecycle, which lets retained objects register listeners
         * for when the retained scope is cleared. That happens when the activity finishes for
         * good, not on a rotation.
         */
        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

        /**
         * Declares only build. Unlike every other Builder in this file it takes no Android object,
         * since the retained scope is not tied to one Activity instance. It is reached through
         * SingletonC.retainedComponentBuilder.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
            /**
             * Returns the finished retained component typed as the general
             * ActivityRetainedComponent.
             */
            @Override
            ActivityRetainedComponent build();
        }
    }

    /**
     * Links ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, so
     * SingletonC.retainedComponentBuilder can return it under the general type.
     */
    public interface ActivityRetainedCBuilderModule {
        /**
         * Abstract binding declaration; valid because ActivityRetainedC.Builder extends the
         * returned interface.
         */
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Component for each injected Fragment, gathering every fragment's inject method into one
     * class. PersonalInformationDialog is in this list, so that dialog is injected through the
     * fragment component. Two interfaces share the simple name
     * IntegralRecordFragment_GeneratedInjector. The club one is imported, so the one under
     * com.garvefen.user.ui.integral has to be written with its full package name to be told apart.
     */
    public abstract static class FragmentC implements CommunityFragment_GeneratedInjector,
            CampaignFragment_GeneratedInjector, AllChallengeFragment_GeneratedInjector,
            ApplyListFragment_GeneratedInjector, ChallengeDetailFragment_GeneratedInjector,
            ClubFragment_GeneratedInjector, ClubListFragment_GeneratedInjector, ClubSearchFragment_GeneratedInjector,
            CompleteChallengePeopleFragment_GeneratedInjector, CreateClubFragment_GeneratedInjector,
            EditClubIntroductionFragment_GeneratedInjector, EditClubNameFragment_GeneratedInjector,
            EditClubNoticeFragment_GeneratedInjector, IntegralRecordFragment_GeneratedInjector,
            MemberListFragment_GeneratedInjector, MineClubFragment_GeneratedInjector, NoClubFragment_GeneratedInjector,
            OtherClubDetail_GeneratedInjector, RankRecordFragment_GeneratedInjector,
            ReleaseChallengeFragment_GeneratedInjector, SelectEmblemFragment_GeneratedInjector,
            TeamDataFragment_GeneratedInjector, DynamicListFragment_GeneratedInjector,
            DynamicNewFragment_GeneratedInjector, DynamicTopicListFragment_GeneratedInjector,
            FitnessCalendarFragment_GeneratedInjector, GrandstandFragment_GeneratedInjector,
            GuestDetailFragment_GeneratedInjector, GuestListFragment_GeneratedInjector,
            InfieldDetailFragment_GeneratedInjector, InfieldListFragment_GeneratedInjector,
            BaseCourseFragment_GeneratedInjector, FilterCoursesFragment_GeneratedInjector,
            SeriesOfCourseFragmentList_GeneratedInjector, SeriesOfCourseFragment_GeneratedInjector,
            SportFragment_GeneratedInjector, CourseHomeFragment_GeneratedInjector,
            FitnessScienceFragment_GeneratedInjector, HeartRateDataFragment_GeneratedInjector,
            AdjustPlanFragment_GeneratedInjector, CreatePlanFragment_GeneratedInjector,
            HistoryPlanFragment_GeneratedInjector, StepFragment_GeneratedInjector, DownloadFragment_GeneratedInjector,
            BlackListFragment_GeneratedInjector, ContinueFragment_GeneratedInjector, DetailFragment_GeneratedInjector,
            HistoryFragment_GeneratedInjector, ImageFragment_GeneratedInjector, SuccessFragment_GeneratedInjector,
            SupportFragment_GeneratedInjector, VideoFragment_GeneratedInjector, BleTopFragment_GeneratedInjector,
            CalendarFragment_GeneratedInjector, NewHomeFragment_GeneratedInjector, PlanFragment_GeneratedInjector,
            TemplateFragment_GeneratedInjector, MakingPlanFragment_GeneratedInjector, PersonalSportsDataFragment_GeneratedInjector,
            MonthFragment_GeneratedInjector, WeekFragment_GeneratedInjector, SummariesFragment_GeneratedInjector,
            ConversationsFragment_GeneratedInjector, AllCommentFragment_GeneratedInjector,
            SecondFragment_GeneratedInjector, ModeRecordFragment_GeneratedInjector,
            ShareChartCalendarFragment_GeneratedInjector, SingleSportModeFragment_GeneratedInjector,
            SportRecordFragment_GeneratedInjector, ShareImageFragment_GeneratedInjector,
            BaseCompetitionFragment_GeneratedInjector, BaseSportModeFragment_GeneratedInjector,
            ChatListFragment_GeneratedInjector, ExpressionFragment_GeneratedInjector,
            LevelRankFragment_GeneratedInjector, SpeedRankFragment_GeneratedInjector, BuddyFragment_GeneratedInjector,
            PersonalInformationDialog_GeneratedInjector, ShadowPlayerFragment_GeneratedInjector,
            WorkOutListFragment_GeneratedInjector, MyCampaignFragment_GeneratedInjector, CallFragment_GeneratedInjector,
            ChatFragment_GeneratedInjector, CommentFragment_GeneratedInjector, FollowFragment_GeneratedInjector,
            NotificationFragment_GeneratedInjector, PraiseFragment_GeneratedInjector,
            DeviceUploadFragment_GeneratedInjector, MyDeviceListFragment_GeneratedInjector,
            ProfileDescriptionFragment_GeneratedInjector,
            com.garvefen.user.ui.integral.IntegralRecordFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
            MedalsDetailFragment_GeneratedInjector, MyMedalsListFragment_GeneratedInjector,
            MessageFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
            ProfileDetailFragment_GeneratedInjector, ScanFragment_GeneratedInjector,
            TaskCampaignFragment_GeneratedInjector, TaskCenterFragment_GeneratedInjector,
            TaskDailyFragment_GeneratedInjector, TaskListFragment_GeneratedInjector,
            TaskWeeklyFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            GeneratedComponent {
        // Fulfils DefaultViewModelFactories.FragmentEntryPoint. A fragment's default ViewModel
        // factory uses it the same way an activity uses ActivityC's version, so view models
        // requested from a fragment are also created through the component tree.
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        // Views created inside a fragment get their ViewWithFragmentC from here, which places them
        // under this fragment's component rather than directly under the activity's.
        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        // Obtained through ActivityC.fragmentComponentBuilder. The Fragment must be supplied
        // before build.
        public interface Builder extends FragmentComponentBuilder {
            /**
             * Returns the finished component typed as the general FragmentComponent.
             */
            @Override
            FragmentComponent build();

            /**
             * Binds the Fragment to the component being built and returns the general builder type
             * so build can follow.
             */
            @Override
            FragmentComponentBuilder fragment(Fragment fragment);
        }
    }

    /**
     * Links FragmentC.Builder to FragmentComponentBuilder, so ActivityC.fragmentComponentBuilder
     * can hand it out under the general type.
     */
    public interface FragmentCBuilderModule {
        /**
         * Abstract binding declaration; valid because FragmentC.Builder extends the returned
         * interface.
         */
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Component for a View hosted directly by an activity, built from
     * ActivityC.viewComponentBuilder. Like ViewWithFragmentC it lists no screen-specific injector
     * interfaces.
     */
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * The View is passed through view, then build creates the component; the View is the
         * object this scope is tied to.
         */
        public interface Builder extends ViewComponentBuilder {
            /**
             * Returns the component typed as the general ViewComponent.
             */
            ViewComponent build();

            /**
             * Binds the View to the component being built and returns the general builder type for
             * chaining.
             */
            ViewComponentBuilder view(View view);
        }
    }

    /**
     * Links ViewC.Builder to ViewComponentBuilder so ActivityC.viewComponentBuilder can be met
     * with this Builder.
     */
    public interface ViewCBuilderModule {
        /**
         * Abstract binding declaration; valid because ViewC.Builder extends the returned
         * interface.
         */
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Root of the tree, living as long as the application. It is the only component here without a
     * Builder, and the ServiceC and ActivityRetainedC branches both start from it.
     * App_GeneratedInjector needs no import because it sits in this same package; extending it
     * gives the root the method that injects the application object.
     */
    public abstract static class SingletonC implements App_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            GeneratedComponent {
        /**
         * Fulfils FragmentGetContextFix.FragmentGetContextFixEntryPoint. It returns the set that
         * FragmentGetContextFix reads to decide whether its fragment getContext behaviour is
         * turned off. The Set is raw, so its elements are typed as Object here.
         */
        @Override
        public abstract Set getDisableFragmentGetContextFix();

        /**
         * Fulfils the retained-component builder entry point. Each activity's retained scope is
         * started from this builder, so everything activity-level hangs off the application root.
         */
        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        /**
         * Fulfils ServiceComponentManager.ServiceComponentBuilderEntryPoint. A Service obtains its
         * ServiceC.Builder here and then supplies itself before build.
         */
        @Override
        public abstract ServiceComponentBuilder serviceComponentBuilder();
    }
}
