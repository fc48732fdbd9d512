/*
 * Runs the screen for composing and posting a feed: text with @user and topic spans, up to nine
 * photos or one video, an optional location and an optional shared link. Intent extras choose a
 * starting mode; if none of them is set, a draft saved in preferences is restored. Publishing goes
 * from checkResource to zipResource, which compresses photos with Luban or size-checks a video,
 * then to viewModel.publishResource. Its cloudTask LiveData then triggers publishFeed and the
 * feedUpload result. feedUploadRequest, localResourceList, mediaType and locationBean are shared
 * by all steps, and check() recomputes canPublish after each change.
 */
package com.garvefen.community.ui.dynamic.publish

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.EasyPermissionHelper
import com.garvefen.base.util.LOG
import com.garvefen.community.R
import com.garvefen.community.data.event.PublishFeed
import com.garvefen.community.data.request.AtUserBean
import com.garvefen.community.data.request.FeedUploadRequest
import com.garvefen.community.data.request.LocationBean
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.data.response.FeedInfoBean
import com.garvefen.community.data.response.FollowUserResponse
import com.garvefen.community.data.response.TopicInfoBean
import com.garvefen.community.databinding.CommunityDynamicPublishActivityBinding
import com.garvefen.community.ui.dynamic.richEditText.AtUserSpan
import com.garvefen.community.ui.dynamic.richEditText.OnInsertMonitorListener
import com.garvefen.community.ui.dynamic.richEditText.TopicSpan
import com.garvefen.community.ui.dynamic.topic.DynamicTopicLineAdapter
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.community.umext.getContentFrameSB
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.createRouter
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.glide.GlideEngine
import com.garvefen.fitnessbase.utils.GpsUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.sharingcenter.data.response.DynamicLinkBean
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@Route(
    path = "/feed/post"
)
@PageChineseName(name = "动态发布页", traceMode = TraceMode.Auto)
@AndroidEntryPoint
class DynamicPublishActivity : Hilt_DynamicPublishActivity() {
	private val viewModel by viewModels<FeedViewModel>()
	private var locationBean = LocationBean()

	/**
	 * Request sent on publish. resource_list stays empty while editing: media live in
	 * localResourceList and are copied in only when saving a draft or after the cloud upload.
	 */
	@JvmField
	var feedUploadRequest = FeedUploadRequest()
	/**
	 * Drives the enabled state of the publish menu item through onPrepareOptionsMenu, and decides
	 * whether leaving asks to keep a draft.
	 */
	private var canPublish = false

	/**
	 * Media picked on this screen, in display order; each bean's resource_type is 0 for a photo
	 * and anything else for a video.
	 */
	@JvmField
	var localResourceList = mutableListOf<DynamicResourceBean>()
	/**
	 * Replaced by setAddResourceAdapter whenever the media limit may change, so callbacks must use
	 * the field, not a captured instance.
	 */
	private var addResourceAdapter = DynamicAddImageAdapter()
	/**
	 * Other means no media attached yet; Photo or Video limits what can be added next.
	 */
	private var mediaType = MediaType.Other

	/**
	 * Compressed or size-checked media handed to viewModel.publishResource; cleared before each
	 * zip run and on a cloud failure.
	 */
	@JvmField
	var zipResourceList = mutableListOf<DynamicResourceBean>()
	private var isSettlementPage: Boolean = false

	/**
	 * Backing list of topicAdapter, filled from the recommended-topic response.
	 */
	private val topicList = mutableListOf<TopicBean>()
	private val topicAdapter by lazy { DynamicTopicLineAdapter(topicList) }
	private val publishDialog by lazy(PublishDialogProvider)
	internal lateinit var mBinding: CommunityDynamicPublishActivityBinding

	/**
	 * Analytics content type. It stays "原创" for plain posts, becomes "分享" for shares, and "分享再创作"
	 * once a share's text is edited.
	 */
	private var mContentType = "原创"

	override fun getContentView(): View {
		mBinding = CommunityDynamicPublishActivityBinding.inflate(layoutInflater)
		return mBinding.root
	}

	override fun getLayoutId(): Int? {
		return R.layout.community_dynamic_publish_activity
	}

	override fun getMenuId(): Int? {
		return R.menu.community_dynamic_publish_menu
	}

	/**
	 * Entry extras are handled in order, and every mode branch, including setContent, clears the
	 * saved draft. So a draft is restored only when the screen opens with none of these extras.
	 */
	override fun initData() {
		super.initData()
		// Observers are registered before topicRecommendList is requested at the end of this
		// method, so the response has a listener.
		dataProcessing()
		isSettlementPage = intent.getBooleanExtra("is_settlement_page", false)
		val content = intent.getStringExtra("content")
		if (!content.isNullOrEmpty()) {
			setContent(content)
		}
		// Content may also come as an int extra; 0 counts as absent, and when both kinds are
		// present the int value is applied last and wins.
		val intContent = intent.getIntExtra("content", 0)
		if (intContent != 0) {
			setContent(intContent.toString())
		}
		selectPhotoFirst = intent.getBooleanExtra("selectPhoto", false)
		if (selectPhotoFirst) {
			preferences.tempFeed = ""
			preferences.tempFeedContent = ""
			album()
		}
		if (intent.getBooleanExtra("share", false)) {
			mContentType = "分享"
			preferences.tempFeed = ""
			preferences.tempFeedContent = ""
			val parcelExtra = intent.getParcelableExtra<FeedInfoBean>("FeedInfo")
			// Uses the last resource's thumbnail as the link image. A null thumbnail_url leaves
			// linkInfo null, so no link is added.
			val iconUrl = if (parcelExtra?.resource_list.isNullOrEmpty()) {
				""
			} else {
				parcelExtra?.resource_list?.last()?.thumbnail_url
			}

			val linkInfo = if (iconUrl != null && parcelExtra != null)
				DynamicLinkBean(
					iconUrl,
					parcelExtra.nickname,
					if (parcelExtra.content == "") null else parcelExtra.content,
					createRouter(
						"/feed/detail",
						"feed_id" to parcelExtra.id
					),
				) else null
			if (linkInfo != null) {
				feedUploadRequest.link_list.add(linkInfo)
			}
			showLink()
		}
		if (intent.getBooleanExtra("share_club", false)) {
			mContentType = "分享"
			preferences.tempFeed = ""
			preferences.tempFeedContent = ""
			val linkInfo = intent.getSerializableExtra("linkInfo") as DynamicLinkBean
			feedUploadRequest.link_list.add(linkInfo)
			showLink()
		}
		if (intent.getBooleanExtra("camera", false)) {
			preferences.tempFeed = ""
			preferences.tempFeedContent = ""
			val cameraResource = intent.getParcelableExtra<DynamicResourceBean>("CameraResource")
			Timber.d("cameraResource:${cameraResource?.toJson()}")
			// Any resource_type other than 0, or a missing resource, is treated as a video.
			mediaType = if (cameraResource?.resource_type == 0) {
				MediaType.Photo
			} else {
				MediaType.Video
			}
			localResourceList.clear()
			if (cameraResource != null) {
				localResourceList.add(cameraResource)
			}
			setAddResourceAdapter()
			check()
		}
		if (intent.getBooleanExtra("Topic", false)) {
			preferences.tempFeed = ""
			preferences.tempFeedContent = ""
			val topicInfo = intent.getSerializableExtra("TopicBean") as TopicBean
			mBinding.etDynamicInfo.insertTopic(topicBean = topicInfo)
		}

		// Draft restore: media move from the request into localResourceList, and mediaType follows
		// the last item.
		if (preferences.tempFeed != "") {
			val type = object : TypeToken<FeedUploadRequest>() {}.type
			feedUploadRequest = Gson().fromJson(preferences.tempFeed, type)

			if (feedUploadRequest.resource_list.isEmpty()) {
				mediaType = MediaType.Other
			} else {

				localResourceList.addAll(feedUploadRequest.resource_list)
				mediaType = if (localResourceList.last().resource_type == 0) {
					MediaType.Photo
				} else {
					MediaType.Video
				}

				feedUploadRequest.resource_list.clear()

				localResourceList.forEach {
					Timber.d("url:${it.local_url}")
				}
				setAddResourceAdapter()
			}

			if (feedUploadRequest.province != "") {
				mBinding.tvLocation.text = feedUploadRequest.province
				mBinding.cancelLocation.visible()
			}
			if (feedUploadRequest.link_list.isNotEmpty()) {
				showLink()
			}
			mBinding.etDynamicInfo.setText(feedUploadRequest.content)

			if (preferences.tempFeedContent != "") {
				locationBean = Gson()
					.fromJson(preferences.tempFeedContent, object : TypeToken<LocationBean>() {}.type)
				//拼接上span
				if (feedUploadRequest.content.isNotEmpty()) {
					if (locationBean.at_user_list.isNotEmpty()) {
						locationBean.at_user_list.forEach {
							val atUser = it.copy()
							// An @user span covers location to location + length - 1, so it is
							// only applied if that end fits the text. For example, location 5 and
							// length 6 give end 10, which needs content length ≥ 10.
							if (atUser.location + atUser.length - 1 <= feedUploadRequest.content.length) {
								val span = AtUserSpan(atUser).getSpannable()
								// setSpan is queued with post, so it runs after the current
								// setText and this initialization pass.
								mBinding.etDynamicInfo.post{
									mBinding.etDynamicInfo.setSpan(
										span,
										atUser.location,
										atUser.location + atUser.length - 1
									)
								}
							}
						}
					}
					if (locationBean.topic_list.isNotEmpty()) {
						locationBean.topic_list.forEach {
							val topic = it.copy()
							// A topic span ends at location + length without the - 1 used for
							// @users. For example, location 5 and length 6 need content length ≥
							// 11.
							if (topic.location + topic.length <= feedUploadRequest.content.length) {

								val span = TopicSpan(topic).getSpannable()
								mBinding.etDynamicInfo.post {
									mBinding.etDynamicInfo.setSpan(
										span,
										topic.location,
										topic.location + topic.length
									)
								}
							}
						}
					}
				}
			}
			check()
		}
		viewModel.topicRecommendList()
	}


	override fun initView() {
		super.initView()
		mBinding.toolbar.apply {
			setNavigationIcon(com.garvefen.fitnessbase.R.drawable.fitness_ic_back)
			setSupportActionBar(this)
			setNavigationOnClickListener {
				finishSelf()
			}
			supportActionBar?.setDisplayShowTitleEnabled(false)
			(layoutParams as ConstraintLayout.LayoutParams).setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
		}
		hideNavBar()
		window.navigationBarColor = ContextCompat.getColor(this, R.color.shark_25)
		canPublish = false
		setAddResourceAdapter()
		// Request codes 26505 (@user list) and 39030 (topic list) must match the branches in
		// onActivityResult.
		mBinding.etDynamicInfo.setOnInsertMonitorListener(object : OnInsertMonitorListener {
			override fun notifyAt() {
				ARouter.getInstance().build("/feed/follow_user_list").navigation(
					this@DynamicPublishActivity,
					26505
				)
			}

			override fun notifyTopic() {
				ARouter.getInstance().build("/feed/topic_list_activity").withInt("type", 0).navigation(
					this@DynamicPublishActivity,
					39030
				)
			}
		})

		mBinding.etDynamicInfo.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			// Every edit rewrites the content, re-reads span data from the editor into
			// locationBean and re-runs check.
			override fun afterTextChanged(s: Editable?) {
				feedUploadRequest.content = s.toString()
				val (listAtUser, listTopic) = mBinding.etDynamicInfo.getDataList()
				locationBean.at_user_list.clear()
				locationBean.at_user_list.addAll(listAtUser)
				locationBean.topic_list.clear()
				locationBean.topic_list.addAll(listTopic)
				// Share types stay share-based: the first edit turns "分享" into "分享再创作", and
				// anything else becomes "原创".
				mContentType = if (mContentType != "分享" &&
					mContentType != "分享再创作"
				)
					"原创"
				else
					"分享再创作"
				check()
			}
		})

		mBinding.tvLocation.setOnClickListener {
			getLoad()
		}
		mBinding.ivLocation.setOnClickListener {
			getLoad()
		}
		// Clearing province is all that removes the location. The coordinates set by startLocate
		// stay on the request.
		mBinding.cancelLocation.setOnClickListener {
			mBinding.tvLocation.text = "获取当前位置"
			mBinding.cancelLocation.gone()
			feedUploadRequest.province = ""
			check()
		}

		UMengEventManager.getBuilder("moment_edit_pv")
			.setAttribute("referer", UmengEventUtil.getRefererPage() ?: "异常")
			.setWeekday()
			.upLoad()

		// A recommended topic is inserted wrapped in '#' with location and length 0; the editor is
		// expected to fill the real position.
		topicAdapter.setOnItemClickListener { _, _, position ->
			mBinding.etDynamicInfo.insertTopic(
				topicBean = TopicBean(
					topicList[position].id,
					"#" + topicList[position].name + "#",
					0,
					0
				)
			)
		}
		mBinding.topicLine.adapter = topicAdapter

		mBinding.clTopic.setOnClickListener {
			ARouter.getInstance().build("/feed/topic_list_activity").withInt("type", 0).navigation(
				this,
				39030
			)
		}
		mBinding.clAt.setOnClickListener {
			ARouter.getInstance().build("/feed/follow_user_list").navigation(
				this,
				26505
			)
		}
	}

	/**
	 * Handles three request codes: 39321 from the camera route, 39030 from the topic list and
	 * 26505 from the followed-user list. Each needs RESULT_OK and data.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 39321 && resultCode == RESULT_OK && data != null) {
			val cameraResource = data.getParcelableExtra<DynamicResourceBean>("CameraResource")
			Timber.d("cameraResource:${cameraResource?.toJson()}")
			if (cameraResource != null) {
				localResourceList.add(cameraResource)
			}
			// Coming from Other, the adapter is rebuilt so the media limit (9 or 1) matches the
			// new type; otherwise the same adapter is only refreshed.
			if (mediaType == MediaType.Other) {
				mediaType = if (cameraResource?.resource_type == 0) {
					MediaType.Photo
				} else {
					MediaType.Video
				}
				setAddResourceAdapter()
			} else {
				mediaType = if (cameraResource?.resource_type == 0) {
					MediaType.Photo
				} else {
					MediaType.Video
				}
				refreshAddResourceAdapter()
			}
			check()
		}
		if (requestCode == 39030 && resultCode == RESULT_OK && data != null) {
			val topicInfo = data.getSerializableExtra("TopicInfo") as TopicInfoBean
			mBinding.etDynamicInfo.insertTopic(
				topicBean = TopicBean(
					topicInfo.id,
					"#" + topicInfo.name + "#",
					0,
					0
				)
			)
		}
		if (requestCode == 26505 && resultCode == RESULT_OK && data != null) {
			val userInfo = data.getSerializableExtra("UserInfo") as FollowUserResponse.FollowUserBean
			mBinding.etDynamicInfo.insertAtUser(
				atUserBean = AtUserBean(
					userInfo.mobi_id,
					"@" + userInfo.nickname,
					0,
					0
				)
			)
		}
	}

	/**
	 * Back always goes through finishSelf so the draft dialog can appear. Other keys return false
	 * without reaching super.
	 */
	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishSelf()
			return true
		}
		return false

	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			finishSelf()
		}
		// Hides the keyboard, then starts the publish chain; the item is only enabled while
		// canPublish is true.
		if (item.itemId == R.id.community_dynamic_publish) {
			hideSoftKeyPad(mBinding.etDynamicInfo)
			checkResource()
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		// invalidateOptionsMenu in canPublish and cannotPublish makes the system call this again
		// with the new state.
		menu.findItem(R.id.community_dynamic_publish)?.isEnabled = canPublish
		return super.onPrepareOptionsMenu(menu)
	}

	private fun hideSoftKeyPad(view: View) {
		val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
	}

	/**
	 * Keeps the current adapter, and with it its media limit; use setAddResourceAdapter when
	 * mediaType changes.
	 */
	private fun refreshAddResourceAdapter() {
		addResourceAdapter.data.clear()
		addResourceAdapter.data.addAll(localResourceList)
		addResourceAdapter.notifyDataSetChanged()
	}

	/**
	 * Limit is 9 for Photo and Other and 1 for Video. Removing an item deletes the same index from
	 * localResourceList and the adapter data, so both lists must stay aligned.
	 */
	private fun setAddResourceAdapter() {
		addResourceAdapter =
			DynamicAddImageAdapter(
				total = when (mediaType) {
					MediaType.Photo -> {
						9
					}

					MediaType.Video -> {
						1
					}

					MediaType.Other -> {
						9
					}
				}
			)
		addResourceAdapter.data.clear()
		addResourceAdapter.data.addAll(localResourceList)
		addResourceAdapter.addAction = {
			getResource()
		}
		addResourceAdapter.removeAction = {
			localResourceList.removeAt(it)
			addResourceAdapter.data.removeAt(it)
			addResourceAdapter.notifyDataSetChanged()
			if (localResourceList.isEmpty()) {
				mediaType = MediaType.Other
				setAddResourceAdapter()
			}
			check()
		}
		mBinding.dynamicPhotoList.adapter = addResourceAdapter
		addResourceAdapter.notifyDataSetChanged()
	}

	/**
	 * Only the last entry of link_list is shown; an empty image_url keeps the current icon.
	 */
	private fun showLink() {
		mBinding.clDynamicLink.visible()
		val linkBean = feedUploadRequest.link_list.last()
		mBinding.dynamicLinkName.text = linkBean.title
		mBinding.dynamicLinkInfo.text = linkBean.subtitle ?: ""
		if (linkBean.image_url != "") {
			mBinding.dynamicLinkIc.loadImageUrl(
				linkBean.image_url,
				placeholder = R.drawable.community_ic_image_link
			)
		}
	}

	/**
	 * With GPS off, the settings dialog is shown instead of asking for the location permission.
	 */
	private fun getLoad() {
		if (GpsUtil.isOpen(this)) {
			EasyPermissionHelper.requestLocation({
				startLocate()
			})
		} else {
			showGpsSettingDialog()
		}
	}

	/**
	 * With nothing publishable, the screen closes and clears any draft. Otherwise the dialog's
	 * confirm saves the request, with media copied back into resource_list, and the span data as
	 * JSON; cancel clears both.
	 */
	private fun finishSelf() {
		if (canPublish) {
			val dialog = DynamicPublishDialog.instance(0)
			dialog.cancel = {
				eventEditQuitClick(false)
				preferences.tempFeed = ""
				preferences.tempFeedContent = ""
				finish()
			}
			dialog.confirm = {
				eventEditQuitClick(true)
				feedUploadRequest.resource_list.clear()
				feedUploadRequest.resource_list.addAll(localResourceList)
				preferences.tempFeed = Gson().toJson(feedUploadRequest)
				preferences.tempFeedContent = Gson().toJson(locationBean)
				finish()
			}
			dialog.showNow(supportFragmentManager, "javaClass")
		} else {
			preferences.tempFeed = ""
			preferences.tempFeedContent = ""
			finish()
		}
	}

	private fun showGpsSettingDialog() {
		showAlert(
			icon = android.R.drawable.ic_dialog_info,
			title = getString(R.string.location_hint),
			positiveAction = {
				val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
				startActivityForResult(intent, 1)
			},
			negativeAction = GpsSettingDialogAction
		)
	}

	/**
	 * Item 0 opens the camera route for a result under 39321, and passes onlyPhoto once photos are
	 * attached. Item 1 opens the album.
	 */
	private fun getResource() {
		XPopup.Builder(this@DynamicPublishActivity)
			.dismissOnTouchOutside(true)
			.asBottomList(
				null,
				resources.getStringArray(R.array.community_dynamic_publish_text_list),
				{ which, _ ->
					when (which) {
						0 -> {
							ARouter.getInstance().build("/feed/Dynamic_Camera")
								.withBoolean("onlyPhoto", mediaType == MediaType.Photo)
								.withBoolean("needResult", true).navigation(
									this@DynamicPublishActivity,
									39321
								)
						}

						1 -> {
							album()
						}

						else -> {}
					}
				}
			).show()
	}

	/**
	 * The album gets the remaining slots. For example, with 3 photos attached, setCount gets 9 - 3
	 * = 6.
	 */
	private fun album() {
		LOG.I("123", "album requestReadWrite")
		PermissionUtil.requestReadWriteFile(this) {
			// Maximum video length in seconds: 2400 when Mobi.isOfficial, otherwise 600.
			val fileTimeLimit = if (Mobi.isOfficial) 2400 else 600
			when (mediaType) {
				MediaType.Photo -> {
					EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
						.setPuzzleMenu(false)
						.setCount(9 - localResourceList.size)
						.setGif(true)
						.start(selectPhotoCallBack)
				}

				MediaType.Video -> {
					EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
						.setPuzzleMenu(false)
						.onlyVideo()
						.setVideoMaxSecond(fileTimeLimit)
						.start(selectPhotoCallBack)
				}

				MediaType.Other -> {
					EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
						.setPuzzleMenu(false)
						.complexSelector(true, 1, 9 - localResourceList.size)
						.setGif(true)
						.setVideoMaxSecond(fileTimeLimit)
						.start(selectPhotoCallBack)
				}
			}
		}
	}

	// 选择完毕后的回调
	private val selectPhotoCallBack: SelectCallback = object : SelectCallback() {
		override fun onCancel() {
			// When the screen was opened straight into the album, cancelling that first pick
			// closes it.
			if (selectPhotoFirst) {
				finish()
			}
		}

		override fun onResult(resultPhotos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
			resultPhotos?.let {
				if (it.isNotEmpty()) {
					// After one real pick, a later cancel no longer closes the screen.
					selectPhotoFirst = false
					it.forEach { photo ->
						Timber.d("photo:${photo.name}")
						Timber.d("photo:${photo.uri}")
						Timber.d("photo:${photo.path}")
						Timber.d("photo:${photo.type}")
						Timber.d("photo:${photo.size}")
						Timber.d("photo:${photo.duration}")
						val mediaBean = DynamicResourceBean(
							local_url = photo.path
						)
						// Each photo's MIME type sets both its resource_type and mediaType. The
						// first item from Other rebuilds the adapter, and the rest take the
						// refresh branch because mediaType is no longer Other.
						if (mediaType == MediaType.Other) {
							if (photo.type.contains("video")) {
								mediaBean.resource_type = 1
								mediaType = MediaType.Video
							} else {
								mediaBean.resource_type = 0
								mediaType = MediaType.Photo
							}
							localResourceList.add(mediaBean)
							setAddResourceAdapter()
							check()
						} else {
							if (photo.type.contains("video")) {
								mediaBean.resource_type = 1
								mediaType = MediaType.Video
							} else {
								mediaBean.resource_type = 0
								mediaType = MediaType.Photo
							}
							localResourceList.add(mediaBean)
							refreshAddResourceAdapter()
							check()
						}
					}
				}
			}
		}
	}

	private fun dataProcessing() {
		// On success the draft is cleared, the screen closes and a PublishFeed event is posted on
		// LiveEventBus; on failure the retry dialog appears.
		viewModel.feedUpload.observe(this) {
			if (it.success) {
				preferences.tempFeed = ""
				preferences.tempFeedContent = ""
				publishDialogDismiss()
				finish()
				toast("发布成功")
				LiveEventBus.get(PublishFeed::class.java).post(PublishFeed())
			} else {
				publishDialogDismiss()
				publishFailed()
			}
		}
		// true means the cloud upload finished, so the uploaded files replace resource_list before
		// publishFeed. false drops the compressed list and shows the retry dialog; null does
		// nothing.
		viewModel.cloudTask.observe(this) {
			if (it == true) {
				feedUploadRequest.resource_list.clear()
				feedUploadRequest.resource_list.addAll(viewModel.cloudFileList)
				publishFeed()
			} else if (it == false) {
				publishDialogDismiss()
				zipResourceList.clear()
				publishFailed()
			}
		}
		viewModel.topicRecommendList.observe(this) {
			if (it.success) {
				if (!it.list.isNullOrEmpty()) {
					topicList.clear()
					topicList.addAll(it.list)
					topicAdapter.notifyDataSetChanged()
				}
			}
		}
	}

	/**
	 * Confirm retries from checkResource, which compresses again; cancel closes the screen.
	 */
	private fun publishFailed() {
		val dialog = DynamicPublishDialog.instance(1)
		dialog.cancel = {
			finish()
		}
		dialog.confirm = {
			checkResource()
		}
		dialog.showNow(supportFragmentManager, "javaClass")
	}

	private fun publishFeed() {
		// With no media, no link and empty text, the request is treated as a failure and is not
		// sent.
		if (feedUploadRequest.resource_list.isEmpty() && feedUploadRequest.link_list.isEmpty() && feedUploadRequest.content == "") {
			publishDialogDismiss()
			publishFailed()
		} else {
			// Span lists are read from the editor at send time, so the request carries current
			// positions.
			val (listAtUser, listTopic) = mBinding.etDynamicInfo.getDataList()
			feedUploadRequest.at_user_list.clear()
			feedUploadRequest.at_user_list.addAll(listAtUser)
			feedUploadRequest.topic_list.clear()
			feedUploadRequest.topic_list.addAll(listTopic)
			feedUploadRequest.is_settlement_page = isSettlementPage
			viewModel.feedUpload(feedUploadRequest)
			UMengEventManager.getBuilder("moment_post_click")
				.setWeekday()
				.setAttribute(
					key = "content_frame",
					value = getContentFrameSB(
						feedUploadRequest.content,
						localResourceList,
						feedUploadRequest.link_list
					)
				)
				.setAttribute("content_type", mContentType)
				.upLoad()
		}
	}

	/**
	 * Replaces the text and clears any saved draft, so an incoming text never merges with an old
	 * draft.
	 */
	private fun setContent(str: String) {
		preferences.tempFeed = ""
		preferences.tempFeedContent = ""
		feedUploadRequest.content = str
		mBinding.etDynamicInfo.setText(feedUploadRequest.content)
		check()
	}

	/**
	 * Shows the progress dialog first. Every callback on the chain must end in
	 * publishDialogDismiss or a finish.
	 */
	private fun checkResource() {
		publishDialog.showNow(supportFragmentManager, "javaClass")
		if (localResourceList.isEmpty()) {
			publishFeed()
		} else {
			var resourceExists = true
			// Each local file must still exist; one missing file stops the whole publish.
			localResourceList.forEach {
				if (!File(it.local_url).exists()) {
					resourceExists = false
				}
			}
			if (!resourceExists) {
				publishDialogDismiss()
				toast("图片不存在！")
			} else {
				zipResource()
			}
		}
	}

	internal fun publishDialogDismiss() {
		// dismissAllowingStateLoss lets this run even after the activity state has been saved.
		if (publishDialog.isAdded || publishDialog.isVisible) {
			publishDialog.dismissAllowingStateLoss()
		}
	}

	private fun zipResource() {
		if (localResourceList.isEmpty()) {
			publishDialogDismiss()
			toast("图片不存在！")
		} else {
			zipResourceList.clear()
			// The last item's type picks the path: photos go through compression, a video is sent
			// as a single file.
			if (localResourceList.last().resource_type == 0) {
				zipPhotoList(localResourceList)
			} else {
				zipVideo(localResourceList.last())
			}
		}
	}

	/**
	 * Runs on Dispatchers.Default and compresses one photo at a time. It overwrites local_url on
	 * the same beans held in localResourceList before collecting them.
	 */
	private fun zipPhotoList(resourceList: MutableList<DynamicResourceBean>) {
		CoroutineScope(Dispatchers.Default).launch(
			CoroutineExceptionHandler { _, e ->
				e.printStackTrace()
				publishDialogDismiss()
				e.message?.let { Timber.d(it) }
				toast("图片处理失败！")
			}) {
			for (i in resourceList.indices) {
				val item = resourceList[i]
				item.local_url = zipPhoto(File(item.local_url).absolutePath)
				zipResourceList.add(item)
			}
			publishResource()
		}
	}

	/**
	 * Suspends until ZipPhotoCallback resumes with the output path. Files under 1024 KB are left
	 * alone, and the filter skips GIFs so they keep their animation. Output goes to cacheDir.
	 */
	internal suspend fun zipPhoto(path: String) = suspendCoroutine<String> {
		Luban.with(this).load(path).ignoreBy(1024)
			.filter { oPath: String ->
				val needCompress = !oPath.lowercase().endsWith(".gif")
				Timber.d("needCompress:$needCompress")
				needCompress
			}.setTargetDir(cacheDir.absolutePath)
			.setCompressListener(ZipPhotoCallback(it)).launch()
	}

	private fun zipVideo(bean: DynamicResourceBean) {
		val videoFile = File(bean.local_url)
		// The limit is in bytes: 1 GiB when Mobi.isOfficial, otherwise 1024 * 1024 * 100 =
		// 104,857,600 bytes.
		val fileSizeLimit = if (Mobi.isOfficial) 1024 * 1024 * 1024 else 1024 * 1024 * 100
		// Oversized videos stop the publish with a toast; others go on unchanged, with no
		// compression.
		if (videoFile.length() > fileSizeLimit) {
			publishDialogDismiss()
			toast("视频文件过大请压缩后上传！")
		} else {
			zipResourceList.add(bean)
			Timber.d("文件压缩完成")
			publishResource()
		}
	}

	internal fun publishResource() {
		if (zipResourceList.isEmpty()) {
			publishDialogDismiss()
			toast("图片不存在！")
		} else {
			viewModel.publishResource(zipResourceList)
		}
	}

	@SuppressLint("MissingPermission")
	private fun startLocate() {
		val locator = Locator(
			1000L,
			1F,
			true,
			true,
			true
		)
		locator.setOnLocatorListener(object : OnLocatorListener {
			// Stores the city text as province and sets a fixed country, then stops the locator so
			// it reports only once. Failures leave the label unchanged.
			override fun onLocateSuccess(latitude: Double, lontitude: Double, city: String) {
				mBinding.tvLocation.text = city
				mBinding.cancelLocation.visible()
				feedUploadRequest.province = city
				feedUploadRequest.longitude = lontitude
				feedUploadRequest.latitude = latitude
				feedUploadRequest.country = "中国"
				locator.stop()
			}

			override fun onLocateFailed(latitude: Double, lontitude: Double, error: String) {}

		})
		locator.start(this)
	}

	/**
	 * isCancel is true on the confirm path, which keeps the draft, so "is_preservered" records
	 * whether the draft was saved.
	 */
	private fun eventEditQuitClick(isCancel: Boolean) {
		UMengEventManager.getBuilder("moment_edit_quit_click")
			.setAttribute(
				key = "is_preservered",
				value = if (isCancel) "true" else "false"
			)
			.setAttribute(
				key = "content_frame",
				value = getContentFrameSB(
					feedUploadRequest.content,
					localResourceList,
					feedUploadRequest.link_list
				)
			).upLoad()
	}

	/**
	 * Set from the selectPhoto extra in initData and read by selectPhotoCallBack.
	 */
	private var selectPhotoFirst = false

	companion object {
		/**
		 * Other means no media yet; Photo allows up to 9 items, Video exactly 1.
		 */
		enum class MediaType {
			Photo,
			Video,
			Other
		}
	}

	/**
	 * The counter shows 500 minus the current length and goes negative past 500; for example, 120
	 * characters show "380". Publishing is enabled only when media or a link is attached, so text
	 * alone does not enable it.
	 */
	private fun check() {
		mBinding.remainingWord.text =
			(500 - feedUploadRequest.content.length).toString()
		if (localResourceList.isNotEmpty() || feedUploadRequest.link_list.isNotEmpty()) {
			canPublish()
		} else {
			cannotPublish()
		}
	}

	private fun canPublish() {
		canPublish = true
		invalidateOptionsMenu()
	}

	private fun cannotPublish() {
		canPublish = false
		invalidateOptionsMenu()
	}
}
