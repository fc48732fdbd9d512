/*
 * Builds the application's object graph from nested components that pass references to one
 * another. A Builder collects module instances and creates SingletonCImpl. SingletonCImpl turns
 * those modules into memoized providers of Retrofit clients, services and repositories, plus
 * helper methods that build a new object on every call. The child components are
 * retained-activity, activity, fragment, view, view model and service. Each child keeps references
 * to its ancestors, so singleton services are reachable anywhere below. Control flows downward:
 * the singleton hands out retained and service builders, a retained component hands out activity
 * and view model builders, and an activity hands out fragment and view builders.
 */
package com.garvefen.mobirowinglite;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvefen.community.CommunityFragment;
import com.garvefen.community.di.module.AppModule;
import com.garvefen.community.di.module.AppModule_GetCampaignServiceFactory;
import com.garvefen.community.di.module.AppModule_GetClubServiceFactory;
import com.garvefen.community.di.module.AppModule_GetFeedServiceFactory;
import com.garvefen.community.di.module.AppModule_GrandstandServiceFactory;
import com.garvefen.community.service.CampaignService;
import com.garvefen.community.service.ClubService;
import com.garvefen.community.service.FeedService;
import com.garvefen.community.service.GrandstandService;
import com.garvefen.community.ui.campaign.CampaignFragment;
import com.garvefen.community.ui.campaign.CampaignMoreActivity;
import com.garvefen.community.ui.club.AllChallengeFragment;
import com.garvefen.community.ui.club.ApplyListFragment;
import com.garvefen.community.ui.club.ChallengeDetailFragment;
import com.garvefen.community.ui.club.ClubFragment;
import com.garvefen.community.ui.club.ClubListFragment;
import com.garvefen.community.ui.club.ClubSearchFragment;
import com.garvefen.community.ui.club.CompleteChallengePeopleFragment;
import com.garvefen.community.ui.club.CreateClubFragment;
import com.garvefen.community.ui.club.EditClubIntroductionFragment;
import com.garvefen.community.ui.club.EditClubNameFragment;
import com.garvefen.community.ui.club.EditClubNoticeFragment;
import com.garvefen.community.ui.club.IntegralRecordFragment;
import com.garvefen.community.ui.club.MemberListFragment;
import com.garvefen.community.ui.club.MineClubFragment;
import com.garvefen.community.ui.club.NoClubFragment;
import com.garvefen.community.ui.club.OtherClubDetail;
import com.garvefen.community.ui.club.RankRecordFragment;
import com.garvefen.community.ui.club.ReleaseChallengeFragment;
import com.garvefen.community.ui.club.SelectEmblemFragment;
import com.garvefen.community.ui.club.TeamDataFragment;
import com.garvefen.community.ui.dynamic.DynamicCameraActivity;
import com.garvefen.community.ui.dynamic.DynamicDetailsActivity;
import com.garvefen.community.ui.dynamic.DynamicListFragment;
import com.garvefen.community.ui.dynamic.DynamicNewFragment;
import com.garvefen.community.ui.dynamic.comment.CommentDetailsActivity;
import com.garvefen.community.ui.dynamic.like.DynamicLikeActivity;
import com.garvefen.community.ui.dynamic.preview.DynamicPreviewActivity;
import com.garvefen.community.ui.dynamic.publish.DynamicPublishActivity;
import com.garvefen.community.ui.dynamic.report.DynamicReportActivity;
import com.garvefen.community.ui.dynamic.topic.DynamicFollowUserActivity;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicInfoActivity;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicListActivity;
import com.garvefen.community.ui.dynamic.topic.DynamicTopicListFragment;
import com.garvefen.community.ui.meida.FitnessCalendarFragment;
import com.garvefen.community.ui.meida.GrandstandFragment;
import com.garvefen.community.ui.meida.GuestDetailFragment;
import com.garvefen.community.ui.meida.GuestListFragment;
import com.garvefen.community.ui.meida.InfieldDetailFragment;
import com.garvefen.community.ui.meida.InfieldListFragment;
import com.garvefen.community.ui.vm.CampaignViewModel;
import com.garvefen.community.ui.vm.CampaignViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.community.ui.vm.ClubViewModel;
import com.garvefen.community.ui.vm.ClubViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.community.ui.vm.FeedViewModel;
import com.garvefen.community.ui.vm.FeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.community.ui.vm.MediaViewModel;
import com.garvefen.community.ui.vm.MediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.course.base.BaseCourseFragment;
import com.garvefen.course.data.service.CourseNewLiveCourseService;
import com.garvefen.course.data.service.CourseService;
import com.garvefen.course.data.service.LiveService;
import com.garvefen.course.data.service.PlanService;
import com.garvefen.course.di.AppModule_ClassScheduleRepositoryFactory;
import com.garvefen.course.di.AppModule_GetCourseServiceFactory;
import com.garvefen.course.di.AppModule_GetGameServiceFactory;
import com.garvefen.course.di.AppModule_GetLiveServiceFactory;
import com.garvefen.course.di.AppModule_GetPlanServiceFactory;
import com.garvefen.course.di.AppModule_NewLiveCourseServiceFactory;
import com.garvefen.course.ui.main.course.ClassScheduleActivity;
import com.garvefen.course.ui.main.course.ClassScheduleActivity_MembersInjector;
import com.garvefen.course.ui.main.course.CourseRepository;
import com.garvefen.course.ui.main.course.CourseViewModel;
import com.garvefen.course.ui.main.course.CourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.course.ui.main.course.FilterCoursesFragment;
import com.garvefen.course.ui.main.course.SeriesOfCourseActivity;
import com.garvefen.course.ui.main.course.SeriesOfCourseAdapter;
import com.garvefen.course.ui.main.course.SeriesOfCourseFragment;
import com.garvefen.course.ui.main.course.SeriesOfCourseFragmentList;
import com.garvefen.course.ui.main.course.SeriesOfCourseFragment_MembersInjector;
import com.garvefen.course.ui.main.course.SeriesOfCourseViewModel;
import com.garvefen.course.ui.main.course.SeriesOfCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.course.ui.main.course.SportFragment;
import com.garvefen.course.ui.main.course.SportFragment_MembersInjector;
import com.garvefen.course.ui.main.course.TodayLiveCourseAdapter;
import com.garvefen.course.ui.main.course.home.CourseAdapter;
import com.garvefen.course.ui.main.course.home.CourseHomeFragment;
import com.garvefen.course.ui.main.course.home.CourseHomeFragment_MembersInjector;
import com.garvefen.course.ui.main.course.home.CourseHomeViewModel;
import com.garvefen.course.ui.main.course.home.CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.course.ui.main.course.home.ScheduleAdapter;
import com.garvefen.course.ui.main.course.home.ScheduleDateAdapter;
import com.garvefen.course.ui.main.course.home.SerialAdapter;
import com.garvefen.course.ui.main.course.home.SubscribeAdapter;
import com.garvefen.course.ui.main.dailyrecommend.FreeCustomzationActivity;
import com.garvefen.course.ui.main.dailyrecommend.OfficialRecommendActivity;
import com.garvefen.course.ui.main.dailyrecommend.RecommendTypeActivity;
import com.garvefen.course.ui.main.details.CourseDetailsActivity;
import com.garvefen.course.ui.main.fitnessscience.FitnessScienceActivity;
import com.garvefen.course.ui.main.fitnessscience.FitnessScienceFragment;
import com.garvefen.course.ui.main.fitnessscience.FitnessScienceViewModel;
import com.garvefen.course.ui.main.fitnessscience.FitnessScienceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.course.ui.main.game.GameRankActivity;
import com.garvefen.course.ui.main.game.GameViewModel;
import com.garvefen.course.ui.main.game.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.course.ui.main.game.WebGameActivity;
import com.garvefen.course.ui.main.livevideo.HeartRateDataFragment;
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoActivity;
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoViewModel;
import com.garvefen.course.ui.main.livevideo.RowingLiveVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.course.ui.main.plan.AdjustPlanFragment;
import com.garvefen.course.ui.main.plan.CreatePlanFragment;
import com.garvefen.course.ui.main.plan.HistoryPlanAdapter;
import com.garvefen.course.ui.main.plan.HistoryPlanFragment;
import com.garvefen.course.ui.main.plan.HistoryPlanFragment_MembersInjector;
import com.garvefen.course.ui.main.plan.PlanActivity;
import com.garvefen.course.ui.main.plan.PlanViewModel;
import com.garvefen.course.ui.main.plan.PlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.course.ui.main.plan.StepFragment;
import com.garvefen.course.ui.main.search.LeLinkSearchActivity;
import com.garvefen.course.ui.main.weight.MineWeightActivity;
import com.garvefen.course.ui.main.weight.WeightRecordActivity;
import com.garvefen.credit.data.service.CustomerService;
import com.garvefen.credit.data.service.FeedbackService;
import com.garvefen.credit.data.service.SettingService;
import com.garvefen.credit.data.service.WeChatService;
import com.garvefen.credit.di.ApiModule;
import com.garvefen.credit.di.ApiModule_ClubServiceFactory;
import com.garvefen.credit.di.ApiModule_CustomerServiceFactory;
import com.garvefen.credit.di.ApiModule_FeedbackServiceFactory;
import com.garvefen.credit.di.ApiModule_SettingServiceFactory;
import com.garvefen.credit.di.ApiModule_WeChatServiceFactory;
import com.garvefen.credit.ui.aboutour.AboutOurSettingActivity;
import com.garvefen.credit.ui.cache.CacheVideoSettingActivity;
import com.garvefen.credit.ui.download.DownloadAdapter;
import com.garvefen.credit.ui.download.DownloadFragment;
import com.garvefen.credit.ui.download.DownloadFragment_MembersInjector;
import com.garvefen.credit.ui.setting.BlackListFragment;
import com.garvefen.credit.ui.setting.FeedbackActivity;
import com.garvefen.credit.ui.setting.FeedbackViewModel;
import com.garvefen.credit.ui.setting.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.credit.ui.setting.SettingActivity;
import com.garvefen.credit.ui.setting.SettingUnregisterActivity;
import com.garvefen.credit.ui.setting.SettingViewModel;
import com.garvefen.credit.ui.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.credit.ui.setting.SportSettingActivity;
import com.garvefen.credit.ui.settingdetails.SettingDetailsActivity;
import com.garvefen.credit.ui.settingdetails.SettingDetailsViewModel;
import com.garvefen.credit.ui.settingdetails.SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.credit.ui.settingdetails.SettingSkinChangeActivity;
import com.garvefen.credit.ui.support.AttachmentAdapter;
import com.garvefen.credit.ui.support.ContinueFragment;
import com.garvefen.credit.ui.support.DetailFragment;
import com.garvefen.credit.ui.support.DetailFragment_MembersInjector;
import com.garvefen.credit.ui.support.EventAdapter;
import com.garvefen.credit.ui.support.HistoryAdapter;
import com.garvefen.credit.ui.support.HistoryFragment;
import com.garvefen.credit.ui.support.HistoryFragment_MembersInjector;
import com.garvefen.credit.ui.support.ImageAdapter;
import com.garvefen.credit.ui.support.ImageFragment;
import com.garvefen.credit.ui.support.SuccessFragment;
import com.garvefen.credit.ui.support.SupportFragment;
import com.garvefen.credit.ui.support.SupportFragment_MembersInjector;
import com.garvefen.credit.ui.support.SupportViewModel;
import com.garvefen.credit.ui.support.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.credit.ui.support.VideoFragment;
import com.garvefen.database.db.api.IDatabaseService;
import com.garvefen.database.db.di.ApiModule_ProvideDbSrvFactory;
import com.garvefen.devicemanager.data.service.DeviceInfoService;
import com.garvefen.devicemanager.data.service.SerialNumberService;
import com.garvefen.devicemanager.di.ApiModule_DeviceInfoServiceFactory;
import com.garvefen.devicemanager.di.ApiModule_GetSeriesNumServiceFactory;
import com.garvefen.devicemanager.ui.main.DeviceViewModel;
import com.garvefen.devicemanager.ui.main.DeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.devicemanager.ui.main.deviceSerialNumber.DeviceSerialNumberActivity;
import com.garvefen.devicemanager.ui.main.management.BleTopFragment;
import com.garvefen.devicemanager.ui.main.management.ManagementActivity;
import com.garvefen.devicemanager.ui.main.modifyDevice.ModifyDeviceActivity;
import com.garvefen.devicemanager.ui.main.scan.ScanActivity;
import com.garvefen.fitnessbase.base.mvp.BaseActivity_MembersInjector;
import com.garvefen.fitnessbase.data.service.CurrencyService;
import com.garvefen.fitnessbase.ui.DeepLinkActivity;
import com.garvefen.home.data.model.TrainingModel;
import com.garvefen.home.data.service.NewHomeService;
import com.garvefen.home.data.service.TrainingService;
import com.garvefen.home.di.ApiModule_HomeRepositoryFactory;
import com.garvefen.home.di.ApiModule_HomeSortServiceFactory;
import com.garvefen.home.di.ApiModule_NewHomeServiceFactory;
import com.garvefen.home.di.ApiModule_TrainingServiceFactory;
import com.garvefen.home.ui.CalendarFragment;
import com.garvefen.home.ui.CalendarFragment_MembersInjector;
import com.garvefen.home.ui.home.BannerAdapter;
import com.garvefen.home.ui.home.HomeRepository;
import com.garvefen.home.ui.home.NewHomeFragment;
import com.garvefen.home.ui.home.NewHomeFragment_MembersInjector;
import com.garvefen.home.ui.home.NewHomeViewModel;
import com.garvefen.home.ui.home.NewHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.home.ui.plan.PlanAdapter;
import com.garvefen.home.ui.plan.PlanFragment;
import com.garvefen.home.ui.plan.PlanFragment_MembersInjector;
import com.garvefen.home.ui.plan.TemplateAdapter;
import com.garvefen.home.ui.plan.MakingPlanAdapter;
import com.garvefen.home.ui.plan.MakingPlanFragment;
import com.garvefen.home.ui.plan.MakingPlanFragment_MembersInjector;
import com.garvefen.home.ui.plan.TemplateFragment;
import com.garvefen.home.ui.plan.TemplateFragment_MembersInjector;
import com.garvefen.home.ui.plan.TemplateViewModel;
import com.garvefen.home.ui.plan.TemplateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.home.ui.profile.PersonalSportsDataFragment;
import com.garvefen.home.ui.profile.PersonalSportsDataFragment_MembersInjector;
import com.garvefen.home.ui.profile.SportMonthAdapter;
import com.garvefen.home.ui.records.RecordsViewModel;
import com.garvefen.home.ui.records.RecordsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.home.ui.records.month.MonthFragment;
import com.garvefen.home.ui.records.week.RecordAdapter;
import com.garvefen.home.ui.records.week.WeekFragment;
import com.garvefen.home.ui.records.week.WeekFragment_MembersInjector;
import com.garvefen.home.ui.summaries.SummariesFragment;
import com.garvefen.home.ui.summaries.SummariesFragment_MembersInjector;
import com.garvefen.home.ui.summaries.SummariesViewModel;
import com.garvefen.home.ui.summaries.SummariesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.home.ui.summaries.SummaryAdapter;
import com.garvefen.message.MessageGroupActivity;
import com.garvefen.message.data.MessageService;
import com.garvefen.message.ui.conversations.ConversationAdapter;
import com.garvefen.message.ui.conversations.ConversationsFragment;
import com.garvefen.message.ui.conversations.ConversationsFragment_MembersInjector;
import com.garvefen.message.ui.conversations.ConversationsViewModel;
import com.garvefen.message.ui.conversations.ConversationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.mobirowinglite.data.model.CurrencyModel;
import com.garvefen.mobirowinglite.data.model.CurrencyModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.mobirowinglite.data.model.GameUploadModel;
import com.garvefen.mobirowinglite.data.model.GameUploadModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.mobirowinglite.data.model.MediaModel;
import com.garvefen.mobirowinglite.data.service.AdminService;
import com.garvefen.mobirowinglite.data.service.GameUploadService;
import com.garvefen.mobirowinglite.data.service.MediaService;
import com.garvefen.mobirowinglite.di.ApiModule_CurrencyServiceFactory;
import com.garvefen.mobirowinglite.di.ApiModule_GetAdminServiceFactory;
import com.garvefen.mobirowinglite.di.ApiModule_GetGameServiceFactory;
import com.garvefen.mobirowinglite.di.ApiModule_MediaServiceFactory;
import com.garvefen.mobirowinglite.di.ApiModule_ProvideAdminRetrofitFactory;
import com.garvefen.mobirowinglite.di.ApiModule_ProvideNewRetrofitFactory;
import com.garvefen.mobirowinglite.di.ApiModule_ProvideNewUploadRetrofitFactory;
import com.garvefen.mobirowinglite.di.ApiModule_ProvideObsoleteRetrofitFactory;
import com.garvefen.mobirowinglite.service.MainAppService;
import com.garvefen.mobirowinglite.service.MainAppService_MembersInjector;
import com.garvefen.mobirowinglite.ui.MainActivity;
import com.garvefen.mobirowinglite.ui.guide.GuideDeviceActivity;
import com.garvefen.mobirowinglite.ui.main.media.AllCommentFragment;
import com.garvefen.mobirowinglite.ui.main.media.ArticleActivity;
import com.garvefen.mobirowinglite.ui.main.media.ArticleActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.media.ArticleAdapter;
import com.garvefen.mobirowinglite.ui.main.media.ArticleViewModel;
import com.garvefen.mobirowinglite.ui.main.media.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.mobirowinglite.ui.main.media.CommentAdapter;
import com.garvefen.mobirowinglite.ui.splash.WelcomeActivity;
import com.garvefen.mobirowinglite.ui.web.H5GameActivity;
import com.garvefen.mobirowinglite.ui.web.WebActivity;
import com.garvefen.result.di.AppModule_LiveCourseServiceFactory;
import com.garvefen.result.di.AppModule_ResultRepositoryFactory;
import com.garvefen.result.di.AppModule_SecondServiceFactory;
import com.garvefen.result.di.AppModule_SportRecordServiceFactory;
import com.garvefen.result.service.LiveCourseService;
import com.garvefen.result.service.ResultNewLiveCourseService;
import com.garvefen.result.service.ResultSportRecordService;
import com.garvefen.result.service.SecondService;
import com.garvefen.result.sportdata.SportDataActivity;
import com.garvefen.result.sportdata.SportDataViewModel;
import com.garvefen.result.sportdata.SportDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.result.ui.ResultActivity;
import com.garvefen.result.ui.ResultViewModel;
import com.garvefen.result.ui.ResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.result.ui.resultpro.ResultActivityPro;
import com.garvefen.result.ui.resultpro.ResultRepository;
import com.garvefen.result.ui.second.SecondAdapter;
import com.garvefen.result.ui.second.SecondFragment;
import com.garvefen.result.ui.second.SecondFragment_MembersInjector;
import com.garvefen.result.ui.second.SecondViewModel;
import com.garvefen.result.ui.second.SecondViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.share.data.service.ShareService;
import com.garvefen.share.ui.main.sharepage.SharePageActivity;
import com.garvefen.share.ui.main.sharepage.SharePageViewModel;
import com.garvefen.share.ui.main.sharepage.SharePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sharingcenter.data.service.SharingCenterService;
import com.garvefen.sharingcenter.di.ApiModule_SharingCenterServiceFactory;
import com.garvefen.sharingcenter.ui.main.ModeRecordFragment;
import com.garvefen.sharingcenter.ui.main.ShareChartCalendarFragment;
import com.garvefen.sharingcenter.ui.main.ShareSportActivity;
import com.garvefen.sharingcenter.ui.main.SharingSportViewModel;
import com.garvefen.sharingcenter.ui.main.SharingSportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sharingcenter.ui.main.SharingViewModel;
import com.garvefen.sharingcenter.ui.main.SharingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sharingcenter.ui.main.SingleSportModeFragment;
import com.garvefen.sharingcenter.ui.main.SportRecordFragment;
import com.garvefen.sharingcenter.ui.main.shareimage.ShareImageActivity;
import com.garvefen.sharingcenter.ui.main.shareimage.ShareImageFragment;
import com.garvefen.sport.data.api.service.EMModel;
import com.garvefen.sport.data.api.service.EMService;
import com.garvefen.sport.data.api.service.GameService;
import com.garvefen.sport.data.api.service.NewCompetitionService;
import com.garvefen.sport.data.api.service.SocialService;
import com.garvefen.sport.data.api.service.SportService;
import com.garvefen.sport.data.api.service.WorkoutService;
import com.garvefen.sport.di.AppModule_CompetitionSServiceFactory;
import com.garvefen.sport.di.AppModule_CourseNewServiceFactory;
import com.garvefen.sport.di.AppModule_EMServiceFactory;
import com.garvefen.sport.di.AppModule_NewCompetitionServiceFactory;
import com.garvefen.sport.di.AppModule_NewWorkoutServiceFactory;
import com.garvefen.sport.di.AppModule_PersonalServiceFactory;
import com.garvefen.sport.di.AppModule_ProvideGameServiceFactory;
import com.garvefen.sport.di.AppModule_SeasonServiceFactory;
import com.garvefen.sport.di.AppModule_SocialServiceFactory;
import com.garvefen.sport.di.AppModule_SportServiceFactory;
import com.garvefen.sport.ui.main.BaseCompetitionFragment;
import com.garvefen.sport.ui.main.BaseSportModeFragment;
import com.garvefen.sport.ui.main.SportActivity;
import com.garvefen.sport.ui.main.adventure.AdventureActivity;
import com.garvefen.sport.ui.main.adventure.AdventureDetailsActivity;
import com.garvefen.sport.ui.main.adventure.AdventureGuideActivity;
import com.garvefen.sport.ui.main.adventure.AdventureViewModel;
import com.garvefen.sport.ui.main.adventure.AdventureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.competition.chooseuser.ChooseRoomUserActivity;
import com.garvefen.sport.ui.main.competition.official.ChatListFragment;
import com.garvefen.sport.ui.main.competition.official.ExpressionFragment;
import com.garvefen.sport.ui.main.competition.official.HistoryDataActivity;
import com.garvefen.sport.ui.main.competition.official.HistoryGodActivity;
import com.garvefen.sport.ui.main.competition.official.InformationActivity;
import com.garvefen.sport.ui.main.competition.official.LevelRankFragment;
import com.garvefen.sport.ui.main.competition.official.MarbleActivity;
import com.garvefen.sport.ui.main.competition.official.OfficialCompetitionActivity;
import com.garvefen.sport.ui.main.competition.official.PreviousSeasonActivity;
import com.garvefen.sport.ui.main.competition.official.QuickMatchActivity;
import com.garvefen.sport.ui.main.competition.official.SeasonActivity;
import com.garvefen.sport.ui.main.competition.official.SeasonRankActivity;
import com.garvefen.sport.ui.main.competition.official.SeasonViewModel;
import com.garvefen.sport.ui.main.competition.official.SeasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.competition.official.SpeedRankFragment;
import com.garvefen.sport.ui.main.competition.room.BuddyFragment;
import com.garvefen.sport.ui.main.competition.room.CompetitionListActivity;
import com.garvefen.sport.ui.main.competition.room.CompetitionRoomActivity;
import com.garvefen.sport.ui.main.competition.room.CompetitionViewModel;
import com.garvefen.sport.ui.main.competition.room.CompetitionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.competition.room.CreateRoomActivity;
import com.garvefen.sport.ui.main.competition.room.PersonalInformationDialog;
import com.garvefen.sport.ui.main.competition.room.PersonalViewModel;
import com.garvefen.sport.ui.main.competition.room.PersonalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.competition.room.RoomActivity;
import com.garvefen.sport.ui.main.competition.room.RoomPresenter;
import com.garvefen.sport.ui.main.competition.room.RoomUI;
import com.garvefen.sport.ui.main.competition.room.ShadowPlayerFragment;
import com.garvefen.sport.ui.main.competition.roomlist.RoomListActivity;
import com.garvefen.sport.ui.main.competition.roomlist.RoomListAdapter;
import com.garvefen.sport.ui.main.competition.roomlist.RoomListPresenter;
import com.garvefen.sport.ui.main.competition.roomlist.RoomListUI;
import com.garvefen.sport.ui.main.competition.roomlist.RoomListUI_Factory;
import com.garvefen.sport.ui.main.competition.roomlist.RoomListUI_MembersInjector;
import com.garvefen.sport.ui.main.competition.service.CompetitionService;
import com.garvefen.sport.ui.main.competition.service.PersonalService;
import com.garvefen.sport.ui.main.competition.service.SeasonService;
import com.garvefen.sport.ui.main.contest.ContestActivity;
import com.garvefen.sport.ui.main.contest.ContestViewModel;
import com.garvefen.sport.ui.main.contest.ContestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.gamedetails.GameDetailsActivity;
import com.garvefen.sport.ui.main.gamedetails.GameDetailsViewModel;
import com.garvefen.sport.ui.main.gamedetails.GameDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.gamedetails.GameListActivity;
import com.garvefen.sport.ui.main.gamedetails.GameListViewModel;
import com.garvefen.sport.ui.main.gamedetails.GameListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.gamedetails.SportGamePlayActivity;
import com.garvefen.sport.ui.main.helpvideo.HelpVideoActivity;
import com.garvefen.sport.ui.main.helpvideo.HelpVideoViewModel;
import com.garvefen.sport.ui.main.helpvideo.HelpVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.maingame.MainGameViewModel;
import com.garvefen.sport.ui.main.maingame.MainGameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.pratice.PracticeActivity;
import com.garvefen.sport.ui.main.pratice.PraticeViewModel;
import com.garvefen.sport.ui.main.pratice.PraticeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.pratice.WorkOutListFragment;
import com.garvefen.sport.ui.main.select.AdventureItemAdapter;
import com.garvefen.sport.ui.main.select.SelectActivity;
import com.garvefen.sport.ui.main.select.SelectPresenter;
import com.garvefen.sport.ui.main.select.SelectUI;
import com.garvefen.sport.ui.main.select.SelectUI_Factory;
import com.garvefen.sport.ui.main.select.SelectUI_MembersInjector;
import com.garvefen.sport.ui.main.sportperform.real.SportPerformanceActivity;
import com.garvefen.sport.ui.main.sportperform.real.SportPerformanceViewModel;
import com.garvefen.sport.ui.main.sportperform.real.SportPerformanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.sportperform.result.TestResultActivity;
import com.garvefen.sport.ui.main.sportperform.result.TestResultViewModel;
import com.garvefen.sport.ui.main.sportperform.result.TestResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.target.SetFreeTargetActivity;
import com.garvefen.sport.ui.main.teach.CourseListActivity;
import com.garvefen.sport.ui.main.teach.CourseListViewModel;
import com.garvefen.sport.ui.main.teach.CourseListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.teach.details.CourseListDetailsActivity;
import com.garvefen.sport.ui.main.teach.details.CourseListDetailsViewModel;
import com.garvefen.sport.ui.main.teach.details.CourseListDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.videoplay.PlayVideoOfflineActivity;
import com.garvefen.sport.ui.main.vm.WorkoutViewModel;
import com.garvefen.sport.ui.main.vm.WorkoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.main.workout.CreateWorkoutActivity;
import com.garvefen.sport.ui.main.workout.WorkoutDetailActivity;
import com.garvefen.sport.ui.play.PlayActivity;
import com.garvefen.sport.ui.play.PlayViewModel;
import com.garvefen.sport.ui.play.PlayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.sport.ui.play.SportViewModel;
import com.garvefen.sport.ui.play.SportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.user.UserModel;
import com.garvefen.user.data.model.ProfileModel;
import com.garvefen.user.data.model.RadarModel;
import com.garvefen.user.data.service.AccountService;
import com.garvefen.user.data.service.BioService;
import com.garvefen.user.data.service.CircleService;
import com.garvefen.user.data.service.MineService;
import com.garvefen.user.data.service.NewProfileService;
import com.garvefen.user.data.service.NewUserService;
import com.garvefen.user.data.service.PersonalCenterService;
import com.garvefen.user.data.service.ProfileService;
import com.garvefen.user.data.service.RadarService;
import com.garvefen.user.data.service.RankService;
import com.garvefen.user.data.service.UserService;
import com.garvefen.user.di.ApiModule_BioServiceFactory;
import com.garvefen.user.di.ApiModule_CircleServiceFactory;
import com.garvefen.user.di.ApiModule_FansFollowListRepositoryFactory;
import com.garvefen.user.di.ApiModule_GetAccountServiceFactory;
import com.garvefen.user.di.ApiModule_MessageServiceFactory;
import com.garvefen.user.di.ApiModule_MineServiceFactory;
import com.garvefen.user.di.ApiModule_NewProfileServiceFactory;
import com.garvefen.user.di.ApiModule_NewUserServiceFactory;
import com.garvefen.user.di.ApiModule_PersonalCenterServiceFactory;
import com.garvefen.user.di.ApiModule_ProfileRepositoryFactory;
import com.garvefen.user.di.ApiModule_ProfileServiceFactory;
import com.garvefen.user.di.ApiModule_RadarServiceFactory;
import com.garvefen.user.di.ApiModule_RankServiceFactory;
import com.garvefen.user.di.ApiModule_ShareServiceFactory;
import com.garvefen.user.di.ApiModule_UserServiceFactory;
import com.garvefen.user.ui.avatar.AvatarActivity;
import com.garvefen.user.ui.avatar.AvatarActivity_MembersInjector;
import com.garvefen.user.ui.avatar.AvatarPresenter;
import com.garvefen.user.ui.avatar.AvatarUI;
import com.garvefen.user.ui.bindaccount.BindAccountSettingActivity;
import com.garvefen.user.ui.bindaccount.BindAccountSettingActivityModule_BindActivityFactory;
import com.garvefen.user.ui.bindaccount.BindAccountSettingPresenter;
import com.garvefen.user.ui.bio.BioCameraActivity;
import com.garvefen.user.ui.bio.BioViewModel;
import com.garvefen.user.ui.bio.BioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.user.ui.campaign.MyCampaignFragment;
import com.garvefen.user.ui.circle.add.AddActivity;
import com.garvefen.user.ui.circle.add.AddActivityModule_BindActivityFactory;
import com.garvefen.user.ui.circle.add.AddPresenter;
import com.garvefen.user.ui.circle.contracts.ContactsActivity;
import com.garvefen.user.ui.circle.contracts.ContactsActivityModule_BindActivityFactory;
import com.garvefen.user.ui.circle.contracts.ContactsActivity_MembersInjector;
import com.garvefen.user.ui.circle.contracts.ContactsAdapter;
import com.garvefen.user.ui.circle.contracts.ContactsPresenter;
import com.garvefen.user.ui.circle.messages.CallFragment;
import com.garvefen.user.ui.circle.messages.ChatFragment;
import com.garvefen.user.ui.circle.messages.CommentFragment;
import com.garvefen.user.ui.circle.messages.FollowFragment;
import com.garvefen.user.ui.circle.messages.MessageModel;
import com.garvefen.user.ui.circle.messages.MessageModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.user.ui.circle.messages.NotificationFragment;
import com.garvefen.user.ui.circle.messages.PraiseFragment;
import com.garvefen.user.ui.collection.MyCollectionActivity;
import com.garvefen.user.ui.device.DeviceUploadFragment;
import com.garvefen.user.ui.device.MyDeviceListFragment;
import com.garvefen.user.ui.follow.FansFollowListActivity;
import com.garvefen.user.ui.follow.FansFollowListActivity_MembersInjector;
import com.garvefen.user.ui.follow.FansFollowListAdapter;
import com.garvefen.user.ui.follow.FansFollowListRepository;
import com.garvefen.user.ui.follow.FansFollowListViewModel;
import com.garvefen.user.ui.follow.FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.user.ui.follow.ItemAdapter;
import com.garvefen.user.ui.follow.ProfileDescriptionFragment;
import com.garvefen.user.ui.follow.ProfileDescriptionFragment_MembersInjector;
import com.garvefen.user.ui.integral.integraldetails.IntegralDetailsActivity;
import com.garvefen.user.ui.integral.integraldetails.IntegralDetailsActivityModule_ProvideActivityFactory;
import com.garvefen.user.ui.integral.integraldetails.IntegralDetailsPresenter;
import com.garvefen.user.ui.login.LoginFragment;
import com.garvefen.user.ui.login.LoginViewModel;
import com.garvefen.user.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.user.ui.login.UpdatePhoneSettingActivity;
import com.garvefen.user.ui.login.VerifyOriginPhoneActivity;
import com.garvefen.user.ui.medals.MedalsDetailFragment;
import com.garvefen.user.ui.medals.MyMedalsListFragment;
import com.garvefen.user.ui.message.MessageFragment;
import com.garvefen.user.ui.profile.ProfileFragment;
import com.garvefen.user.ui.profile.ProfileViewModel;
import com.garvefen.user.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.user.ui.profiledetail.ProfileDetailFragment;
import com.garvefen.user.ui.profiledetail.ProfileRepository;
import com.garvefen.user.ui.profileedit.MyQRCodeActivity;
import com.garvefen.user.ui.profileedit.NewProfileEditActivity;
import com.garvefen.user.ui.profileedit.NewProfileEditActivity_MembersInjector;
import com.garvefen.user.ui.profileedit.NewProfileViewModel;
import com.garvefen.user.ui.profileedit.NewProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.user.ui.profileedit.NickNameEditActivity;
import com.garvefen.user.ui.profileedit.ProfileEditAdapter;
import com.garvefen.user.ui.profileedit.ProfileEditViewModel;
import com.garvefen.user.ui.profileedit.ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvefen.user.ui.rank.PaiHangActivity;
import com.garvefen.user.ui.rank.PaiHangActivityModule_BindActivityFactory;
import com.garvefen.user.ui.rank.PaiHangPresenter;
import com.garvefen.user.ui.rank.RankModel;
import com.garvefen.user.ui.scan.ScanFragment;
import com.garvefen.user.ui.task.TaskCampaignFragment;
import com.garvefen.user.ui.task.TaskCenterFragment;
import com.garvefen.user.ui.task.TaskDailyFragment;
import com.garvefen.user.ui.task.TaskListFragment;
import com.garvefen.user.ui.task.TaskWeeklyFragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The raw and unchecked warnings are silenced for two reasons. The view model map widens typed
 * providers to raw Provider. Every switching provider casts the object it built to its type
 * parameter T. Neither cast is checked at run time, so an id paired with the wrong field only
 * fails where the caller uses the returned object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private, so the only way to start is builder(). The outer class holds no state of its own and
  // only nests the component and builder types.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. Two builders built separately give two unrelated
  // singleton graphs, each with its own cached Retrofit clients and services.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules the singleton component needs. Every setter returns this so calls can be
  // chained. build() fills in any module that was never set, except the application context
  // module, which the caller must always supply.
  public static final class Builder {
    /**
     * One field per module class. Classes that share a simple name are told apart by a numeric
     * suffix: apiModule2 to apiModule9 and appModule2 to appModule4. That suffix ties each setter,
     * each build() default and each SingletonCImpl field to the same module.
     */
    private ApiModule apiModule;

    private com.garvefen.database.db.di.ApiModule apiModule2;

    private com.garvefen.devicemanager.di.ApiModule apiModule3;

    private com.garvefen.home.di.ApiModule apiModule4;

    private com.garvefen.message.di.ApiModule apiModule5;

    private com.garvefen.mobirowinglite.di.ApiModule apiModule6;

    private com.garvefen.share.di.ApiModule apiModule7;

    private com.garvefen.sharingcenter.di.ApiModule apiModule8;

    private com.garvefen.user.di.ApiModule apiModule9;

    private AppModule appModule;

    private com.garvefen.course.di.AppModule appModule2;

    private com.garvefen.result.di.AppModule appModule3;

    private com.garvefen.sport.di.AppModule appModule4;

    /**
     * The only module build() will not create on its own. If it is still null when build() runs,
     * the requirement check throws and no component is made.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Every apiModule and appModule overload takes a different parameter type, so the static type
     * of the argument picks which field gets set. The credit-package ApiModule imported without
     * qualification lands in the plain apiModule field.
     */
    public Builder apiModule(ApiModule apiModule) {
      // checkNotNull throws NullPointerException on null, so a setter can never clear a module
      // back to "use the default". To get the default instance, do not call the setter.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Sets apiModule2, the database module. Its only use in the graph is case 24 of the singleton
     * switching provider, which builds the IDatabaseService.
     */
    public Builder apiModule(com.garvefen.database.db.di.ApiModule apiModule) {
      this.apiModule2 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Sets apiModule3, the device manager module. It backs singleton cases 20 and 21, the device
     * info and serial number services.
     */
    public Builder apiModule(com.garvefen.devicemanager.di.ApiModule apiModule) {
      this.apiModule3 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The order of setters in this class does not follow the field numbering. appModule3 is the
     * result module, which backs singleton cases 35, 36, 37, 39 and 45.
     */
    public Builder appModule(com.garvefen.result.di.AppModule appModule) {
      this.appModule3 = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Sets apiModule4, the home module. SingletonCImpl reads it in homeRepository(),
     * newHomeService() and trainingService(), and homeRepository() also reads it for the sort
     * service.
     */
    public Builder apiModule(com.garvefen.home.di.ApiModule apiModule) {
      this.apiModule4 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Sets appModule4, the sport module. It backs singleton cases 0, 2, 3, 4, 7, 13, 16, 25, 31
     * and 38, from the social service to the season service.
     */
    public Builder appModule(com.garvefen.sport.di.AppModule appModule) {
      this.appModule4 = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Sets apiModule5, the message module. It is read only in case 14, which also needs the
     * Application from the context module.
     */
    public Builder apiModule(com.garvefen.message.di.ApiModule apiModule) {
      this.apiModule5 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Sets apiModule6, the app's own module. It builds all four Retrofit clients (cases 1, 9, 26
     * and 48) and several services, including the admin service the background service receives.
     */
    public Builder apiModule(com.garvefen.mobirowinglite.di.ApiModule apiModule) {
      this.apiModule6 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Sets apiModule7, the share module. It is read only by case 43, the share service behind
     * SharePageViewModel.
     */
    public Builder apiModule(com.garvefen.share.di.ApiModule apiModule) {
      this.apiModule7 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Sets apiModule8, the sharing center module. It is read only by case 44, the service
     * SharingSportViewModel receives.
     */
    public Builder apiModule(com.garvefen.sharingcenter.di.ApiModule apiModule) {
      this.apiModule8 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Sets the community AppModule, stored as appModule without a suffix. It backs cases 10, 11,
     * 12 and 30: campaign, club, feed and grandstand services.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Sets appModule2, the course module. It backs cases 15, 17, 18, 28, 32 and 33: the course,
     * live course, schedule repository, game, plan and live services.
     */
    public Builder appModule(com.garvefen.course.di.AppModule appModule) {
      this.appModule2 = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Sets apiModule9, the user module. Many per-call helpers in SingletonCImpl read it. So do the
     * direct weChatService calls in ActivityCImpl and in the view model switch, so it is used well
     * beyond the memoized providers.
     */
    public Builder apiModule(com.garvefen.user.di.ApiModule apiModule) {
      this.apiModule9 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The one required module. Case 14 reads the Application through it, and build() throws
     * IllegalStateException when this setter was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepts the module only to check that it is non-null, then discards it. No field keeps it,
     * and getDisableFragmentGetContextFix on the component returns an empty set whatever is passed
     * here.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Fills in each missing module with its no-argument constructor, checks the context module,
     * then constructs the component. The fields are never reset, so a second build() on the same
     * builder gives a new singleton component that shares the same module objects with the first.
     */
    public App_HiltComponents.SingletonC build() {
      // Nothing is created before this point. A module is instantiated only when the caller
      // skipped the matching setter, so a module passed in by the caller is never replaced.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (apiModule2 == null) {
        this.apiModule2 = new com.garvefen.database.db.di.ApiModule();
      }
      if (apiModule3 == null) {
        this.apiModule3 = new com.garvefen.devicemanager.di.ApiModule();
      }
      if (apiModule4 == null) {
        this.apiModule4 = new com.garvefen.home.di.ApiModule();
      }
      if (apiModule5 == null) {
        this.apiModule5 = new com.garvefen.message.di.ApiModule();
      }
      if (apiModule6 == null) {
        this.apiModule6 = new com.garvefen.mobirowinglite.di.ApiModule();
      }
      if (apiModule7 == null) {
        this.apiModule7 = new com.garvefen.share.di.ApiModule();
      }
      if (apiModule8 == null) {
        this.apiModule8 = new com.garvefen.sharingcenter.di.ApiModule();
      }
      if (apiModule9 == null) {
        this.apiModule9 = new com.garvefen.user.di.ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (appModule2 == null) {
        this.appModule2 = new com.garvefen.course.di.AppModule();
      }
      if (appModule3 == null) {
        this.appModule3 = new com.garvefen.result.di.AppModule();
      }
      if (appModule4 == null) {
        this.appModule4 = new com.garvefen.sport.di.AppModule();
      }
      // Runs after the defaults are filled in. If it throws, the builder keeps the defaults it
      // just created, and a later call that sets the context module can still succeed.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The arguments follow the SingletonCImpl constructor's parameter order. That order differs
      // from both the setter order and the order in which the constructor assigns its fields.
      return new SingletonCImpl(apiModule, apiModule2, apiModule3, apiModule4, apiModule5, apiModule6, apiModule7, apiModule8, apiModule9, appModule, appModule2, appModule3, appModule4, applicationContextModule);
    }
  }

  // Creates retained components. It needs only the singleton, because that is the retained
  // component's single parent.
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Every call returns a new ActivityRetainedCImpl. Each one carries its own memoized
      // lifecycle object, so two retained components never share one.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builder for an activity component. The two parents are fixed when the builder is created,
  // while the activity arrives later through activity().
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Public and mutable, and null until activity() runs. build() is what enforces that it was
     * set.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here at once. As a result, build()'s requirement check only fires when
      // activity() was never called at all.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when no activity was given. Otherwise the new component
      // stores the activity, and every bindActivity and provideActivity helper later derives its
      // result from it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment component. It carries all three ancestors, so the fragment component
  // can reach singleton services and delegate view model creation to its activity.
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment must be supplied, but FragmentCImpl keeps only ancestor references. The check
      // only confirms that the caller provided one.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views hosted inside a fragment. It carries four ancestors, from the singleton down
  // to the fragment component.
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called. A null view is already refused
      // by view() itself.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached to an activity directly, without a fragment parent. This is why it
  // carries three ancestors instead of four.
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Same requirement as the fragment view builder: a missing view makes build() throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for view model components. It holds only the singleton and the retained component, so
  // a view model built through it has no activity or fragment component to reference.
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called. build() throws IllegalStateException if it is still
     * null.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build() makes a new ViewModelCImpl, which allocates its own set of 55 providers in
      // initialize.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builder for Android service components. A service component's only parent is the singleton, so
  // services cannot reach activity-level objects.
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called; service() itself refuses
      // null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment. It exposes no bindings of its own and exists to carry
  // its four ancestors.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * A self reference lets code pass this component the same way it passes its ancestors. It is
     * set by field initialization, before the constructor body runs.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Copies the ancestor references unchanged, so every descendant component points at the same
     * singleton instance.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment-level component. Most injection methods have nothing to set. The others delegate to
  // helpers ending in 2 that create a new adapter per injection. View model creation is handed to
  // the enclosing activity component, so a fragment and its activity use the same key set and the
  // same retained parent.
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self reference, passed to the builder for views nested inside this fragment as their
     * fragment parent.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Returns the activity component's factory instead of building one. A new factory object comes
     * back on each call, because the activity version constructs a new one every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Overrides with a body delegate to a helper ending in 2. That helper returns the instance for
     * chaining, and this void override discards the return value.
     */
    @Override
    public void injectSeriesOfCourseFragment(SeriesOfCourseFragment seriesOfCourseFragment) {
      injectSeriesOfCourseFragment2(seriesOfCourseFragment);
    }

    /**
     * The empty body means the component interface declares this injection point, but nothing in
     * this graph is assigned to the fitness science fragment.
     */
    @Override
    public void injectFitnessScienceFragment(FitnessScienceFragment fitnessScienceFragment) {
    }

    /**
     * Empty, like the other base-class injection points. BaseCourseFragment receives no members
     * from this component.
     */
    @Override
    public void injectBaseCourseFragment(BaseCourseFragment baseCourseFragment) {
    }

    @Override
    public void injectCourseHomeFragment(CourseHomeFragment courseHomeFragment) {
      injectCourseHomeFragment2(courseHomeFragment);
    }

    @Override
    public void injectSportFragment(SportFragment sportFragment) {
      injectSportFragment2(sportFragment);
    }

    @Override
    public void injectFilterCoursesFragment(FilterCoursesFragment filterCoursesFragment) {
    }

    @Override
    public void injectAdjustPlanFragment(AdjustPlanFragment adjustPlanFragment) {
    }

    @Override
    public void injectCreatePlanFragment(CreatePlanFragment createPlanFragment) {
    }

    @Override
    public void injectHistoryPlanFragment(HistoryPlanFragment historyPlanFragment) {
      injectHistoryPlanFragment2(historyPlanFragment);
    }

    @Override
    public void injectStepFragment(StepFragment stepFragment) {
    }

    @Override
    public void injectHeartRateDataFragment(HeartRateDataFragment heartRateDataFragment) {
    }

    @Override
    public void injectIntegralRecordFragment(IntegralRecordFragment integralRecordFragment) {
    }

    /**
     * One of many club and community fragments that receive nothing. If such a fragment gains an
     * injected member, its assignment has to be added in this body.
     */
    @Override
    public void injectClubFragment(ClubFragment clubFragment) {
    }

    @Override
    public void injectCommunityFragment(CommunityFragment communityFragment) {
    }

    @Override
    public void injectCreateClubFragment(CreateClubFragment createClubFragment) {
    }

    @Override
    public void injectEditClubIntroductionFragment(
        EditClubIntroductionFragment editClubIntroductionFragment) {
    }

    @Override
    public void injectEditClubNameFragment(EditClubNameFragment editClubNameFragment) {
    }

    @Override
    public void injectEditClubNoticeFragment(EditClubNoticeFragment editClubNoticeFragment) {
    }

    @Override
    public void injectMineClubFragment(MineClubFragment mineClubFragment) {
    }

    @Override
    public void injectNoClubFragment(NoClubFragment noClubFragment) {
    }

    @Override
    public void injectClubListFragment(ClubListFragment clubListFragment) {
    }

    @Override
    public void injectClubSearchFragment(ClubSearchFragment clubSearchFragment) {
    }

    @Override
    public void injectTeamDataFragment(TeamDataFragment teamDataFragment) {
    }

    @Override
    public void injectMemberListFragment(MemberListFragment memberListFragment) {
    }

    @Override
    public void injectApplyListFragment(ApplyListFragment applyListFragment) {
    }

    @Override
    public void injectAllChallengeFragment(AllChallengeFragment allChallengeFragment) {
    }

    @Override
    public void injectReleaseChallengeFragment(
        ReleaseChallengeFragment releaseChallengeFragment) {
    }

    @Override
    public void injectChallengeDetailFragment(ChallengeDetailFragment challengeDetailFragment) {
    }

    @Override
    public void injectRankRecordFragment(RankRecordFragment rankRecordFragment) {
    }

    @Override
    public void injectCompleteChallengePeopleFragment(
        CompleteChallengePeopleFragment completeChallengePeopleFragment) {
    }

    @Override
    public void injectSelectEmblemFragment(SelectEmblemFragment selectEmblemFragment) {
    }

    @Override
    public void injectTaskListFragment(TaskListFragment taskListFragment) {
    }

    @Override
    public void injectTaskCenterFragment(TaskCenterFragment taskCenterFragment) {
    }

    @Override
    public void injectTaskDailyFragment(TaskDailyFragment taskDailyFragment) {
    }

    @Override
    public void injectTaskWeeklyFragment(TaskWeeklyFragment taskWeeklyFragment) {
    }

    @Override
    public void injectTaskCampaignFragment(TaskCampaignFragment taskCampaignFragment) {
    }

    @Override
    public void injectAllCommentFragment(AllCommentFragment allCommentFragment) {
    }

    @Override
    public void injectCampaignFragment(CampaignFragment campaignFragment) {
    }

    @Override
    public void injectMyCampaignFragment(MyCampaignFragment myCampaignFragment) {
    }

    /**
     * This fragment shares its simple name with the community IntegralRecordFragment overload
     * above. The fully qualified user-package parameter type is what selects this overload.
     */
    @Override
    public void injectIntegralRecordFragment(
        com.garvefen.user.ui.integral.IntegralRecordFragment integralRecordFragment) {
    }

    @Override
    public void injectModeRecordFragment(ModeRecordFragment modeRecordFragment) {
    }

    @Override
    public void injectShareChartCalendarFragment(ShareChartCalendarFragment shareChartCalendarFragment) {
    }

    @Override
    public void injectShareImageFragment(ShareImageFragment shareImageFragment) {
    }

    @Override
    public void injectSingleSportModeFragment(SingleSportModeFragment singleSportModeFragment) {
    }

    @Override
    public void injectSportRecordFragment(SportRecordFragment sportRecordFragment) {
    }

    @Override
    public void injectPersonalSportsDataFragment(
        PersonalSportsDataFragment personalSportsDataFragment) {
      // Delegates to the helper that sets a new SportMonthAdapter. CalendarFragment gets a
      // separate instance of the same adapter class.
      injectPersonalSportsDataFragment2(personalSportsDataFragment);
    }

    @Override
    public void injectMedalsDetailFragment(MedalsDetailFragment medalsDetailFragment) {
    }

    @Override
    public void injectMyMedalsListFragment(MyMedalsListFragment myMedalsListFragment) {
    }

    @Override
    public void injectSummariesFragment(SummariesFragment summariesFragment) {
      // Delegates so SummariesFragment gets a fresh SummaryAdapter each time it is injected.
      injectSummariesFragment2(summariesFragment);
    }

    @Override
    public void injectBaseCompetitionFragment(BaseCompetitionFragment baseCompetitionFragment) {
    }

    @Override
    public void injectBuddyFragment(BuddyFragment buddyFragment) {
    }

    @Override
    public void injectShadowPlayerFragment(ShadowPlayerFragment shadowPlayerFragment) {
    }

    @Override
    public void injectNewHomeFragment(NewHomeFragment newHomeFragment) {
      // Delegates to set the banner adapter, the only member this component gives NewHomeFragment.
      injectNewHomeFragment2(newHomeFragment);
    }

    @Override
    public void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectContinueFragment(ContinueFragment continueFragment) {
    }

    @Override
    public void injectDetailFragment(DetailFragment detailFragment) {
      // The helper sets two adapters on DetailFragment, event and attachment, both new per
      // injection.
      injectDetailFragment2(detailFragment);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
      injectHistoryFragment2(historyFragment);
    }

    @Override
    public void injectImageFragment(ImageFragment imageFragment) {
    }

    @Override
    public void injectSuccessFragment(SuccessFragment successFragment) {
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
      // Sets only the image adapter. SupportFragment's view model comes through the map in
      // ViewModelCImpl instead.
      injectSupportFragment2(supportFragment);
    }

    @Override
    public void injectVideoFragment(VideoFragment videoFragment) {
    }

    @Override
    public void injectPersonalInformationDialog(
        PersonalInformationDialog personalInformationDialog) {
    }

    @Override
    public void injectDynamicListFragment(DynamicListFragment dynamicListFragment) {
    }

    @Override
    public void injectPlanFragment(PlanFragment planFragment) {
      // Home-package PlanFragment. The course package's plan fragments above take no members.
      injectPlanFragment2(planFragment);
    }

    @Override
    public void injectMakingPlanFragment(MakingPlanFragment makingPlanFragment) {
      injectMakingPlanFragment2(makingPlanFragment);
    }

    @Override
    public void injectTemplateFragment(TemplateFragment templateFragment) {
      injectTemplateFragment2(templateFragment);
    }

    @Override
    public void injectWeekFragment(WeekFragment weekFragment) {
      injectWeekFragment2(weekFragment);
    }

    @Override
    public void injectMonthFragment(MonthFragment monthFragment) {
    }

    /**
     * CalendarFragment's SportMonthAdapter is created independently of
     * PersonalSportsDataFragment's, even though both use the same adapter class.
     */
    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectDeviceUploadFragment(DeviceUploadFragment deviceUploadFragment) {
    }

    @Override
    public void injectMyDeviceListFragment(MyDeviceListFragment myDeviceListFragment) {
    }

    @Override
    public void injectFitnessCalendarFragment(FitnessCalendarFragment fitnessCalendarFragment) {
    }

    @Override
    public void injectGrandstandFragment(GrandstandFragment grandstandFragment) {
    }

    @Override
    public void injectSecondFragment(SecondFragment secondFragment) {
      injectSecondFragment2(secondFragment);
    }

    @Override
    public void injectScanFragment(ScanFragment scanFragment) {
    }

    @Override
    public void injectConversationsFragment(ConversationsFragment conversationsFragment) {
      // The helper sets a fresh ConversationAdapter on each injection.
      injectConversationsFragment2(conversationsFragment);
    }

    @Override
    public void injectDynamicTopicListFragment(
        DynamicTopicListFragment dynamicTopicListFragment) {
    }

    @Override
    public void injectInfieldDetailFragment(InfieldDetailFragment infieldDetailFragment) {
    }

    @Override
    public void injectInfieldListFragment(InfieldListFragment infieldListFragment) {
    }

    @Override
    public void injectGuestDetailFragment(GuestDetailFragment guestDetailFragment) {
    }

    @Override
    public void injectGuestListFragment(GuestListFragment guestListFragment) {
    }

    @Override
    public void injectBleTopFragment(BleTopFragment bleTopFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectPraiseFragment(PraiseFragment praiseFragment) {
    }

    @Override
    public void injectCommentFragment(CommentFragment commentFragment) {
    }

    @Override
    public void injectFollowFragment(FollowFragment followFragment) {
    }

    @Override
    public void injectCallFragment(CallFragment callFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectBaseSportModeFragment(BaseSportModeFragment baseSportModeFragment) {
    }

    @Override
    public void injectBlackListFragment(BlackListFragment blackListFragment) {
    }

    @Override
    public void injectChatListFragment(ChatListFragment chatListFragment) {
    }

    @Override
    public void injectDownloadFragment(DownloadFragment downloadFragment) {
      // The download fragment receives a new DownloadAdapter on each injection.
      injectDownloadFragment2(downloadFragment);
    }

    @Override
    public void injectDynamicNewFragment(DynamicNewFragment dynamicNewFragment) {
    }

    @Override
    public void injectExpressionFragment(ExpressionFragment expressionFragment) {
    }

    @Override
    public void injectLevelRankFragment(LevelRankFragment levelRankFragment) {
    }

    @Override
    public void injectOtherClubDetail(OtherClubDetail otherClubDetail) {
    }

    @Override
    public void injectProfileDescriptionFragment(
        ProfileDescriptionFragment profileDescriptionFragment) {
      // Delegates so the profile description fragment receives a new ItemAdapter.
      injectProfileDescriptionFragment2(profileDescriptionFragment);
    }

    @Override
    public void injectSeriesOfCourseFragmentList(
        SeriesOfCourseFragmentList seriesOfCourseFragmentList) {
    }

    @Override
    public void injectSpeedRankFragment(SpeedRankFragment speedRankFragment) {
    }

    @Override
    public void injectWorkOutListFragment(WorkOutListFragment workOutListFragment) {
    }

    /**
     * Builds views nested in this fragment and passes this component as their fragment parent,
     * next to the three ancestors it already holds.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * A new SeriesOfCourseAdapter is created for every injection, so injecting a recreated
     * fragment never reuses the previous fragment's adapter.
     */
    public final SeriesOfCourseFragment injectSeriesOfCourseFragment2(SeriesOfCourseFragment instance) {
      SeriesOfCourseFragment_MembersInjector.injectMAdapter(instance, new SeriesOfCourseAdapter());
      return instance;
    }

    /**
     * Sets seven adapters. MCourseAdapter, MSmallEqCourseAdapter and MNoEqCourseAdapter each get a
     * separate CourseAdapter instance, so the three lists hold separate adapter objects even
     * though they share a class.
     */
    public final CourseHomeFragment injectCourseHomeFragment2(CourseHomeFragment instance) {
      CourseHomeFragment_MembersInjector.injectMScheduleDateAdapter(instance, new ScheduleDateAdapter());
      CourseHomeFragment_MembersInjector.injectMScheduleAdapter(instance, new ScheduleAdapter());
      CourseHomeFragment_MembersInjector.injectMSubscribeAdapter(instance, new SubscribeAdapter());
      CourseHomeFragment_MembersInjector.injectMCourseAdapter(instance, new CourseAdapter());
      CourseHomeFragment_MembersInjector.injectMSerialAdapter(instance, new SerialAdapter());
      CourseHomeFragment_MembersInjector.injectMSmallEqCourseAdapter(instance, new CourseAdapter());
      CourseHomeFragment_MembersInjector.injectMNoEqCourseAdapter(instance, new CourseAdapter());
      return instance;
    }

    /**
     * TodayLiveCourseAdapter is also given to ClassScheduleActivity, but each injection constructs
     * its own instance, so the fragment and the activity never share one.
     */
    public final SportFragment injectSportFragment2(SportFragment instance) {
      SportFragment_MembersInjector.injectMTodayLiveCourseAdapter(instance, new TodayLiveCourseAdapter());
      return instance;
    }

    /**
     * Returns the same instance it was given, after setting the adapter on it.
     */
    public final DownloadFragment injectDownloadFragment2(DownloadFragment instance) {
      DownloadFragment_MembersInjector.injectDownloadAdapter(instance, new DownloadAdapter());
      return instance;
    }

    /**
     * The course plan history fragment gets its own HistoryPlanAdapter. Support's HistoryFragment
     * below uses a different HistoryAdapter class.
     */
    public final HistoryPlanFragment injectHistoryPlanFragment2(HistoryPlanFragment instance) {
      HistoryPlanFragment_MembersInjector.injectMAdapter(instance, new HistoryPlanAdapter());
      return instance;
    }

    /**
     * PlanAdapter is new on every injection, so recreating the fragment builds a fresh adapter.
     */
    public final PlanFragment injectPlanFragment2(PlanFragment instance) {
      PlanFragment_MembersInjector.injectPlanAdapter(instance, new PlanAdapter());
      return instance;
    }

    /**
     * Sets the making-plan adapter. TemplateFragment gets a different adapter class next.
     */
    public final MakingPlanFragment injectMakingPlanFragment2(MakingPlanFragment instance) {
      MakingPlanFragment_MembersInjector.injectMakingPlanAdapter(instance, new MakingPlanAdapter());
      return instance;
    }

    /**
     * TemplateFragment receives only an adapter. Its view model is built through case 52 of the
     * view model switch.
     */
    public final TemplateFragment injectTemplateFragment2(TemplateFragment instance) {
      TemplateFragment_MembersInjector.injectTemplateAdapter(instance, new TemplateAdapter());
      return instance;
    }

    /**
     * WeekFragment gets a RecordAdapter. MonthFragment takes no members.
     */
    public final WeekFragment injectWeekFragment2(WeekFragment instance) {
      WeekFragment_MembersInjector.injectRecordAdapter(instance, new RecordAdapter());
      return instance;
    }

    /**
     * The banner adapter is the only injected member of NewHomeFragment.
     */
    public final NewHomeFragment injectNewHomeFragment2(NewHomeFragment instance) {
      NewHomeFragment_MembersInjector.injectMBannerAdapter(instance, new BannerAdapter());
      return instance;
    }

    /**
     * The event adapter is set first, then the attachment adapter, both new objects.
     */
    public final DetailFragment injectDetailFragment2(DetailFragment instance) {
      DetailFragment_MembersInjector.injectEventAdapter(instance, new EventAdapter());
      DetailFragment_MembersInjector.injectAttachmentAdapter(instance, new AttachmentAdapter());
      return instance;
    }

    /**
     * A new ConversationAdapter for each ConversationsFragment instance.
     */
    public final ConversationsFragment injectConversationsFragment2(ConversationsFragment instance) {
      ConversationsFragment_MembersInjector.injectConversationAdapter(instance, new ConversationAdapter());
      return instance;
    }

    /**
     * A new SummaryAdapter for each SummariesFragment instance.
     */
    public final SummariesFragment injectSummariesFragment2(SummariesFragment instance) {
      SummariesFragment_MembersInjector.injectSummaryAdapter(instance, new SummaryAdapter());
      return instance;
    }

    /**
     * A new ImageAdapter for each SupportFragment instance.
     */
    public final SupportFragment injectSupportFragment2(SupportFragment instance) {
      SupportFragment_MembersInjector.injectImageAdapter(instance, new ImageAdapter());
      return instance;
    }

    /**
     * A new HistoryAdapter for each support HistoryFragment instance.
     */
    public final HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectHistoryAdapter(instance, new HistoryAdapter());
      return instance;
    }

    /**
     * SecondFragment gets a SecondAdapter. SecondViewModel reaches it separately through case 40.
     */
    public final SecondFragment injectSecondFragment2(SecondFragment instance) {
      SecondFragment_MembersInjector.injectSecondAdapter(instance, new SecondAdapter());
      return instance;
    }

    /**
     * A new ItemAdapter for each ProfileDescriptionFragment instance.
     */
    public final ProfileDescriptionFragment injectProfileDescriptionFragment2(
        ProfileDescriptionFragment instance) {
      ProfileDescriptionFragment_MembersInjector.injectItemAdapter(instance, new ItemAdapter());
      return instance;
    }

    /**
     * A new SportMonthAdapter for each PersonalSportsDataFragment instance.
     */
    public final PersonalSportsDataFragment injectPersonalSportsDataFragment2(
        PersonalSportsDataFragment instance) {
      PersonalSportsDataFragment_MembersInjector.injectSportMonthAdapter(instance, new SportMonthAdapter());
      return instance;
    }

    /**
     * A new SportMonthAdapter for each CalendarFragment instance, separate from the one above.
     */
    public final CalendarFragment injectCalendarFragment2(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectSportMonthAdapter(instance, new SportMonthAdapter());
      return instance;
    }
  }

  // Activity component. It keeps the activity so helpers can turn it into typed references through
  // the bindActivity and provideActivity module factories. It builds presenters and views for
  // presenter-based screens from singleton services. It also builds the view model factory used by
  // the activity and by every fragment beneath it.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    /**
     * The only per-activity state. Every bindActivity and provideActivity helper derives its
     * result from this field, so a component must be built for the same activity it later injects.
     */
    public final Activity activity;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Empty: this component sets nothing on ResultActivity or on most screens listed below.
     */
    @Override
    public void injectResultActivity(ResultActivity resultActivity) {
    }

    @Override
    public void injectResultActivityPro(ResultActivityPro resultActivityPro) {
    }

    @Override
    public void injectPracticeActivity(PracticeActivity practiceActivity) {
    }

    @Override
    public void injectSportSettingActivity(SportSettingActivity sportSettingActivity) {
    }

    @Override
    public void injectQuickMatchActivity(QuickMatchActivity quickMatchActivity) {
    }

    @Override
    public void injectUpdatePhoneSettingActivity(
        UpdatePhoneSettingActivity updatePhoneSettingActivity) {
    }

    @Override
    public void injectVerifyOriginPhoneActivity(
        VerifyOriginPhoneActivity verifyOriginPhoneActivity) {
    }

    @Override
    public void injectBindAccountSettingActivity(
        BindAccountSettingActivity bindAccountSettingActivity) {
      // Presenter-based screen: the helper sets both a view and a presenter through the base
      // activity injector.
      injectBindAccountSettingActivity2(bindAccountSettingActivity);
    }

    @Override
    public void injectIntegralDetailsActivity(IntegralDetailsActivity integralDetailsActivity) {
      // Same view-and-presenter pattern. The presenter here takes no service, only the typed
      // activity.
      injectIntegralDetailsActivity2(integralDetailsActivity);
    }

    @Override
    public void injectBioCameraActivity(BioCameraActivity bioCameraActivity) {
    }

    @Override
    public void injectPaiHangActivity(PaiHangActivity paiHangActivity) {
      // The PaiHang screen gets its view and presenter. The presenter also needs a rank model and
      // a mine service.
      injectPaiHangActivity2(paiHangActivity);
    }

    @Override
    public void injectGameListActivity(GameListActivity gameListActivity) {
    }

    @Override
    public void injectGameDetailsActivity(GameDetailsActivity gameDetailsActivity) {
    }

    @Override
    public void injectSportGamePlayActivity(SportGamePlayActivity sportGamePlayActivity) {
    }

    @Override
    public void injectMessageGroupActivity(MessageGroupActivity messageGroupActivity) {
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void injectLeLinkSearchActivity(LeLinkSearchActivity leLinkSearchActivity) {
    }

    @Override
    public void injectClassScheduleActivity(ClassScheduleActivity classScheduleActivity) {
      // Only an adapter is set on the class schedule activity. Its view model is built through the
      // map instead.
      injectClassScheduleActivity2(classScheduleActivity);
    }

    @Override
    public void injectGameRankActivity(GameRankActivity gameRankActivity) {
    }

    @Override
    public void injectWebGameActivity(WebGameActivity webGameActivity) {
    }

    @Override
    public void injectPlanActivity(PlanActivity planActivity) {
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
    }

    @Override
    public void injectArticleActivity(ArticleActivity articleActivity) {
      // ArticleActivity gets two adapters. ArticleViewModel is built separately through case 1.
      injectArticleActivity2(articleActivity);
    }

    @Override
    public void injectRecommendTypeActivity(RecommendTypeActivity recommendTypeActivity) {
    }

    @Override
    public void injectOfficialRecommendActivity(
        OfficialRecommendActivity officialRecommendActivity) {
    }

    @Override
    public void injectFreeCustomzationActivity(
        FreeCustomzationActivity freeCustomzationActivity) {
    }

    @Override
    public void injectCourseDetailsActivity(CourseDetailsActivity courseDetailsActivity) {
    }

    @Override
    public void injectHelpVideoActivity(HelpVideoActivity helpVideoActivity) {
    }

    @Override
    public void injectPlayVideoOfflineActivity(PlayVideoOfflineActivity playVideoOfflineActivity) {
    }

    @Override
    public void injectCacheVideoSettingActivity(
        CacheVideoSettingActivity cacheVideoSettingActivity) {
    }

    @Override
    public void injectDeviceSerialNumberActivity(
        DeviceSerialNumberActivity deviceSerialNumberActivity) {
    }

    @Override
    public void injectCourseListActivity(CourseListActivity courseListActivity) {
    }

    @Override
    public void injectCourseListDetailsActivity(
        CourseListDetailsActivity courseListDetailsActivity) {
    }

    @Override
    public void injectNewProfileEditActivity(NewProfileEditActivity newProfileEditActivity) {
      // Sets a fresh ProfileEditAdapter. The profile view models come from cases 28 and 34.
      injectNewProfileEditActivity2(newProfileEditActivity);
    }

    @Override
    public void injectMineWeightActivity(MineWeightActivity mineWeightActivity) {
    }

    @Override
    public void injectWeightRecordActivity(WeightRecordActivity weightRecordActivity) {
    }

    @Override
    public void injectFitnessScienceActivity(FitnessScienceActivity fitnessScienceActivity) {
    }

    @Override
    public void injectSeriesOfCourseActivity(SeriesOfCourseActivity seriesOfCourseActivity) {
    }

    @Override
    public void injectNickNameEditActivity(NickNameEditActivity nickNameEditActivity) {
    }

    @Override
    public void injectMarbleActivity(MarbleActivity marbleActivity) {
    }

    @Override
    public void injectPreviousSeasonActivity(PreviousSeasonActivity previousSeasonActivity) {
    }

    @Override
    public void injectInformationActivity(InformationActivity informationActivity) {
    }

    @Override
    public void injectHistoryDataActivity(HistoryDataActivity historyDataActivity) {
    }

    @Override
    public void injectHistoryGodActivity(HistoryGodActivity historyGodActivity) {
    }

    @Override
    public void injectH5GameActivity(H5GameActivity h5GameActivity) {
    }

    @Override
    public void injectCommentDetailsActivity(CommentDetailsActivity commentDetailsActivity) {
    }

    @Override
    public void injectDynamicPublishActivity(DynamicPublishActivity dynamicPublishActivity) {
    }

    @Override
    public void injectDynamicPreviewActivity(DynamicPreviewActivity dynamicPreviewActivity) {
    }

    @Override
    public void injectDynamicTopicListActivity(DynamicTopicListActivity dynamicTopicListActivity) {
    }

    @Override
    public void injectDynamicFollowUserActivity(
        DynamicFollowUserActivity dynamicFollowUserActivity) {
    }

    @Override
    public void injectDynamicTopicInfoActivity(DynamicTopicInfoActivity dynamicTopicInfoActivity) {
    }

    @Override
    public void injectMyQRCodeActivity(MyQRCodeActivity myQRCodeActivity) {
    }

    @Override
    public void injectCompetitionListActivity(CompetitionListActivity competitionListActivity) {
    }

    @Override
    public void injectDynamicLikeActivity(DynamicLikeActivity dynamicLikeActivity) {
    }

    @Override
    public void injectContactsActivity(ContactsActivity contactsActivity) {
      // Sets a view, a presenter and, through ContactsActivity's own injector, a ContactsAdapter.
      injectContactsActivity2(contactsActivity);
    }

    @Override
    public void injectAddActivity(AddActivity addActivity) {
      // View and presenter both derive from the same stored activity through addActivity().
      injectAddActivity2(addActivity);
    }

    @Override
    public void injectMyCollectionActivity(MyCollectionActivity myCollectionActivity) {
    }

    @Override
    public void injectScanActivity(ScanActivity scanActivity) {
    }

    @Override
    public void injectGuideDeviceActivity(GuideDeviceActivity guideDeviceActivity) {
    }

    @Override
    public void injectManagementActivity(ManagementActivity managementActivity) {
    }

    @Override
    public void injectModifyDeviceActivity(ModifyDeviceActivity modifyDeviceActivity) {
    }

    @Override
    public void injectSportActivity(SportActivity sportActivity) {
    }

    @Override
    public void injectFansFollowListActivity(FansFollowListActivity fansFollowListActivity) {
      // Only the list adapter is set. FansFollowListViewModel comes through case 14.
      injectFansFollowListActivity2(fansFollowListActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectShareSportActivity(ShareSportActivity shareSportActivity) {
    }

    @Override
    public void injectSharePageActivity(SharePageActivity sharePageActivity) {
    }

    @Override
    public void injectChooseRoomUserActivity(ChooseRoomUserActivity chooseRoomUserActivity) {
    }

    @Override
    public void injectOfficialCompetitionActivity(
        OfficialCompetitionActivity officialCompetitionActivity) {
    }

    @Override
    public void injectCompetitionRoomActivity(
        CompetitionRoomActivity competitionRoomActivity) {
    }

    @Override
    public void injectAdventureActivity(AdventureActivity adventureActivity) {
    }

    @Override
    public void injectCreateRoomActivity(CreateRoomActivity createRoomActivity) {
    }

    @Override
    public void injectSeasonActivity(SeasonActivity seasonActivity) {
    }

    @Override
    public void injectSeasonRankActivity(SeasonRankActivity seasonRankActivity) {
    }

    @Override
    public void injectAdventureDetailsActivity(AdventureDetailsActivity adventureDetailsActivity) {
    }

    @Override
    public void injectAdventureGuideActivity(AdventureGuideActivity adventureGuideActivity) {
    }

    /**
     * The parameter type is written fully qualified even though RoomActivity is imported. It names
     * the same class either way.
     */
    @Override
    public void injectRoomActivity(com.garvefen.sport.ui.main.competition.room.RoomActivity roomActivity) {
      injectRoomActivity2(roomActivity);
    }

    @Override
    public void injectRoomListActivity(RoomListActivity roomListActivity) {
      // RoomListActivity uses the oldbase injector, with a view that has its own adapter already
      // injected.
      injectRoomListActivity2(roomListActivity);
    }

    @Override
    public void injectSelectActivity(SelectActivity selectActivity) {
      // SelectActivity takes its view and presenter from per-call singleton helpers rather than
      // activity-level ones.
      injectSelectActivity2(selectActivity);
    }

    @Override
    public void injectContestActivity(ContestActivity contestActivity) {
    }

    @Override
    public void injectDynamicReportActivity(DynamicReportActivity dynamicReportActivity) {
    }

    @Override
    public void injectAboutOurSettingActivity(AboutOurSettingActivity aboutOurSettingActivity) {
    }

    @Override
    public void injectDynamicDetailsActivity(DynamicDetailsActivity dynamicDetailsActivity) {
    }

    @Override
    public void injectDynamicCameraActivity(DynamicCameraActivity dynamicCameraActivity) {
    }

    @Override
    public void injectWorkoutDetailActivity(WorkoutDetailActivity workoutDetailActivity) {
    }

    @Override
    public void injectCreateWorkoutActivity(CreateWorkoutActivity createWorkoutActivity) {
    }

    @Override
    public void injectAvatarActivity(AvatarActivity avatarActivity) {
      // AvatarActivity uses its own members injector, not the base activity one.
      injectAvatarActivity2(avatarActivity);
    }

    @Override
    public void injectSettingSkinChangeActivity(
        SettingSkinChangeActivity settingSkinChangeActivity) {
    }

    @Override
    public void injectSettingUnregisterActivity(
        SettingUnregisterActivity settingUnregisterActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectCampaignMoreActivity(CampaignMoreActivity campaignMoreActivity) {
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
    }

    @Override
    public void injectPlayActivity(PlayActivity playActivity) {
    }

    @Override
    public void injectRowingLiveVideoActivity(RowingLiveVideoActivity rowingLiveVideoActivity) {
    }

    @Override
    public void injectSetFreeTargetActivity(SetFreeTargetActivity setFreeTargetActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSettingDetailsActivity(SettingDetailsActivity settingDetailsActivity) {
    }

    @Override
    public void injectShareImageActivity(ShareImageActivity shareImageActivity) {
    }

    @Override
    public void injectSportDataActivity(SportDataActivity sportDataActivity) {
    }

    @Override
    public void injectSportPerformanceActivity(SportPerformanceActivity sportPerformanceActivity) {
    }

    @Override
    public void injectTestResultActivity(TestResultActivity testResultActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the fixed key set with a new ViewModelCBuilder bound to this activity's retained
      // component. View models built through the returned factory therefore reach the same
      // retained and singleton components as the activity. A new factory is returned on every
      // call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One key per view model type in getHiltViewModelMap, 55 in all, including both
      // PlanViewModel types. Each key comes from that type's key module. Adding a view model needs
      // a key here, a map entry, a provider field and a switch case, or the factory and the map
      // disagree.
      return ImmutableSet.of(AdventureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CampaignViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClubViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompetitionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConversationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseListDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CurrencyModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FansFollowListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FitnessScienceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameUploadModel_HiltModules_KeyModule_ProvideFactory.provide(), GameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HelpVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainGameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageModel_HiltModules_KeyModule_ProvideFactory.provide(), NewHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.garvefen.home.ui.plan.PlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PraticeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RowingLiveVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeasonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SecondViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeriesOfCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharingSportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SportDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SportPerformanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SummariesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemplateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TestResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkoutViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call. Each build() from it produces a separate ViewModelCImpl with
      // its own providers.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as the fragment's activity parent, so fragments use this activity's
      // view model factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached to this activity get this component as their activity parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The view and the presenter both come from the same activity. bindAccountSettingActivity()
     * derives a typed reference from the stored activity, and bindAccountSettingPresenter() calls
     * it again. Both therefore refer to what that factory returns for one activity.
     */
    public final BindAccountSettingActivity injectBindAccountSettingActivity2(
        BindAccountSettingActivity instance) {
      BaseActivity_MembersInjector.injectView(instance, bindAccountSettingActivity());
      BaseActivity_MembersInjector.injectPresenter(instance, bindAccountSettingPresenter());
      return instance;
    }

    /**
     * Same pattern for AddActivity: addActivity() runs once for the view and once more inside
     * addPresenter().
     */
    public final AddActivity injectAddActivity2(AddActivity instance) {
      BaseActivity_MembersInjector.injectView(instance, addActivity());
      BaseActivity_MembersInjector.injectPresenter(instance, addPresenter());
      return instance;
    }

    /**
     * IntegralDetailsActivity uses provideActivity rather than bindActivity, but the flow is the
     * same: view first, then a presenter built on the same activity.
     */
    public final IntegralDetailsActivity injectIntegralDetailsActivity2(IntegralDetailsActivity instance) {
      BaseActivity_MembersInjector.injectView(instance, integralDetailsActivity());
      BaseActivity_MembersInjector.injectPresenter(instance, integralDetailsPresenter());
      return instance;
    }

    /**
     * Uses the oldbase injector rather than the mvp one. selectUI() and selectPresenter() live on
     * SingletonCImpl but build new objects on each call, so nothing here is shared between
     * activities.
     */
    public final SelectActivity injectSelectActivity2(SelectActivity instance) {
      com.garvefen.fitnessbase.oldbase.BaseActivity_MembersInjector.injectView(instance, singletonCImpl.selectUI());
      com.garvefen.fitnessbase.oldbase.BaseActivity_MembersInjector.injectPresenter(instance, singletonCImpl.selectPresenter());
      return instance;
    }

    /**
     * The base view and presenter are set first, then the ContactsAdapter through
     * ContactsActivity's own injector. Both presenters here use a new circle service per call.
     */
    public final ContactsActivity injectContactsActivity2(ContactsActivity instance) {
      BaseActivity_MembersInjector.injectView(instance, contactsActivity());
      BaseActivity_MembersInjector.injectPresenter(instance, contactsPresenter());
      ContactsActivity_MembersInjector.injectContactsAdapter(instance, new ContactsAdapter());
      return instance;
    }

    /**
     * The view is a new AvatarUI constructed directly. The presenter comes from a per-call
     * singleton helper over the memoized UserService.
     */
    public final AvatarActivity injectAvatarActivity2(AvatarActivity instance) {
      AvatarActivity_MembersInjector.injectView(instance, new AvatarUI());
      AvatarActivity_MembersInjector.injectPresenter(instance, singletonCImpl.avatarPresenter());
      return instance;
    }

    /**
     * ClassScheduleActivity's MCourseAdapter member receives a TodayLiveCourseAdapter, not a
     * CourseAdapter, so the type comes from the injector's signature.
     */
    public final ClassScheduleActivity injectClassScheduleActivity2(ClassScheduleActivity instance) {
      ClassScheduleActivity_MembersInjector.injectMCourseAdapter(instance, new TodayLiveCourseAdapter());
      return instance;
    }

    /**
     * Two independent adapters, one for articles and one for comments.
     */
    public final ArticleActivity injectArticleActivity2(ArticleActivity instance) {
      ArticleActivity_MembersInjector.injectArticleAdapter(instance, new ArticleAdapter());
      ArticleActivity_MembersInjector.injectCommentAdapter(instance, new CommentAdapter());
      return instance;
    }

    /**
     * The profile edit screen receives a new ProfileEditAdapter on each injection.
     */
    public final NewProfileEditActivity injectNewProfileEditActivity2(NewProfileEditActivity instance) {
      NewProfileEditActivity_MembersInjector.injectMAdapter(instance, new ProfileEditAdapter());
      return instance;
    }

    /**
     * The presenter gets the typed activity, a new mine service and a new RankModel over a new
     * rank service. Only the obsolete Retrofit client behind those services is shared.
     */
    public final PaiHangActivity injectPaiHangActivity2(PaiHangActivity instance) {
      BaseActivity_MembersInjector.injectView(instance, paiHangActivity());
      BaseActivity_MembersInjector.injectPresenter(instance, paiHangPresenter());
      return instance;
    }

    /**
     * Oldbase pattern. The view is a fresh RoomUI. The presenter combines two memoized sport
     * services with a new EMModel.
     */
    public final RoomActivity injectRoomActivity2(RoomActivity instance) {
      com.garvefen.fitnessbase.oldbase.BaseActivity_MembersInjector.injectView(instance, new RoomUI());
      com.garvefen.fitnessbase.oldbase.BaseActivity_MembersInjector.injectPresenter(instance, singletonCImpl.roomPresenter());
      return instance;
    }

    /**
     * roomListUI() returns a new UI with its adapter already set, followed by a new presenter.
     */
    public final RoomListActivity injectRoomListActivity2(RoomListActivity instance) {
      com.garvefen.fitnessbase.oldbase.BaseActivity_MembersInjector.injectView(instance, roomListUI());
      com.garvefen.fitnessbase.oldbase.BaseActivity_MembersInjector.injectPresenter(instance, roomListPresenter());
      return instance;
    }

    /**
     * Called only from roomListUI(), so every RoomListUI this component hands out already has its
     * RoomListAdapter.
     */
    public final RoomListUI injectRoomListUI2(RoomListUI instance) {
      RoomListUI_MembersInjector.injectRoomListAdapter(instance, new RoomListAdapter());
      return instance;
    }

    /**
     * A new FansFollowListAdapter on each injection.
     */
    public final FansFollowListActivity injectFansFollowListActivity2(FansFollowListActivity instance) {
      FansFollowListActivity_MembersInjector.injectMFansFollowListAdapter(instance, new FansFollowListAdapter());
      return instance;
    }

    /**
     * Creates the UI through its factory and runs member injection before returning. Callers
     * therefore never receive a RoomListUI without its adapter.
     */
    public final RoomListUI roomListUI() {
      return injectRoomListUI2(RoomListUI_Factory.newInstance());
    }

    /**
     * Calls addActivity() again rather than reusing an earlier result. The circle service is also
     * created fresh on this call.
     */
    public final AddPresenter addPresenter() {
      return new AddPresenter(addActivity(), singletonCImpl.circleService());
    }

    /**
     * Derives the typed activity from the stored Activity on every call. Nothing is cached on this
     * component.
     */
    public final ContactsActivity contactsActivity() {
      return ContactsActivityModule_BindActivityFactory.bindActivity(activity);
    }

    /**
     * Each presenter receives the typed activity and a new circle service built on the shared
     * obsolete Retrofit client.
     */
    public final ContactsPresenter contactsPresenter() {
      return new ContactsPresenter(contactsActivity(), singletonCImpl.circleService());
    }

    /**
     * Each presenter gets its own EMModel wrapping the memoized EMService.
     */
    public final RoomListPresenter roomListPresenter() {
      return new RoomListPresenter(singletonCImpl.getEMModel());
    }

    /**
     * Typed view of the stored activity for the integral details screen, rebuilt on each call.
     */
    public final IntegralDetailsActivity integralDetailsActivity() {
      return IntegralDetailsActivityModule_ProvideActivityFactory.provideActivity(activity);
    }

    /**
     * The presenter receives only the typed activity, no service.
     */
    public final IntegralDetailsPresenter integralDetailsPresenter() {
      return new IntegralDetailsPresenter(integralDetailsActivity());
    }

    /**
     * Recomputed on each call. The view and the presenter each trigger one call.
     */
    public final BindAccountSettingActivity bindAccountSettingActivity() {
      return BindAccountSettingActivityModule_BindActivityFactory.bindActivity(activity);
    }

    /**
     * Recomputed on each call, like the other typed-activity helpers.
     */
    public final AddActivity addActivity() {
      return AddActivityModule_BindActivityFactory.bindActivity(activity);
    }

    /**
     * The user module's weChatService is created per call from apiModule9 alone. It differs from
     * the credit module's memoized weChatServiceProvider. NewUserService, by contrast, is shared
     * across the whole app.
     */
    public final BindAccountSettingPresenter bindAccountSettingPresenter() {
      return new BindAccountSettingPresenter(bindAccountSettingActivity(), com.garvefen.user.di.ApiModule_WeChatServiceFactory.weChatService(singletonCImpl.apiModule9), singletonCImpl.newUserServiceProvider.get());
    }

    /**
     * Recomputed on each call from the stored activity.
     */
    public final PaiHangActivity paiHangActivity() {
      return PaiHangActivityModule_BindActivityFactory.bindActivity(activity);
    }

    /**
     * Three arguments: the typed activity, a per-call mine service and a new RankModel.
     */
    public final PaiHangPresenter paiHangPresenter() {
      return new PaiHangPresenter(paiHangActivity(), singletonCImpl.mineService(), rankModel());
    }

    /**
     * A new RankModel wrapping a rank service that is itself built per call.
     */
    public final RankModel rankModel() {
      return new RankModel(singletonCImpl.rankService());
    }
  }

  // View component for views attached directly to an activity. It offers no bindings and only
  // keeps ancestor references.
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    /**
     * Stores the three ancestors so descendants can reach singleton, retained and activity
     * objects.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // View model component. It has one provider field per view model, all assigned in initialize,
  // and a map from class name to provider that view model creation consults. None of these
  // providers caches, so each get() builds a new view model. The helpers below build per-call
  // models around singleton services.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each field is typed for one view model. getHiltViewModelMap widens these fields to
     * Provider<ViewModel> through a raw cast, because Java generics are invariant.
     */
    public Provider<AdventureViewModel> adventureViewModelProvider;

    public Provider<ArticleViewModel> articleViewModelProvider;

    public Provider<BioViewModel> bioViewModelProvider;

    public Provider<CampaignViewModel> campaignViewModelProvider;

    public Provider<ClubViewModel> clubViewModelProvider;

    public Provider<CompetitionViewModel> competitionViewModelProvider;

    public Provider<ContestViewModel> contestViewModelProvider;

    public Provider<ConversationsViewModel> conversationsViewModelProvider;

    public Provider<CourseHomeViewModel> courseHomeViewModelProvider;

    public Provider<CourseListDetailsViewModel> courseListDetailsViewModelProvider;

    public Provider<CourseListViewModel> courseListViewModelProvider;

    public Provider<CourseViewModel> courseViewModelProvider;

    public Provider<CurrencyModel> currencyModelProvider;

    public Provider<DeviceViewModel> deviceViewModelProvider;

    public Provider<FansFollowListViewModel> fansFollowListViewModelProvider;

    public Provider<FeedViewModel> feedViewModelProvider;

    public Provider<FeedbackViewModel> feedbackViewModelProvider;

    public Provider<FitnessScienceViewModel> fitnessScienceViewModelProvider;

    public Provider<GameDetailsViewModel> gameDetailsViewModelProvider;

    public Provider<GameListViewModel> gameListViewModelProvider;

    public Provider<GameUploadModel> gameUploadModelProvider;

    public Provider<GameViewModel> gameViewModelProvider;

    public Provider<HelpVideoViewModel> helpVideoViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainGameViewModel> mainGameViewModelProvider;

    public Provider<MediaViewModel> mediaViewModelProvider;

    public Provider<MessageModel> messageModelProvider;

    public Provider<NewHomeViewModel> newHomeViewModelProvider;

    public Provider<NewProfileViewModel> newProfileViewModelProvider;

    public Provider<PersonalViewModel> personalViewModelProvider;

    public Provider<PlanViewModel> planViewModelProvider;

    /**
     * The suffix 2 separates the home PlanViewModel provider from the course one above. They use
     * ids 30 and 31.
     */
    public Provider<com.garvefen.home.ui.plan.PlanViewModel> planViewModelProvider2;

    public Provider<PlayViewModel> playViewModelProvider;

    public Provider<PraticeViewModel> praticeViewModelProvider;

    public Provider<ProfileEditViewModel> profileEditViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<RecordsViewModel> recordsViewModelProvider;

    public Provider<ResultViewModel> resultViewModelProvider;

    public Provider<RowingLiveVideoViewModel> rowingLiveVideoViewModelProvider;

    public Provider<SeasonViewModel> seasonViewModelProvider;

    public Provider<SecondViewModel> secondViewModelProvider;

    public Provider<SeriesOfCourseViewModel> seriesOfCourseViewModelProvider;

    public Provider<SettingDetailsViewModel> settingDetailsViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<SharePageViewModel> sharePageViewModelProvider;

    public Provider<SharingSportViewModel> sharingSportViewModelProvider;

    public Provider<SharingViewModel> sharingViewModelProvider;

    public Provider<SportDataViewModel> sportDataViewModelProvider;

    public Provider<SportPerformanceViewModel> sportPerformanceViewModelProvider;

    public Provider<SportViewModel> sportViewModelProvider;

    public Provider<SummariesViewModel> summariesViewModelProvider;

    public Provider<SupportViewModel> supportViewModelProvider;

    public Provider<TemplateViewModel> templateViewModelProvider;

    public Provider<TestResultViewModel> testResultViewModelProvider;

    public Provider<WorkoutViewModel> workoutViewModelProvider;

    /**
     * Stores the parents before initialize, because the switching providers created there keep
     * references to both.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor. The provider fields are not final and would stay null, so
      // getHiltViewModelMap would put null providers into the map.
      initialize(savedStateHandleParam);
    }

    /**
     * Written fully qualified because the user circle MessageModel is imported under the same
     * simple name. This one wraps the message package's memoized service and feeds
     * ConversationsViewModel.
     */
    public final com.garvefen.message.data.MessageModel messageDataModel() {
      return new com.garvefen.message.data.MessageModel(singletonCImpl.messageServiceProvider.get());
    }

    /**
     * A new UserModel on each call over two memoized services. LoginViewModel and
     * ProfileEditViewModel each get their own.
     */
    public final UserModel userModel() {
      return new UserModel(singletonCImpl.userServiceProvider.get(), singletonCImpl.getAccountServiceProvider.get());
    }

    /**
     * TrainingModel over a TrainingService that trainingService() also rebuilds per call. The home
     * PlanViewModel and TemplateViewModel each get separate models.
     */
    public final TrainingModel trainingModel() {
      return new TrainingModel(singletonCImpl.trainingService());
    }

    /**
     * A new ProfileModel over a new ProfileService. Only ProfileViewModel uses it.
     */
    public final ProfileModel profileModel() {
      return new ProfileModel(singletonCImpl.profileService());
    }

    /**
     * A new RadarModel per call. ProfileViewModel and TemplateViewModel each get one.
     */
    public final RadarModel radarModel() {
      return new RadarModel(singletonCImpl.radarService());
    }

    /**
     * A media model over a per-call media service built on the obsolete Retrofit client.
     */
    public final MediaModel mediaModel() {
      return new MediaModel(singletonCImpl.getMediaService());
    }

    /**
     * Assigns providers 0 to 54 in the same order as the switch cases. The id passed here is the
     * only link between a field and the constructor in SwitchingProvider.get(), so each field must
     * keep the id of the case that builds its type.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      // A plain SwitchingProvider with no DoubleCheck wrapper, unlike the singleton's providers,
      // so nothing at this level is memoized.
      this.adventureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.campaignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.clubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.competitionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.conversationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.courseHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.courseListDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.courseListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.currencyModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.deviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.fansFollowListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.feedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.fitnessScienceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.gameDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.gameListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.gameUploadModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.gameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.helpVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.mainGameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mediaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.messageModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.newHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.newProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.personalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      // Ids 30 and 31 are the course and the home PlanViewModel. Swapping them would hand each key
      // the other class.
      this.planViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.planViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.playViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.praticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.profileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.recordsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.resultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.rowingLiveVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.seasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.secondViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.seriesOfCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.settingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.sharePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.sharingSportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.sharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.sportDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.sportPerformanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.sportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.summariesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.templateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.testResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.workoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a 55-entry map keyed by each view model's fully qualified class name and rebuilds
      // it on every call. Guava's build() throws IllegalArgumentException on a duplicate key. The
      // two PlanViewModel entries pass only because their packages differ.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(55).put("com.garvefen.sport.ui.main.adventure.AdventureViewModel", ((Provider) adventureViewModelProvider)).put("com.garvefen.mobirowinglite.ui.main.media.ArticleViewModel", ((Provider) articleViewModelProvider)).put("com.garvefen.user.ui.bio.BioViewModel", ((Provider) bioViewModelProvider)).put("com.garvefen.community.ui.vm.CampaignViewModel", ((Provider) campaignViewModelProvider)).put("com.garvefen.community.ui.vm.ClubViewModel", ((Provider) clubViewModelProvider)).put("com.garvefen.sport.ui.main.competition.room.CompetitionViewModel", ((Provider) competitionViewModelProvider)).put("com.garvefen.sport.ui.main.contest.ContestViewModel", ((Provider) contestViewModelProvider)).put("com.garvefen.message.ui.conversations.ConversationsViewModel", ((Provider) conversationsViewModelProvider)).put("com.garvefen.course.ui.main.course.home.CourseHomeViewModel", ((Provider) courseHomeViewModelProvider)).put("com.garvefen.sport.ui.main.teach.details.CourseListDetailsViewModel", ((Provider) courseListDetailsViewModelProvider)).put("com.garvefen.sport.ui.main.teach.CourseListViewModel", ((Provider) courseListViewModelProvider)).put("com.garvefen.course.ui.main.course.CourseViewModel", ((Provider) courseViewModelProvider)).put("com.garvefen.mobirowinglite.data.model.CurrencyModel", ((Provider) currencyModelProvider)).put("com.garvefen.devicemanager.ui.main.DeviceViewModel", ((Provider) deviceViewModelProvider)).put("com.garvefen.user.ui.follow.FansFollowListViewModel", ((Provider) fansFollowListViewModelProvider)).put("com.garvefen.community.ui.vm.FeedViewModel", ((Provider) feedViewModelProvider)).put("com.garvefen.credit.ui.setting.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.garvefen.course.ui.main.fitnessscience.FitnessScienceViewModel", ((Provider) fitnessScienceViewModelProvider)).put("com.garvefen.sport.ui.main.gamedetails.GameDetailsViewModel", ((Provider) gameDetailsViewModelProvider)).put("com.garvefen.sport.ui.main.gamedetails.GameListViewModel", ((Provider) gameListViewModelProvider)).put("com.garvefen.mobirowinglite.data.model.GameUploadModel", ((Provider) gameUploadModelProvider)).put("com.garvefen.course.ui.main.game.GameViewModel", ((Provider) gameViewModelProvider)).put("com.garvefen.sport.ui.main.helpvideo.HelpVideoViewModel", ((Provider) helpVideoViewModelProvider)).put("com.garvefen.user.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.garvefen.sport.ui.main.maingame.MainGameViewModel", ((Provider) mainGameViewModelProvider)).put("com.garvefen.community.ui.vm.MediaViewModel", ((Provider) mediaViewModelProvider)).put("com.garvefen.user.ui.circle.messages.MessageModel", ((Provider) messageModelProvider)).put("com.garvefen.home.ui.home.NewHomeViewModel", ((Provider) newHomeViewModelProvider)).put("com.garvefen.user.ui.profileedit.NewProfileViewModel", ((Provider) newProfileViewModelProvider)).put("com.garvefen.sport.ui.main.competition.room.PersonalViewModel", ((Provider) personalViewModelProvider)).put("com.garvefen.course.ui.main.plan.PlanViewModel", ((Provider) planViewModelProvider)).put("com.garvefen.home.ui.plan.PlanViewModel", ((Provider) planViewModelProvider2)).put("com.garvefen.sport.ui.play.PlayViewModel", ((Provider) playViewModelProvider)).put("com.garvefen.sport.ui.main.pratice.PraticeViewModel", ((Provider) praticeViewModelProvider)).put("com.garvefen.user.ui.profileedit.ProfileEditViewModel", ((Provider) profileEditViewModelProvider)).put("com.garvefen.user.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.garvefen.home.ui.records.RecordsViewModel", ((Provider) recordsViewModelProvider)).put("com.garvefen.result.ui.ResultViewModel", ((Provider) resultViewModelProvider)).put("com.garvefen.course.ui.main.livevideo.RowingLiveVideoViewModel", ((Provider) rowingLiveVideoViewModelProvider)).put("com.garvefen.sport.ui.main.competition.official.SeasonViewModel", ((Provider) seasonViewModelProvider)).put("com.garvefen.result.ui.second.SecondViewModel", ((Provider) secondViewModelProvider)).put("com.garvefen.course.ui.main.course.SeriesOfCourseViewModel", ((Provider) seriesOfCourseViewModelProvider)).put("com.garvefen.credit.ui.settingdetails.SettingDetailsViewModel", ((Provider) settingDetailsViewModelProvider)).put("com.garvefen.credit.ui.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("com.garvefen.share.ui.main.sharepage.SharePageViewModel", ((Provider) sharePageViewModelProvider)).put("com.garvefen.sharingcenter.ui.main.SharingSportViewModel", ((Provider) sharingSportViewModelProvider)).put("com.garvefen.sharingcenter.ui.main.SharingViewModel", ((Provider) sharingViewModelProvider)).put("com.garvefen.result.sportdata.SportDataViewModel", ((Provider) sportDataViewModelProvider)).put("com.garvefen.sport.ui.main.sportperform.real.SportPerformanceViewModel", ((Provider) sportPerformanceViewModelProvider)).put("com.garvefen.sport.ui.play.SportViewModel", ((Provider) sportViewModelProvider)).put("com.garvefen.home.ui.summaries.SummariesViewModel", ((Provider) summariesViewModelProvider)).put("com.garvefen.credit.ui.support.SupportViewModel", ((Provider) supportViewModelProvider)).put("com.garvefen.home.ui.plan.TemplateViewModel", ((Provider) templateViewModelProvider)).put("com.garvefen.sport.ui.main.sportperform.result.TestResultViewModel", ((Provider) testResultViewModelProvider)).put("com.garvefen.sport.ui.main.vm.WorkoutViewModel", ((Provider) workoutViewModelProvider)).build();
    }

    /**
     * One Provider class serves all 55 view models. The id chosen at construction selects which
     * constructor get() runs.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 54, and anything else reaches the default
       * branch.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call runs the constructor again. For example, two get() calls on id 0 give two
       * AdventureViewModel objects that share one memoized SportService.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.garvefen.sport.ui.main.adventure.AdventureViewModel
          return (T) new AdventureViewModel(singletonCImpl.sportServiceProvider.get());

          case 1: // com.garvefen.mobirowinglite.ui.main.media.ArticleViewModel
          // The media model is new per view model. shareServicesProvider, with an s, is the app
          // module's share service, not the share module's shareServiceProvider used in case 44.
          return (T) new ArticleViewModel(viewModelCImpl.mediaModel(), singletonCImpl.shareServicesProvider.get());

          case 2: // com.garvefen.user.ui.bio.BioViewModel
          // BioService is rebuilt per call and is the only service built on the new upload
          // Retrofit client.
          return (T) new BioViewModel(singletonCImpl.bioService());

          case 3: // com.garvefen.community.ui.vm.CampaignViewModel
          return (T) new CampaignViewModel(singletonCImpl.getCampaignServiceProvider.get());

          case 4: // com.garvefen.community.ui.vm.ClubViewModel
          // ClubViewModel gets both the community club service and the community feed service.
          // FeedViewModel in case 15 shares the same memoized feed service.
          return (T) new ClubViewModel(singletonCImpl.getClubServiceProvider.get(), singletonCImpl.getFeedServiceProvider.get());

          case 5: // com.garvefen.sport.ui.main.competition.room.CompetitionViewModel
          return (T) new CompetitionViewModel(singletonCImpl.competitionSServiceProvider.get());

          case 6: // com.garvefen.sport.ui.main.contest.ContestViewModel
          // Pairs the memoized new competition service with a new EMModel, the same mix
          // RoomPresenter uses.
          return (T) new ContestViewModel(singletonCImpl.newCompetitionServiceProvider.get(), singletonCImpl.getEMModel());

          case 7: // com.garvefen.message.ui.conversations.ConversationsViewModel
          return (T) new ConversationsViewModel(viewModelCImpl.messageDataModel());

          case 8: // com.garvefen.course.ui.main.course.home.CourseHomeViewModel
          // CourseHomeViewModel and SeriesOfCourseViewModel, case 41, share one memoized course
          // service.
          return (T) new CourseHomeViewModel(singletonCImpl.getCourseServiceProvider.get());

          case 9: // com.garvefen.sport.ui.main.teach.details.CourseListDetailsViewModel
          // Cases 9, 10, 22 and 32 all read courseNewServiceProvider, the sport module's
          // CourseService, not the course module's.
          return (T) new CourseListDetailsViewModel(singletonCImpl.courseNewServiceProvider.get());

          case 10: // com.garvefen.sport.ui.main.teach.CourseListViewModel
          return (T) new CourseListViewModel(singletonCImpl.courseNewServiceProvider.get());

          case 11: // com.garvefen.course.ui.main.course.CourseViewModel
          // Takes the course module's live course service and the schedule repository. That
          // repository was itself built in singleton case 18 from the memoized course service.
          return (T) new CourseViewModel(singletonCImpl.newLiveCourseServiceProvider.get(), singletonCImpl.classScheduleRepositoryProvider.get());

          case 12: // com.garvefen.mobirowinglite.data.model.CurrencyModel
          return (T) new CurrencyModel(singletonCImpl.currencyServiceProvider.get());

          case 13: // com.garvefen.devicemanager.ui.main.DeviceViewModel
          return (T) new DeviceViewModel(singletonCImpl.deviceInfoServiceProvider.get(), singletonCImpl.getSeriesNumServiceProvider.get());

          case 14: // com.garvefen.user.ui.follow.FansFollowListViewModel
          // The repository is rebuilt for each view model from the shared NewProfileService.
          return (T) new FansFollowListViewModel(singletonCImpl.fansFollowListRepository());

          case 15: // com.garvefen.community.ui.vm.FeedViewModel
          return (T) new FeedViewModel(singletonCImpl.getFeedServiceProvider.get());

          case 16: // com.garvefen.credit.ui.setting.FeedbackViewModel
          return (T) new FeedbackViewModel(singletonCImpl.feedbackServiceProvider.get());

          case 17: // com.garvefen.course.ui.main.fitnessscience.FitnessScienceViewModel
          return (T) new FitnessScienceViewModel(singletonCImpl.newLiveCourseServiceProvider.get());

          case 18: // com.garvefen.sport.ui.main.gamedetails.GameDetailsViewModel
          // The only view model that takes the database service. Its game service comes from the
          // new Retrofit client, not the obsolete one.
          return (T) new GameDetailsViewModel(singletonCImpl.sportServiceProvider.get(), singletonCImpl.provideDbSrvProvider.get(), singletonCImpl.provideGameServiceProvider.get());

          case 19: // com.garvefen.sport.ui.main.gamedetails.GameListViewModel
          return (T) new GameListViewModel(singletonCImpl.provideGameServiceProvider.get());

          case 20: // com.garvefen.mobirowinglite.data.model.GameUploadModel
          // GameUploadModel and GameViewModel read game services of different types:
          // getGameServiceProvider is the upload service from case 27, getGameServiceProvider2 the
          // course game service from case 28.
          return (T) new GameUploadModel(singletonCImpl.getGameServiceProvider.get());

          case 21: // com.garvefen.course.ui.main.game.GameViewModel
          return (T) new GameViewModel(singletonCImpl.getGameServiceProvider2.get());

          case 22: // com.garvefen.sport.ui.main.helpvideo.HelpVideoViewModel
          return (T) new HelpVideoViewModel(singletonCImpl.courseNewServiceProvider.get());

          case 23: // com.garvefen.user.ui.login.LoginViewModel
          // The UserModel is created fresh here, so two login view models never share one.
          return (T) new LoginViewModel(viewModelCImpl.userModel());

          case 24: // com.garvefen.sport.ui.main.maingame.MainGameViewModel
          return (T) new MainGameViewModel(singletonCImpl.sportServiceProvider.get());

          case 25: // com.garvefen.community.ui.vm.MediaViewModel
          return (T) new MediaViewModel(singletonCImpl.grandstandServiceProvider.get());

          case 26: // com.garvefen.user.ui.circle.messages.MessageModel
          // Takes the user module's message service and a circle service, both built per call, not
          // the message package's memoized service.
          return (T) new MessageModel(singletonCImpl.getUserMessageService(), singletonCImpl.circleService());

          case 27: // com.garvefen.home.ui.home.NewHomeViewModel
          // HomeRepository is rebuilt per view model. It pulls in a new NewHomeService and a new
          // sort service alongside two memoized services.
          return (T) new NewHomeViewModel(singletonCImpl.homeRepository());

          case 28: // com.garvefen.user.ui.profileedit.NewProfileViewModel
          // ProfileRepository is rebuilt per view model over the shared NewProfileService.
          return (T) new NewProfileViewModel(singletonCImpl.profileRepository());

          case 29: // com.garvefen.sport.ui.main.competition.room.PersonalViewModel
          return (T) new PersonalViewModel(singletonCImpl.personalServiceProvider.get());

          case 30: // com.garvefen.course.ui.main.plan.PlanViewModel
          return (T) new PlanViewModel(singletonCImpl.getPlanServiceProvider.get(), singletonCImpl.getLiveServiceProvider.get());

          case 31: // com.garvefen.home.ui.plan.PlanViewModel
          // The home-package PlanViewModel, built from a fresh TrainingModel.
          return (T) new com.garvefen.home.ui.plan.PlanViewModel(viewModelCImpl.trainingModel());

          case 32: // com.garvefen.sport.ui.play.PlayViewModel
          return (T) new PlayViewModel(singletonCImpl.courseNewServiceProvider.get());

          case 33: // com.garvefen.sport.ui.main.pratice.PraticeViewModel
          return (T) new PraticeViewModel(singletonCImpl.newWorkoutServiceProvider.get());

          case 34: // com.garvefen.user.ui.profileedit.ProfileEditViewModel
          // Five dependencies. Three memoized services sit next to a per-call mine service and a
          // new UserModel.
          return (T) new ProfileEditViewModel(singletonCImpl.personalCenterServiceProvider.get(), singletonCImpl.newUserServiceProvider.get(), singletonCImpl.mineService(), viewModelCImpl.userModel(), singletonCImpl.newProfileServiceProvider.get());

          case 35: // com.garvefen.user.ui.profile.ProfileViewModel
          // Eight dependencies. Every one except NewProfileService is created fresh for this view
          // model, including the user module's weChatService and the two models. Only the Retrofit
          // client behind them is shared.
          return (T) new ProfileViewModel(singletonCImpl.getUserShareService(), singletonCImpl.rankService(), singletonCImpl.profileService(), viewModelCImpl.profileModel(), viewModelCImpl.radarModel(), singletonCImpl.mineService(), com.garvefen.user.di.ApiModule_WeChatServiceFactory.weChatService(singletonCImpl.apiModule9), singletonCImpl.newProfileServiceProvider.get());

          case 36: // com.garvefen.home.ui.records.RecordsViewModel
          return (T) new RecordsViewModel(singletonCImpl.profileService());

          case 37: // com.garvefen.result.ui.ResultViewModel
          // Uses the result module's live course service, newLiveCourseServiceProvider2. It is
          // distinct from the course module's service in cases 11, 17 and 38.
          return (T) new ResultViewModel(singletonCImpl.newLiveCourseServiceProvider2.get(), singletonCImpl.liveCourseServiceProvider.get(), singletonCImpl.resultRepositoryProvider.get());

          case 38: // com.garvefen.course.ui.main.livevideo.RowingLiveVideoViewModel
          return (T) new RowingLiveVideoViewModel(singletonCImpl.newLiveCourseServiceProvider.get());

          case 39: // com.garvefen.sport.ui.main.competition.official.SeasonViewModel
          return (T) new SeasonViewModel(singletonCImpl.seasonServiceProvider.get());

          case 40: // com.garvefen.result.ui.second.SecondViewModel
          return (T) new SecondViewModel(singletonCImpl.secondServiceProvider.get());

          case 41: // com.garvefen.course.ui.main.course.SeriesOfCourseViewModel
          return (T) new SeriesOfCourseViewModel(singletonCImpl.getCourseServiceProvider.get());

          case 42: // com.garvefen.credit.ui.settingdetails.SettingDetailsViewModel
          // Reads the credit module's memoized weChatServiceProvider, not the user module's
          // per-call version.
          return (T) new SettingDetailsViewModel(singletonCImpl.settingServiceProvider.get(), singletonCImpl.weChatServiceProvider.get());

          case 43: // com.garvefen.credit.ui.setting.SettingViewModel
          // clubServiceProvider is the credit club service built on the new Retrofit client. It is
          // distinct from the community getClubServiceProvider in case 4.
          return (T) new SettingViewModel(singletonCImpl.settingServiceProvider.get(), singletonCImpl.userServiceProvider.get(), singletonCImpl.clubServiceProvider.get());

          case 44: // com.garvefen.share.ui.main.sharepage.SharePageViewModel
          return (T) new SharePageViewModel(singletonCImpl.shareServiceProvider.get());

          case 45: // com.garvefen.sharingcenter.ui.main.SharingSportViewModel
          return (T) new SharingSportViewModel(singletonCImpl.sharingCenterServiceProvider.get());

          case 46: // com.garvefen.sharingcenter.ui.main.SharingViewModel
          // No dependencies, so each get() is a bare constructor call.
          return (T) new SharingViewModel();

          case 47: // com.garvefen.result.sportdata.SportDataViewModel
          return (T) new SportDataViewModel(singletonCImpl.newLiveCourseServiceProvider2.get(), singletonCImpl.sportRecordServiceProvider.get());

          case 48: // com.garvefen.sport.ui.main.sportperform.real.SportPerformanceViewModel
          // Also takes no dependencies.
          return (T) new SportPerformanceViewModel();

          case 49: // com.garvefen.sport.ui.play.SportViewModel
          return (T) new SportViewModel(singletonCImpl.sportServiceProvider.get());

          case 50: // com.garvefen.home.ui.summaries.SummariesViewModel
          // SummariesViewModel and RecordsViewModel each get their own ProfileService instance.
          return (T) new SummariesViewModel(singletonCImpl.profileService());

          case 51: // com.garvefen.credit.ui.support.SupportViewModel
          return (T) new SupportViewModel(singletonCImpl.customerServiceProvider.get());

          case 52: // com.garvefen.home.ui.plan.TemplateViewModel
          // Gets a fresh training model and a fresh radar model.
          return (T) new TemplateViewModel(viewModelCImpl.trainingModel(), viewModelCImpl.radarModel());

          case 53: // com.garvefen.sport.ui.main.sportperform.result.TestResultViewModel
          return (T) new TestResultViewModel(singletonCImpl.sportServiceProvider.get());

          case 54: // com.garvefen.sport.ui.main.vm.WorkoutViewModel
          return (T) new WorkoutViewModel(singletonCImpl.newWorkoutServiceProvider.get());

          // Reached only when a provider was created with an id outside 0 to 54. The thrown error
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component. It is the parent of both activity and view model components, which is why
  // both builders take it. It keeps one memoized lifecycle object and hands out activity builders.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw Provider, so getActivityRetainedLifecycle has to cast the result.
     */
    public Provider provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after the singleton is stored, because the provider created in initialize keeps a
      // reference to it.
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Wrapped in DoubleCheck, so the first get() creates the lifecycle and every later call,
      // from any thread, returns that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder gets this retained component, so activities built from it share one
      // lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because the field is raw. Every call returns the same lifecycle
      // instance.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A switching provider with a single case, used only for the lifecycle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Creates the lifecycle object once. DoubleCheck around this provider keeps it from
          // being rebuilt.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 is an error, because initialize only creates id 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. Among services, only MainAppService has something to inject.
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    /**
     * Keeps only the singleton, the one source for what the service receives.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMainAppService(MainAppService mainAppService) {
      // Delegates to the helper that sets the admin service.
      injectMainAppService2(mainAppService);
    }

    public final MainAppService injectMainAppService2(MainAppService instance) {
      // Sets the admin service, the one service built on the admin Retrofit client. It is
      // memoized, so every service instance gets the same object.
      MainAppService_MembersInjector.injectAdminService(instance, singletonCImpl.getAdminServiceProvider.get());
      return instance;
    }
  }

  // Singleton component. It keeps the modules, creates 49 memoized providers (ids 0 to 48) in
  // initialize, and offers helper methods that build a new object on every call. Four Retrofit
  // clients exist: obsolete (1), new upload (9), new (26) and admin (48). Each is created once,
  // and the services built on them share it.
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Module fields are final and read both by the switching provider and by the per-call helpers
     * below.
     */
    public final ApiModule apiModule;

    public final com.garvefen.database.db.di.ApiModule apiModule2;

    public final com.garvefen.devicemanager.di.ApiModule apiModule3;

    public final com.garvefen.home.di.ApiModule apiModule4;

    public final com.garvefen.message.di.ApiModule apiModule5;

    public final com.garvefen.mobirowinglite.di.ApiModule apiModule6;

    public final com.garvefen.sport.di.AppModule appModule4;

    public final com.garvefen.share.di.ApiModule apiModule7;

    public final com.garvefen.course.di.AppModule appModule2;

    public final com.garvefen.result.di.AppModule appModule3;

    public final com.garvefen.sharingcenter.di.ApiModule apiModule8;

    public final ApplicationContextModule applicationContextModule;

    public final AppModule appModule;

    public final com.garvefen.user.di.ApiModule apiModule9;

    /**
     * Self reference handed to every switching provider so it can read the module fields and
     * sibling providers.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Most services here use this obsolete Retrofit client. Its first get() builds it from
     * apiModule6, and later calls return the same instance.
     */
    public Provider<Retrofit> provideObsoleteRetrofitProvider;

    public Provider<SocialService> socialServiceProvider;

    public Provider<NewCompetitionService> newCompetitionServiceProvider;

    public Provider<EMService> eMServiceProvider;

    public Provider<WorkoutService> newWorkoutServiceProvider;

    public Provider<UserService> userServiceProvider;

    public Provider<NewUserService> newUserServiceProvider;

    public Provider<SportService> sportServiceProvider;

    /**
     * The app module's share service. It is distinct from the share module's shareServiceProvider
     * declared further down.
     */
    public Provider<com.garvefen.mobirowinglite.data.service.ShareService> shareServicesProvider;

    /**
     * The new upload Retrofit client, read only by bioService().
     */
    public Provider<Retrofit> provideNewUploadRetrofitProvider;

    public Provider<CampaignService> getCampaignServiceProvider;

    public Provider<ClubService> getClubServiceProvider;

    public Provider<FeedService> getFeedServiceProvider;

    public Provider<CompetitionService> competitionSServiceProvider;

    public Provider<MessageService> messageServiceProvider;

    public Provider<CourseService> getCourseServiceProvider;

    /**
     * The sport module's CourseService. It is written fully qualified to tell it apart from the
     * course module's CourseService in getCourseServiceProvider.
     */
    public Provider<com.garvefen.sport.data.api.service.CourseService> courseNewServiceProvider;

    public Provider<CourseNewLiveCourseService> newLiveCourseServiceProvider;

    public Provider<CourseRepository> classScheduleRepositoryProvider;

    public Provider<CurrencyService> currencyServiceProvider;

    public Provider<DeviceInfoService> deviceInfoServiceProvider;

    public Provider<SerialNumberService> getSeriesNumServiceProvider;

    public Provider<NewProfileService> newProfileServiceProvider;

    public Provider<FeedbackService> feedbackServiceProvider;

    public Provider<IDatabaseService> provideDbSrvProvider;

    /**
     * The new Retrofit client, used by the sport game service (case 25) and the credit club
     * service (case 42).
     */
    public Provider<Retrofit> provideNewRetrofitProvider;

    public Provider<GameService> provideGameServiceProvider;

    public Provider<GameUploadService> getGameServiceProvider;

    /**
     * The course module's GameService. The suffix 2 separates it from the upload game service
     * above.
     */
    public Provider<com.garvefen.course.data.service.GameService> getGameServiceProvider2;

    public Provider<AccountService> getAccountServiceProvider;

    public Provider<GrandstandService> grandstandServiceProvider;

    public Provider<PersonalService> personalServiceProvider;

    public Provider<PlanService> getPlanServiceProvider;

    public Provider<LiveService> getLiveServiceProvider;

    public Provider<PersonalCenterService> personalCenterServiceProvider;

    public Provider<ResultNewLiveCourseService> newLiveCourseServiceProvider2;

    public Provider<LiveCourseService> liveCourseServiceProvider;

    public Provider<ResultRepository> resultRepositoryProvider;

    public Provider<SeasonService> seasonServiceProvider;

    public Provider<SecondService> secondServiceProvider;

    public Provider<SettingService> settingServiceProvider;

    public Provider<WeChatService> weChatServiceProvider;

    public Provider<com.garvefen.credit.data.service.ClubService> clubServiceProvider;

    public Provider<ShareService> shareServiceProvider;

    public Provider<SharingCenterService> sharingCenterServiceProvider;

    public Provider<ResultSportRecordService> sportRecordServiceProvider;

    public Provider<CustomerService> customerServiceProvider;

    /**
     * The admin Retrofit client, read only by case 47.
     */
    public Provider<Retrofit> provideAdminRetrofitProvider;

    public Provider<AdminService> getAdminServiceProvider;

    public SingletonCImpl(ApiModule apiModuleParam,
        com.garvefen.database.db.di.ApiModule apiModuleParam2,
        com.garvefen.devicemanager.di.ApiModule apiModuleParam3,
        com.garvefen.home.di.ApiModule apiModuleParam4,
        com.garvefen.message.di.ApiModule apiModuleParam5,
        com.garvefen.mobirowinglite.di.ApiModule apiModuleParam6,
        com.garvefen.share.di.ApiModule apiModuleParam7,
        com.garvefen.sharingcenter.di.ApiModule apiModuleParam8,
        com.garvefen.user.di.ApiModule apiModuleParam9, AppModule appModuleParam,
        com.garvefen.course.di.AppModule appModuleParam2, com.garvefen.result.di.AppModule appModuleParam3,
        com.garvefen.sport.di.AppModule appModuleParam4, ApplicationContextModule applicationContextModuleParam) {
      // Fields are assigned in a different order than they are declared. No field is read until a
      // provider's get() runs, so this order has no effect.
      this.apiModule = apiModuleParam;
      this.apiModule2 = apiModuleParam2;
      this.apiModule8 = apiModuleParam8;
      this.appModule4 = appModuleParam4;
      this.apiModule6 = apiModuleParam6;
      this.appModule = appModuleParam;
      this.apiModule3 = apiModuleParam3;
      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule5 = apiModuleParam5;
      this.appModule2 = appModuleParam2;
      this.apiModule4 = apiModuleParam4;
      this.apiModule9 = apiModuleParam9;
      this.apiModule7 = apiModuleParam7;
      this.appModule3 = appModuleParam3;

      // Creates all providers. None of them builds anything yet, since every one waits for its
      // first get().
      initialize(apiModuleParam, apiModuleParam2, apiModuleParam3, apiModuleParam4, apiModuleParam5, apiModuleParam6, apiModuleParam7, apiModuleParam8, apiModuleParam9, appModuleParam, appModuleParam2, appModuleParam3, appModuleParam4, applicationContextModuleParam);
    }

    /**
     * A new BioService on every call, built on the memoized new upload Retrofit client.
     */
    public final BioService bioService() {
      return ApiModule_BioServiceFactory.bioService(apiModule9, provideNewUploadRetrofitProvider.get());
    }

    /**
     * A new CircleService on every call. AddPresenter, ContactsPresenter and the circle
     * MessageModel each get a separate one.
     */
    public final CircleService circleService() {
      return ApiModule_CircleServiceFactory.circleService(apiModule9, provideObsoleteRetrofitProvider.get());
    }

    /**
     * A new EMModel on every call, always wrapping the one memoized EMService.
     */
    public final EMModel getEMModel() {
      return new EMModel(eMServiceProvider.get());
    }

    /**
     * A new repository on every call over the shared NewProfileService.
     */
    public final FansFollowListRepository fansFollowListRepository() {
      return ApiModule_FansFollowListRepositoryFactory.fansFollowListRepository(apiModule9, newProfileServiceProvider.get());
    }

    /**
     * Five arguments. newHomeService() and the sort service are rebuilt on each call, while the
     * course and profile services are memoized.
     */
    public final HomeRepository homeRepository() {
      return ApiModule_HomeRepositoryFactory.homeRepository(apiModule4, newHomeService(), getCourseServiceProvider.get(), ApiModule_HomeSortServiceFactory.homeSortService(apiModule4), newProfileServiceProvider.get());
    }

    /**
     * Sets the adventure item adapter on a freshly made SelectUI.
     */
    public final SelectUI injectSelectUI2(SelectUI instance) {
      SelectUI_MembersInjector.injectAdventureItemAdapter(instance, new AdventureItemAdapter());
      return instance;
    }

    /**
     * Named getMediaService. It builds a new media service on each call from apiModule6 and the
     * obsolete Retrofit client.
     */
    public final MediaService getMediaService() {
      return ApiModule_MediaServiceFactory.mediaService(apiModule6, provideObsoleteRetrofitProvider.get());
    }

    /**
     * The user module's message service. It differs from the message package's memoized
     * messageServiceProvider.
     */
    public final com.garvefen.user.data.service.MessageService getUserMessageService() {
      return ApiModule_MessageServiceFactory.messageService(apiModule9, provideObsoleteRetrofitProvider.get());
    }

    /**
     * A new MineService on every call. Three callers use it: the PaiHang presenter,
     * ProfileEditViewModel and ProfileViewModel.
     */
    public final MineService mineService() {
      return ApiModule_MineServiceFactory.mineService(apiModule9, provideObsoleteRetrofitProvider.get());
    }

    /**
     * Rebuilt on each call and used only inside homeRepository().
     */
    public final NewHomeService newHomeService() {
      return ApiModule_NewHomeServiceFactory.newHomeService(apiModule4, provideObsoleteRetrofitProvider.get());
    }

    /**
     * A new ProfileRepository on every call, for NewProfileViewModel.
     */
    public final ProfileRepository profileRepository() {
      return ApiModule_ProfileRepositoryFactory.profileRepository(apiModule9, newProfileServiceProvider.get());
    }

    /**
     * A new ProfileService on every call. Records, summaries, profile and the profile model each
     * get their own.
     */
    public final ProfileService profileService() {
      return ApiModule_ProfileServiceFactory.profileService(apiModule9, provideObsoleteRetrofitProvider.get());
    }

    /**
     * Rebuilt on each call and wrapped by radarModel().
     */
    public final RadarService radarService() {
      return ApiModule_RadarServiceFactory.radarService(apiModule9, provideObsoleteRetrofitProvider.get());
    }

    /**
     * Rebuilt on each call. It feeds RankModel and ProfileViewModel.
     */
    public final RankService rankService() {
      return ApiModule_RankServiceFactory.rankService(apiModule9, provideObsoleteRetrofitProvider.get());
    }

    /**
     * Combines the social and new competition services, both memoized, with a new EMModel. Only
     * the EMModel differs between presenters.
     */
    public final RoomPresenter roomPresenter() {
      return new RoomPresenter(socialServiceProvider.get(), newCompetitionServiceProvider.get(), getEMModel());
    }

    /**
     * A new presenter on every call over the memoized workout service.
     */
    public final SelectPresenter selectPresenter() {
      return new SelectPresenter(newWorkoutServiceProvider.get());
    }

    /**
     * Created through its factory and injected before returning, so a SelectUI never goes out
     * without its adapter.
     */
    public final SelectUI selectUI() {
      return injectSelectUI2(SelectUI_Factory.newInstance());
    }

    /**
     * The user module's share service. It is distinct from both shareServicesProvider and
     * shareServiceProvider.
     */
    public final com.garvefen.user.data.service.ShareService getUserShareService() {
      return ApiModule_ShareServiceFactory.shareService(apiModule9, provideObsoleteRetrofitProvider.get());
    }

    /**
     * Rebuilt on each call, for trainingModel() in the view model component.
     */
    public final TrainingService trainingService() {
      return ApiModule_TrainingServiceFactory.trainingService(apiModule4, provideObsoleteRetrofitProvider.get());
    }

    /**
     * A new presenter on every call over the memoized UserService.
     */
    public final AvatarPresenter avatarPresenter() {
      return new AvatarPresenter(userServiceProvider.get());
    }

    /**
     * Ids do not follow the assignment order: 1 comes before 0, 26 before 25, 48 before 47. Every
     * field only has to be set before the first get(), and nothing in this method calls get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(ApiModule apiModuleParam, com.garvefen.database.db.di.ApiModule apiModuleParam2,
        com.garvefen.devicemanager.di.ApiModule apiModuleParam3,
        com.garvefen.home.di.ApiModule apiModuleParam4,
        com.garvefen.message.di.ApiModule apiModuleParam5,
        com.garvefen.mobirowinglite.di.ApiModule apiModuleParam6,
        com.garvefen.share.di.ApiModule apiModuleParam7,
        com.garvefen.sharingcenter.di.ApiModule apiModuleParam8,
        com.garvefen.user.di.ApiModule apiModuleParam9, AppModule appModuleParam,
        com.garvefen.course.di.AppModule appModuleParam2, com.garvefen.result.di.AppModule appModuleParam3,
        com.garvefen.sport.di.AppModule appModuleParam4, ApplicationContextModule applicationContextModuleParam) {
      this.provideObsoleteRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      // The SocialService at id 0 depends on id 1 through provideObsoleteRetrofitProvider, a read
      // that happens only at get() time.
      this.socialServiceProvider = DoubleCheck.provider(new SwitchingProvider<SocialService>(singletonCImpl, 0));
      this.newCompetitionServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewCompetitionService>(singletonCImpl, 2));
      this.eMServiceProvider = DoubleCheck.provider(new SwitchingProvider<EMService>(singletonCImpl, 3));
      this.newWorkoutServiceProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutService>(singletonCImpl, 4));
      this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 5));
      this.newUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewUserService>(singletonCImpl, 6));
      this.sportServiceProvider = DoubleCheck.provider(new SwitchingProvider<SportService>(singletonCImpl, 7));
      this.shareServicesProvider = DoubleCheck.provider(new SwitchingProvider<com.garvefen.mobirowinglite.data.service.ShareService>(singletonCImpl, 8));
      this.provideNewUploadRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
      this.getCampaignServiceProvider = DoubleCheck.provider(new SwitchingProvider<CampaignService>(singletonCImpl, 10));
      this.getClubServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClubService>(singletonCImpl, 11));
      this.getFeedServiceProvider = DoubleCheck.provider(new SwitchingProvider<FeedService>(singletonCImpl, 12));
      this.competitionSServiceProvider = DoubleCheck.provider(new SwitchingProvider<CompetitionService>(singletonCImpl, 13));
      this.messageServiceProvider = DoubleCheck.provider(new SwitchingProvider<MessageService>(singletonCImpl, 14));
      this.getCourseServiceProvider = DoubleCheck.provider(new SwitchingProvider<CourseService>(singletonCImpl, 15));
      this.courseNewServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.garvefen.sport.data.api.service.CourseService>(singletonCImpl, 16));
      this.newLiveCourseServiceProvider = DoubleCheck.provider(new SwitchingProvider<CourseNewLiveCourseService>(singletonCImpl, 17));
      this.classScheduleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourseRepository>(singletonCImpl, 18));
      this.currencyServiceProvider = DoubleCheck.provider(new SwitchingProvider<CurrencyService>(singletonCImpl, 19));
      this.deviceInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoService>(singletonCImpl, 20));
      this.getSeriesNumServiceProvider = DoubleCheck.provider(new SwitchingProvider<SerialNumberService>(singletonCImpl, 21));
      this.newProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewProfileService>(singletonCImpl, 22));
      this.feedbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackService>(singletonCImpl, 23));
      this.provideDbSrvProvider = DoubleCheck.provider(new SwitchingProvider<IDatabaseService>(singletonCImpl, 24));
      // Case 25 reads provideNewRetrofitProvider when it runs, so this field only needs to exist
      // before that first call, not before the next assignment.
      this.provideNewRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 26));
      this.provideGameServiceProvider = DoubleCheck.provider(new SwitchingProvider<GameService>(singletonCImpl, 25));
      this.getGameServiceProvider = DoubleCheck.provider(new SwitchingProvider<GameUploadService>(singletonCImpl, 27));
      this.getGameServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<com.garvefen.course.data.service.GameService>(singletonCImpl, 28));
      this.getAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountService>(singletonCImpl, 29));
      this.grandstandServiceProvider = DoubleCheck.provider(new SwitchingProvider<GrandstandService>(singletonCImpl, 30));
      this.personalServiceProvider = DoubleCheck.provider(new SwitchingProvider<PersonalService>(singletonCImpl, 31));
      this.getPlanServiceProvider = DoubleCheck.provider(new SwitchingProvider<PlanService>(singletonCImpl, 32));
      this.getLiveServiceProvider = DoubleCheck.provider(new SwitchingProvider<LiveService>(singletonCImpl, 33));
      this.personalCenterServiceProvider = DoubleCheck.provider(new SwitchingProvider<PersonalCenterService>(singletonCImpl, 34));
      this.newLiveCourseServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<ResultNewLiveCourseService>(singletonCImpl, 35));
      this.liveCourseServiceProvider = DoubleCheck.provider(new SwitchingProvider<LiveCourseService>(singletonCImpl, 36));
      this.resultRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ResultRepository>(singletonCImpl, 37));
      this.seasonServiceProvider = DoubleCheck.provider(new SwitchingProvider<SeasonService>(singletonCImpl, 38));
      this.secondServiceProvider = DoubleCheck.provider(new SwitchingProvider<SecondService>(singletonCImpl, 39));
      this.settingServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingService>(singletonCImpl, 40));
      this.weChatServiceProvider = DoubleCheck.provider(new SwitchingProvider<WeChatService>(singletonCImpl, 41));
      this.clubServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.garvefen.credit.data.service.ClubService>(singletonCImpl, 42));
      this.shareServiceProvider = DoubleCheck.provider(new SwitchingProvider<ShareService>(singletonCImpl, 43));
      this.sharingCenterServiceProvider = DoubleCheck.provider(new SwitchingProvider<SharingCenterService>(singletonCImpl, 44));
      this.sportRecordServiceProvider = DoubleCheck.provider(new SwitchingProvider<ResultSportRecordService>(singletonCImpl, 45));
      this.customerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerService>(singletonCImpl, 46));
      this.provideAdminRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 48));
      // Case 47 reads provideAdminRetrofitProvider, assigned on the line above.
      this.getAdminServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdminService>(singletonCImpl, 47));
    }

    /**
     * Empty: nothing is injected into App.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty set. The module passed to the deprecated builder setter does not change
      // it.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new retained builder, and each build() from it gives a new retained
      // component with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call gives a new service builder tied to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Switching provider for singletons. Every instance is wrapped in DoubleCheck, so get() on a
     * given id runs at most once per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Worked example: the first socialServiceProvider.get() makes DoubleCheck run case 0. Case 0
       * calls provideObsoleteRetrofitProvider.get(), which runs case 1 and caches the Retrofit
       * client. A later case 3 then reuses that cached client.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.garvefen.sport.data.api.service.SocialService
          return (T) AppModule_SocialServiceFactory.socialService(singletonCImpl.appModule4, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 1: // retrofit2.Retrofit
          return (T) ApiModule_ProvideObsoleteRetrofitFactory.provideObsoleteRetrofit(singletonCImpl.apiModule6);

          case 2: // com.garvefen.sport.data.api.service.NewCompetitionService
          // Built from appModule4 alone, with no Retrofit argument.
          return (T) AppModule_NewCompetitionServiceFactory.newCompetitionService(singletonCImpl.appModule4);

          case 3: // com.garvefen.sport.data.api.service.EMService
          return (T) AppModule_EMServiceFactory.eMService(singletonCImpl.appModule4, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 4: // com.garvefen.sport.data.api.service.WorkoutService
          return (T) AppModule_NewWorkoutServiceFactory.newWorkoutService(singletonCImpl.appModule4, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 5: // com.garvefen.user.data.service.UserService
          return (T) ApiModule_UserServiceFactory.userService(singletonCImpl.apiModule9, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 6: // com.garvefen.user.data.service.NewUserService
          return (T) ApiModule_NewUserServiceFactory.newUserService(singletonCImpl.apiModule9, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 7: // com.garvefen.sport.data.api.service.SportService
          return (T) AppModule_SportServiceFactory.sportService(singletonCImpl.appModule4, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 8: // com.garvefen.mobirowinglite.data.service.ShareService
          return (T) com.garvefen.mobirowinglite.di.ApiModule_ShareServiceFactory.shareService(singletonCImpl.apiModule6, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 9: // retrofit2.Retrofit
          return (T) ApiModule_ProvideNewUploadRetrofitFactory.provideNewUploadRetrofit(singletonCImpl.apiModule6);

          case 10: // com.garvefen.community.service.CampaignService
          // The community campaign, club and feed services (cases 10 to 12) take only the module,
          // no Retrofit argument.
          return (T) AppModule_GetCampaignServiceFactory.getCampaignService(singletonCImpl.appModule);

          case 11: // com.garvefen.community.service.ClubService
          return (T) AppModule_GetClubServiceFactory.getClubService(singletonCImpl.appModule);

          case 12: // com.garvefen.community.service.FeedService
          return (T) AppModule_GetFeedServiceFactory.getFeedService(singletonCImpl.appModule);

          case 13: // com.garvefen.sport.ui.main.competition.service.CompetitionService
          return (T) AppModule_CompetitionSServiceFactory.competitionSService(singletonCImpl.appModule4);

          case 14: // com.garvefen.message.data.MessageService
          // The only singleton binding that reads the Application, taken from the context module
          // that build() requires.
          return (T) com.garvefen.message.di.ApiModule_MessageServiceFactory.messageService(singletonCImpl.apiModule5, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // com.garvefen.course.data.service.CourseService
          return (T) AppModule_GetCourseServiceFactory.getCourseService(singletonCImpl.appModule2);

          case 16: // com.garvefen.sport.data.api.service.CourseService
          return (T) AppModule_CourseNewServiceFactory.courseNewService(singletonCImpl.appModule4, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 17: // com.garvefen.course.data.service.CourseNewLiveCourseService
          return (T) AppModule_NewLiveCourseServiceFactory.newLiveCourseService(singletonCImpl.appModule2, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 18: // com.garvefen.course.ui.main.course.CourseRepository
          // The repository is built on the memoized course service, so it shares that service with
          // CourseHomeViewModel.
          return (T) AppModule_ClassScheduleRepositoryFactory.classScheduleRepository(singletonCImpl.appModule2, singletonCImpl.getCourseServiceProvider.get());

          case 19: // com.garvefen.fitnessbase.data.service.CurrencyService
          return (T) ApiModule_CurrencyServiceFactory.currencyService(singletonCImpl.apiModule6, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 20: // com.garvefen.devicemanager.data.service.DeviceInfoService
          return (T) ApiModule_DeviceInfoServiceFactory.deviceInfoService(singletonCImpl.apiModule3, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 21: // com.garvefen.devicemanager.data.service.SerialNumberService
          // The serial number service takes only apiModule3, unlike the device info service, which
          // needs Retrofit.
          return (T) ApiModule_GetSeriesNumServiceFactory.getSeriesNumService(singletonCImpl.apiModule3);

          case 22: // com.garvefen.user.data.service.NewProfileService
          return (T) ApiModule_NewProfileServiceFactory.newProfileService(singletonCImpl.apiModule9, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 23: // com.garvefen.credit.data.service.FeedbackService
          // The feedback service takes only the credit module.
          return (T) ApiModule_FeedbackServiceFactory.feedbackService(singletonCImpl.apiModule);

          case 24: // com.garvefen.database.db.api.IDatabaseService
          return (T) ApiModule_ProvideDbSrvFactory.provideDbSrv(singletonCImpl.apiModule2);

          case 25: // com.garvefen.sport.data.api.service.GameService
          // The sport game service uses the new Retrofit client (id 26), not the obsolete one.
          return (T) AppModule_ProvideGameServiceFactory.provideGameService(singletonCImpl.appModule4, singletonCImpl.provideNewRetrofitProvider.get());

          case 26: // retrofit2.Retrofit
          return (T) ApiModule_ProvideNewRetrofitFactory.provideNewRetrofit(singletonCImpl.apiModule6);

          case 27: // com.garvefen.mobirowinglite.data.service.GameUploadService
          // The upload game service takes only apiModule6.
          return (T) ApiModule_GetGameServiceFactory.getGameService(singletonCImpl.apiModule6);

          case 28: // com.garvefen.course.data.service.GameService
          return (T) AppModule_GetGameServiceFactory.getGameService(singletonCImpl.appModule2);

          case 29: // com.garvefen.user.data.service.AccountService
          return (T) ApiModule_GetAccountServiceFactory.getAccountService(singletonCImpl.apiModule9);

          case 30: // com.garvefen.community.service.GrandstandService
          // The grandstand service takes the community module and the obsolete Retrofit client.
          return (T) AppModule_GrandstandServiceFactory.grandstandService(singletonCImpl.appModule, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 31: // com.garvefen.sport.ui.main.competition.service.PersonalService
          return (T) AppModule_PersonalServiceFactory.personalService(singletonCImpl.appModule4);

          case 32: // com.garvefen.course.data.service.PlanService
          return (T) AppModule_GetPlanServiceFactory.getPlanService(singletonCImpl.appModule2);

          case 33: // com.garvefen.course.data.service.LiveService
          return (T) AppModule_GetLiveServiceFactory.getLiveService(singletonCImpl.appModule2, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 34: // com.garvefen.user.data.service.PersonalCenterService
          return (T) ApiModule_PersonalCenterServiceFactory.personalCenterService(singletonCImpl.apiModule9, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 35: // com.garvefen.result.service.ResultNewLiveCourseService
          return (T) com.garvefen.result.di.AppModule_NewLiveCourseServiceFactory.newLiveCourseService(singletonCImpl.appModule3, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 36: // com.garvefen.result.service.LiveCourseService
          return (T) AppModule_LiveCourseServiceFactory.liveCourseService(singletonCImpl.appModule3, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 37: // com.garvefen.result.ui.resultpro.ResultRepository
          return (T) AppModule_ResultRepositoryFactory.resultRepository(singletonCImpl.appModule3);

          case 38: // com.garvefen.sport.ui.main.competition.service.SeasonService
          return (T) AppModule_SeasonServiceFactory.seasonService(singletonCImpl.appModule4);

          case 39: // com.garvefen.result.service.SecondService
          return (T) AppModule_SecondServiceFactory.secondService(singletonCImpl.appModule3, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 40: // com.garvefen.credit.data.service.SettingService
          // The credit weChatService, memoized here. The user module's version is rebuilt on each
          // call elsewhere.
          return (T) ApiModule_SettingServiceFactory.settingService(singletonCImpl.apiModule, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 41: // com.garvefen.credit.data.service.WeChatService
          return (T) ApiModule_WeChatServiceFactory.weChatService(singletonCImpl.apiModule, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 42: // com.garvefen.credit.data.service.ClubService
          // The credit club service is built on the new Retrofit client (id 26).
          return (T) ApiModule_ClubServiceFactory.clubService(singletonCImpl.apiModule, singletonCImpl.provideNewRetrofitProvider.get());

          case 43: // com.garvefen.share.data.service.ShareService
          // The share module's service, read by SharePageViewModel.
          return (T) com.garvefen.share.di.ApiModule_ShareServiceFactory.shareService(singletonCImpl.apiModule7, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 44: // com.garvefen.sharingcenter.data.service.SharingCenterService
          return (T) ApiModule_SharingCenterServiceFactory.sharingCenterService(singletonCImpl.apiModule8, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 45: // com.garvefen.result.service.ResultSportRecordService
          return (T) AppModule_SportRecordServiceFactory.sportRecordService(singletonCImpl.appModule3, singletonCImpl.provideObsoleteRetrofitProvider.get());

          case 46: // com.garvefen.credit.data.service.CustomerService
          return (T) ApiModule_CustomerServiceFactory.customerService(singletonCImpl.apiModule);

          case 47: // com.garvefen.mobirowinglite.data.service.AdminService
          // Needs the admin Retrofit client from case 48, the only consumer of that client.
          return (T) ApiModule_GetAdminServiceFactory.getAdminService(singletonCImpl.apiModule6, singletonCImpl.provideAdminRetrofitProvider.get());

          case 48: // retrofit2.Retrofit
          // The fourth and last Retrofit client, built from apiModule6.
          return (T) ApiModule_ProvideAdminRetrofitFactory.provideAdminRetrofit(singletonCImpl.apiModule6);

          // Reached only for an id outside 0 to 48. The thrown error carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
