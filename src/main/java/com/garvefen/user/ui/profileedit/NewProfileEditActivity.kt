/*
 * Lets the signed-in user view and edit profile fields (avatar, nickname, third-party info toggle,
 * gender, birth date, height, weight and province) shown as rows in a RecyclerView. The rows are
 * built from the shared Mobi.user object into mProfileList. Each picker writes its choice straight
 * back into Mobi.user and then calls updateItem, which patches the matching row, refreshes it in
 * the adapter and usually sends the whole user record to the server through updateUser. Avatar and
 * nickname are edited in other screens whose results return through onActivityResult. The province
 * can come from GPS reverse geocoding, a server lookup by coordinates or a manual pick from a city
 * list the view model fetches, and server results flow back through LiveData observers into the
 * same updateItem path.
 */
package com.garvefen.user.ui.profileedit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.Gender
import com.garvefen.fitnessbase.utils.GpsUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.fitnessbase.view.dialog.DatePickDialog
import com.garvefen.fitnessbase.view.dialog.SelectRulerDialog
import com.garvefen.fitnessbase.view.dialog.StringPickDialog
import com.garvefen.user.R
import com.garvefen.user.data.request.LocationRequest
import com.garvefen.user.data.request.UserMsgRequest
import com.garvefen.user.data.response.ProfileBean
import com.garvefen.user.data.response.ProfileType
import com.garvefen.user.databinding.UserActivityNewProfileEditBinding
import com.garvefen.user.ui.avatar.AvatarUI
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.LocalDate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
@PageChineseName(name = "个人资料", traceMode = TraceMode.Auto)
@Route(path = "/user/profile_edit")
class NewProfileEditActivity : Hilt_NewProfileEditActivity() {
    private val mViewModel: ProfileEditViewModel by viewModels()
    private lateinit var mBinding: UserActivityNewProfileEditBinding
    /**
     * Backing list for the adapter. It is filled by initProfileData and edited in place by
     * updateItem, so row positions stay fixed after building.
     */
    private val mProfileList = mutableListOf<ProfileBean>()

    @Inject
    lateinit var mAdapter: ProfileEditAdapter

    override fun getContentView(): View {
        mBinding = UserActivityNewProfileEditBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_new_profile_edit
    }

    /**
     * Observers are registered before the city list is requested, so the cityList result and later
     * uploads are handled by the callbacks set up in initObserve.
     */
    override fun initData() {
        // 观察LiveData的值
        initObserve()

        // 初始化展示Item数据
        initProfileData()
        mAdapter.setList(mProfileList)

        // 获取后台的省份城市数据
        mViewModel.fetchCityList()
    }

    override fun initView() {
        // 隐藏ActionBar
        hideNavBar()
        // 设置返回和title
        val backLayout = findViewById<RelativeLayout>(R.id.toolbarBackLayout)
        val tvToolbarRight = findViewById<TextView>(R.id.tvToolbarRight)
        setTitle(R.string.user_profile.getString())
        // An incomplete profile (weight or height below 1, or no province) hides the back button
        // and shows a confirm button instead, so the user can only leave through the checks below.
        // If Mobi.user is null, neither branch runs and the toolbar is left unchanged.
        Mobi.user?.run {
            if (weight < 1 || height < 1 || province.isNullOrBlank()) {
                backLayout.gone()
                tvToolbarRight.visible()
                tvToolbarRight.text = getString(R.string.confirm)
                // Confirm checks the fields in a fixed order: a zero birth date blocks first, then
                // a blank province. Only when both are set does it open the main screen and close
                // this one.
                tvToolbarRight.setOnClickListener {
                    Mobi.user?.let { user ->
                        if (user.dobLong == 0L) {
                            toast(R.string.user_error_no_age.getString())
                        } else {
                            if (user.province.isNullOrBlank()) {
                                toast(R.string.select_province.getString())
                            } else{
                                this@NewProfileEditActivity.navigation("/app/main")
                                finish()
                            }
                        }
                    }
                }
            } else {
                backLayout.visible()
                tvToolbarRight.gone()
            }
        }

        // RV设置
        mBinding.rvProfile.layoutManager = LinearLayoutManager(this)
        mBinding.rvProfile.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val profile = mAdapter.getItem(position)
            // Each row type opens its own editor. Every editor ends in updateItem, except the QR
            // code row, which only navigates.
            when (profile.profileType) {
                ProfileType.AVATAR -> {
                    // 第三方授权，不允许修改头像
                    if (Mobi.user?.userWXInfo != true)
                        goAvatar()
                }

                ProfileType.NICKNAME -> {
                    // 第三方授权，不允许修改昵称
                    if (Mobi.user?.userWXInfo != true)
                        goNickNameEdit()
                }

                ProfileType.GENDER -> alertGenderPicker()
                ProfileType.USE_WX -> upDateUserWX()
                ProfileType.QRCODE -> this@NewProfileEditActivity.navigation("/user/my_qr_code_activity")
                ProfileType.AGE -> alertDatePicker()
                ProfileType.HEIGHT -> alertHeightPicker()
                ProfileType.WEIGHT -> alertWeightPicker()
                // The callback's boolean is the permission result. GPS and reverse geocoding are
                // tried only when permission was granted and the province is still empty.
                // upDataLocation fills the province from the geocoded admin area, and the city
                // picker opens afterwards in every path, including when no location fix comes
                // back.
                ProfileType.LOCATION -> PermissionUtil.requestLocation(this@NewProfileEditActivity) {
                    if (Mobi.user?.province.isNullOrEmpty() && it) {
                        GpsUtil.getLocation(this@NewProfileEditActivity) { location ->
                            location?.let {
                                GpsUtil.getAddress(
                                    it.latitude,
                                    it.longitude
                                ) { address ->
                                    upDataLocation(address?.adminArea)
                                    alertCityPicker()
                                }
                            } ?: alertCityPicker()
                        }
                    } else {
                        // 弹出选择框选择省市
                        alertCityPicker()
                    }
                }

                else -> {

                }
            }
        }
        // 检查位置权限，已授权时定位
        checkPermissions()
        UMengEventManager.getBuilder("my_info_pv").setReferer().setWeekday().upLoad()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The avatar upload is attempted for this request code whatever the resultCode is.
        // uploadAvatar itself does nothing when data is null.
        if (requestCode == AVATAR_REQUEST_CODE) {
            uploadAvatar(data)
        } else if (requestCode == NICE_NAME_REQUEST_CODE && data != null) {
            // Mobi.user is updated before updateItem, because updateUser reads the nickname from
            // Mobi.user when it builds the request.
            data.getStringExtra("nick_name")?.let {
                Mobi.user?.nickname = it
                updateItem(ProfileType.NICKNAME, it)
            }
        }
    }

    /**
     * 检查位置权限
     */
    private fun checkPermissions() {
        // Location is requested silently only when GPS is on and coarse location is already
        // granted. With GPS off the user sees a hint, and with permission missing nothing happens
        // here.
        if (GpsUtil.isOpen(this)) {
            if (PermissionUtil.hasPermission(this, arrayOf("android.permission.ACCESS_COARSE_LOCATION")))
                startLocate()
        } else {
            toast(R.string.location_hint)
        }
    }

    private fun initObserve() {
        // 观察头像URL
        mViewModel.uploadHeadImg.observe(this) {
            // The new avatar URL from the server is stored in Mobi.user and shown in the avatar
            // row. updateItem then sends the full user record again.
            val url = it.portrait
            Mobi.user?.avatar = url
            updateItem(ProfileType.AVATAR, imgSrc = url)
        }
        //获得省份
        mViewModel.resultProvince.observe(this) {
            // A province resolved from coordinates only fills an empty province, because
            // upDataLocation ignores it otherwise.
            it?.let { it1 -> upDataLocation(it1) }
        }
        // 更新走更新数据
        mViewModel.updateSuccess.observe(this) {
        }
    }

    /**
     * 定位，带经度与纬度，可以把经纬度转换成地址
     */
    @SuppressLint("MissingPermission")
    private fun startLocate() {
        // 获取定位服务
        var location: Location? = null
        // Only the last known fix of the best enabled provider is read, and no fresh update is
        // requested. If no provider matches the criteria or no fix is cached, location stays null
        // and no server lookup is made.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 选择定位提供器
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE // 高精度
        criteria.isAltitudeRequired = false // 不要求海拔
        criteria.isBearingRequired = false
        criteria.isCostAllowed = true // 允许有花费
        criteria.powerRequirement = Criteria.POWER_LOW // 低功耗
        // 获取上次定位信息 (一般和定位结合着使用)
        // 获取最适合的定位provider
        val provider: String? =
            locationManager.getBestProvider(criteria, true)
        // 根据指定的provider,来获取位置
        if (provider != null) {
            location = locationManager.getLastKnownLocation(provider)
        }
        //获取成功时
        if (location != null) {
            // Longitude is passed before latitude, both as strings. The province the server
            // returns arrives through the resultProvince observer.
            mViewModel.getLocation(
                LocationRequest(
                    location.longitude.toString(),
                    location.latitude.toString()
                )
            )
        }
    }

    /**
     * Also called from the location flow after geocoding.
     */
    fun alertCityPicker() {
        // If the city list has not loaded yet, the user gets a toast and a new fetch is started.
        // The picker then returns without opening, so the user has to tap again.
        val list: MutableList<String> = mViewModel.cityList.value?.toMutableList() ?: run {
            toast(R.string.user_error_no_city_list.getString())
            // 获取后台的省份城市数据
            mViewModel.fetchCityList()
            return@alertCityPicker
        }

        val selIndex: Int = list.indexOf(Mobi.user?.province ?: "")
        // When the current province is not in the list (indexOf gives -1), the picker starts at
        // the first entry.
        val dialog = StringPickDialog(list, if (selIndex < 0) 0 else selIndex) {
            Mobi.user?.province = list[it]
            updateItem(ProfileType.LOCATION, list[it])
        }
        dialog.showNow(supportFragmentManager, NewProfileEditActivity::class.java.name)
    }


    private fun alertGenderPicker() {
        // Anything other than MALE, including a null user, preselects index 1. Index 0 maps back
        // to MALE and index 1 to FEMALE, matching the list order.
        val selIndex = if (Mobi.user?.gender == Gender.MALE) 0 else 1
        val list = mutableListOf(R.string.male.getString(), R.string.female.getString())
        val dialog = StringPickDialog(list, selIndex) {
            Mobi.user?.gender = if (it == 0) Gender.MALE else Gender.FEMALE
            updateItem(ProfileType.GENDER, list[it])
        }
        dialog.showNow(supportFragmentManager, NewProfileEditActivity::class.java.name)
    }

    private fun alertDatePicker() {
        var date = LocalDate.now()
        // dobLong holds seconds, so it is multiplied by 1000 for Calendar. Calendar months are
        // zero-based, hence the +1 for LocalDate. A zero dobLong leaves the picker on today's
        // date.
        if (Mobi.user?.dobLong != 0L) {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = (Mobi.user?.dobLong ?: 0) * 1000
            }
            date = LocalDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        // The dialog gives a 1-based month, so month - 1 converts it back for Calendar. The result
        // is stored as seconds, and the row shows the age that returnMyAge computes from
        // milliseconds.
        val dialog = DatePickDialog(date, onResultCallBck = { year, month, day ->
            val calendar = Calendar.getInstance().apply { set(year, month - 1, day) }
            Mobi.user?.dobLong = calendar.timeInMillis / 1000
            updateItem(ProfileType.AGE, returnMyAge(calendar.timeInMillis).toString())
        })
        dialog.showNow(supportFragmentManager, "javaClass")
    }


    private fun alertHeightPicker() {
        val user = Mobi.user ?: return
        // A height of 0 or below opens the ruler at 170. The chosen value is cut to an Int on
        // confirm, so a ruler value of 172.9 is saved as 172 and shown as "172cm".
        val height = if (user.height <= 0) 170.0 else user.height
        val dialog = SelectRulerDialog.RulerBuild()
            .setTitle(R.string.height.getString())
            .setUnit("cm")
            .setMinValue(50F)
            .setMaxValue(250F)
            .setSelectorValue(height.toFloat())
            .setSmallestUnit(10F)
            .setConfirmAction {
                val heightToSave = it.toInt()
                user.height = heightToSave
                updateItem(ProfileType.HEIGHT, "${heightToSave}cm")
            }
            .create()
        dialog.showNow(supportFragmentManager, "javaClass")
    }

    private fun alertWeightPicker() {
        val user = Mobi.user ?: return
        // A weight of 0 or below opens the ruler at 90. On confirm the value is kept as a Double
        // but the label uses toInt. A weight of 70.6 therefore shows "71kg" when the rows are
        // first built (roundToInt) but "70kg" after it is picked.
        val weight = if (user.weight <= 0) 90.0 else user.weight
        val dialog = SelectRulerDialog.RulerBuild()
            .setTitle(R.string.weight.getString())
            .setUnit("kg")
            .setMinValue(1F)
            .setMaxValue(250F)
            .setSelectorValue(weight.toFloat())
            .setSmallestUnit(1F)
            .setConfirmAction {
                val weightToSave = it.toDouble()
                user.weight = weightToSave
                updateItem(ProfileType.WEIGHT, "${weightToSave.toInt()}kg")
            }
            .create()
        dialog.showNow(supportFragmentManager, "javaClass")
    }

    /**
     * Rows are added in display order. The third-party toggle row exists only when unionId is
     * non-empty, so updateItem for USE_WX finds no row otherwise. Nothing is added when Mobi.user
     * is null.
     */
    private fun initProfileData() {
        mProfileList.clear()
        Mobi.user?.run {
            mProfileList.add(ProfileBean(ProfileType.AVATAR, avatar))
            mProfileList.add(ProfileBean(ProfileType.NICKNAME, value = nickname))
            if (Mobi.user?.unionId != null && Mobi.user?.unionId?.isNotEmpty() == true){
                mProfileList.add(
                    ProfileBean(
                        ProfileType.USE_WX,
                        value = if (Mobi.user?.userWXInfo == true) R.string.setting_open.getString() else
                            R.string.setting_close.getString()
                    )
                )
            }
            mProfileList.add(ProfileBean(ProfileType.QRCODE, imgRes = R.drawable.user_ic_qr_code))
            mProfileList.add(ProfileBean(ProfileType.GENDER, value = gender.value))

            // 计算年龄
            if (dobLong == 0L){
                val calendar = Calendar.getInstance().apply {
                    set(2000, 1,1)
                }

                mProfileList.add(
                    ProfileBean(
                        ProfileType.AGE,
                        value = (LocalDate.now().year - calendar.get(Calendar.YEAR)).toString()
                    )
                )
            }else{
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = (dobLong ?: 0) * 1000
                }
                mProfileList.add(
                    ProfileBean(
                        ProfileType.AGE,
                        value = (LocalDate.now().year - calendar.get(Calendar.YEAR)).toString()
                    )
                )
            }
            // Besides choosing the label, a missing height or weight is written back into
            // Mobi.user as 170 or 90.0, so the next updateUser sends these defaults.
            val heightText = if (height > 0) "${height}cm" else {
                height = 170
                "170cm"
            }
            val weightText = if (weight > 0) "${weight.roundToInt()}kg" else {
                weight = 90.0
                "90kg"
            }
            mProfileList.add(ProfileBean(ProfileType.HEIGHT, value = heightText))
            mProfileList.add(ProfileBean(ProfileType.WEIGHT, value = weightText))
            // A blank province is replaced with a fixed default name and saved in Mobi.user. After
            // this, upDataLocation, which only fills an empty province, no longer changes it.
            if (province.isNullOrBlank()){
                province = "上海"
            }
            mProfileList.add(ProfileBean(ProfileType.LOCATION, value = province))
        }
    }

    /**
     * A null value or imgSrc leaves that field of the row unchanged. If no row has the given type,
     * nothing is refreshed and updateUser is skipped too. upUser set to false lets callers batch
     * several row updates before a single server call.
     */
    private fun updateItem(
        profileType: ProfileType,
        value: String? = null,
        imgSrc: String? = null,
        upUser: Boolean = true
    ) {
        findPosition(profileType)?.let {
            value?.run {
                mProfileList[it].value = this
            }

            imgSrc?.run {
                mProfileList[it].imgSrc = this
            }
            mAdapter.notifyItemChanged(it)
            if (upUser) {
                updateUser()
            }
        }
    }

    /**
     * Returns null when no row has the type. Otherwise the position comes from indexOf on the
     * matching item.
     */
    private fun findPosition(profileType: ProfileType): Int? {
        var index: Int? = null
        for (item in mProfileList) {
            if (item.profileType == profileType) {
                index = mProfileList.indexOf(item)
            }
        }
        return index
    }


    /**
     * Sends every profile field at once, not only the one that changed. Defaults guard bad values:
     * height 0 or below sends 170.0, a weight whose Int part is 0 or below sends 90.0 (so 0.5
     * becomes 90.0), MALE maps to 1 and anything else to 0, and info_state is 1 only when
     * userWXInfo is true, otherwise 2.
     */
    private fun updateUser() {
        Mobi.user?.run {
            val msgRequest = UserMsgRequest(
                if (height <= 0) 170.0 else height.toDouble(),
                dobLong,
                nickname,
                if (gender == Gender.MALE) 1 else 0,
                if (weight.toInt() <= 0) 90.0 else weight,
                avatar,
                info_state = if (Mobi.user?.userWXInfo == true) 1 else 2,
                province = province
            )
            mViewModel.getUserMessage(msgRequest)
        }

    }

    /**
     * Age is the current calendar year minus the first four characters of the formatted birth
     * date. A birth year three below the current year gives 3, and the current year itself gives
     * 0, which is reported as 1.
     */
    private fun returnMyAge(timeInMillis: Long): Int {
        //时间的毫秒值转换成时间字符串
        val s: String = DateUtils.formatTime(timeInMillis, "yyyy-MM-dd")
        //获取当前年份
        val year: Int = Calendar.getInstance().get(Calendar.YEAR)
        val str = s.substring(0, 4)
        //当前年份-出生年份=年龄
        val age: Int = year - str.trim().toInt()
        return if (age == 0) {
            1
        } else age

    }

    /**
     * Only fills a missing province and never overwrites a chosen one. Both the GPS geocoding and
     * the server lookup go through this check.
     */
    fun upDataLocation(str: String?) {
        if (Mobi.user?.province.isNullOrEmpty()) {
            Mobi.user?.province = str
            updateItem(ProfileType.LOCATION, str)
        }
    }

    /**
     * 切换是否使用微信头像和昵称
     */
    private fun upDateUserWX() {
        // A null flag counts as false, so the first toggle turns it on.
        Mobi.user?.let {
            it.userWXInfo = !(it.userWXInfo ?: false)
        }
        // The avatar and nickname rows switch between the third-party values and the account's own
        // values without a server call (upUser = false). The final USE_WX update sends the request
        // once, but only if that row exists.
        Mobi.user?.let {
            updateItem(
                ProfileType.AVATAR,
                imgSrc = if (Mobi.user?.userWXInfo == true) it.wechat?.headimgurl else it.portrait,
                upUser = false
            )
            updateItem(
                ProfileType.NICKNAME,
                value = if (Mobi.user?.userWXInfo == true) it.wechat?.nickname else it.nickname,
                upUser = false
            )
        }
        updateItem(
            ProfileType.USE_WX,
            value = if (Mobi.user?.userWXInfo == true) R.string.setting_open.getString() else
                R.string.setting_close.getString(),
            upUser = true
        )
    }

    /**
     * 点击目标区域跳转到编辑页面
     */
    private fun goAvatar() {
        ARouter.getInstance().build("/user/avatar")
            .withString(AvatarUI.AVATAR_URL, Mobi.headImgPath)
            .navigation(this@NewProfileEditActivity, AVATAR_REQUEST_CODE)
    }

    private fun goNickNameEdit() {
        ARouter.getInstance().build("/user/nick_name_activity")
            .withString("nick_name", Mobi.user?.nickname)
            .navigation(this@NewProfileEditActivity,
                NICE_NAME_REQUEST_CODE)
    }

    private fun uploadAvatar(data: Intent?) {
        data?.let {
            val url = it.getStringExtra("url")
            // Empty paths and GIF files skip compression through the filter, and images under the
            // ignoreBy threshold of 100 are not compressed. Compression runs asynchronously, and
            // the upload starts only in onSuccess.
            Luban.with(this).load(url).ignoreBy(100)
                .filter { path ->
                    !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif"))
                }.setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {
                        val fileRequestBody: RequestBody =
                            Mobi.id.toString().toRequestBody(null)
                        val requestFile: RequestBody =
                            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        val body
                                : MultipartBody.Part =
                            MultipartBody.Part.createFormData("file", file.name, requestFile)
                        mViewModel.getUserHeadImg(fileRequestBody, body)
                    }

                    // A compression failure is only logged, and the avatar row keeps its old
                    // image.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
                .launch()
        }
    }

    /**
     * These request codes let onActivityResult tell the avatar screen's result apart from the
     * nickname screen's result.
     */
    companion object {
        val AVATAR_REQUEST_CODE = 0
        val NICE_NAME_REQUEST_CODE = 1
    }

}
