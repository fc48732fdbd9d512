/*
 * Lets the user follow someone by phone number, either typed by hand or matched against the device
 * contacts. A typed number is spaced as 3-4-4 while typing, then checked against mainland and Hong
 * Kong mobile patterns. Both paths build a GetUserByMobile request for the presenter. The
 * presenter answers through showUserByMobile, which opens the found profile by deep link, or
 * showUserByMobileList, which opens ContactsActivity. The contacts path first needs READ_CONTACTS,
 * so it can resume from onRequestPermissionsResult.
 */
package com.garvefen.user.ui.circle.add

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.fitnessbase.ext.isLandscape
import com.garvefen.user.GetPhoneNumberUtils
import com.garvefen.user.data.request.GetUserByMobile
import com.garvefen.user.data.response.GetUserByMobilebean
import com.garvefen.user.databinding.UserActivityAddBinding
import com.garvefen.user.ui.circle.contracts.ContactsActivity

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import org.jetbrains.anko.AnkoContext

@Route(path = "/user/add")
@PageChineseName(name = "添加")
class AddActivity : Hilt_AddActivity<AddContract.AddView, AddContract.Presenter>(),
    AddContract.AddView {
    // 首次访问时加载布局并设置为内容视图
    private val mBinding: UserActivityAddBinding by lazy {
        UserActivityAddBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * If READ_CONTACTS is already granted the contacts are read at once; otherwise it is requested
     * with code 201, and onRequestPermissionsResult calls the same initViews on success.
     */
    private fun check() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //没有获得读取联系人权限,需要申请
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.READ_CONTACTS"),
                201
            )
        } else {
            initViews()
        }
    }

    private fun initTitles() {
        mBinding.userActionbarMine.textTitle.text = "添加关注"
        initState(mBinding.userActionbarMine.toolbar, this)
        mBinding.userActionbarMine.frameActionbarLeft.setOnClickListener(finishActivity)
    }

    companion object {
        /**
         * Kept in the companion, so the last numbers read outlive this activity instance;
         * initViews overwrites them on each call.
         */
        var PHONENUM = arrayOf<String>()
    }

    /**
     * An empty contacts list ends with a toast and sends no request; otherwise every number goes
     * in one request with the fixed value 1 and the current Mobi.id.
     */
    private fun initViews() {
        PHONENUM = GetPhoneNumberUtils(this).getPhone()
        if (PHONENUM.isEmpty()) {
            val toast = Toast.makeText(this, "您的通讯录为空！", Toast.LENGTH_SHORT)
            toast.show()
            toast.setGravity(Gravity.CENTER, 0, 0)
        } else {
            presenter.getUserByMobileList(
                GetUserByMobile(
                    PHONENUM,
                    1,
                    Mobi.id
                )
            )
        }
    }

    override fun createView(ui: AnkoContext<AddActivity>) = with(ui) {
        TODO("not implemented")
    }

    fun onClick() {
        mBinding.txtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing the fourth digit of 1381 (length 4, count 1) gives "138 1", and typing
                // the ninth character gives "138 1234 5". Deleting back to "138 " or "138 1234 "
                // (length 4 or 9, count 0) drops the trailing space. The nested call from setText
                // has count equal to the whole new length, so neither branch fires again.
                val length = s.toString().length
                // 删除字符时，去掉末尾多余的空格
                if (count == 0) {
                    if (length == 4) {
                        mBinding.txtPhone.setText(s!!.subSequence(0, 3))
                    }
                    if (length == 9) {
                        mBinding.txtPhone.setText(s!!.subSequence(0, 8))
                    }
                }
                // 输入字符时，在第3位和第8位之后插入空格
                if (count == 1) {
                    if (length == 4) {
                        val text1 = s!!.subSequence(0, 3).toString()
                        val text2 = s.subSequence(3, length).toString()
                        mBinding.txtPhone.setText("$text1 $text2")
                    }
                    if (length == 9) {
                        val text1 = s!!.subSequence(0, 8).toString()
                        val text2 = s.subSequence(8, length).toString()
                        mBinding.txtPhone.setText("$text1 $text2")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // setText moves the caret, so it is put back at the end after every change.
                mBinding.txtPhone.setSelection(mBinding.txtPhone.text.toString().length)
            }
        })
        mBinding.btnAdd.setOnClickListener {
            // The formatter's spaces are stripped first, so "138 1234 5678" is checked as
            // 13812345678.
            val phoneNum: String = mBinding.txtPhone.text.toString().replace(" ", "")
            val phoneUtils = PhoneFormatCheckUtils()
            // An empty string fails both patterns, so it always reaches the else branch, where it
            // gets its own message.
            if (phoneUtils.isPhoneLegal(phoneNum) && phoneNum.isNotEmpty()) {
                val phone = arrayOf(phoneNum)
                presenter.getUserByMobile(GetUserByMobile(phone, 1, Mobi.id))
            } else {
                if (phoneNum.isEmpty()) {
                    val toast2 = Toast.makeText(this, "手机号不能为空！！", Toast.LENGTH_SHORT)
                    toast2.show()
                    toast2.setGravity(Gravity.CENTER, 0, 0)
                } else {
                    val toast3 = Toast.makeText(this, "手机号不正确，请重新输入！", Toast.LENGTH_SHORT)
                    toast3.show()
                    toast3.setGravity(Gravity.CENTER, 0, 0)
                }
            }
        }
        // The contacts button is shown only in portrait, but its click listener is set in either
        // orientation.
        if (!isLandscape()) {
            mBinding.btnAddContrat.visible()
        }
        mBinding.btnAddContrat.setOnClickListener {
            check()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy binding inflates the layout and sets it as content before initTitles
        // and onClick use its views.
        mBinding
        initTitles()
        onClick()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only one permission is requested with code 201, so only the first result is checked;
            // an empty result array, as from a cancelled request, counts as a denial.
            201 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initViews()
            } else {
                val toast = Toast.makeText(this, "获取联系人权限失败！", Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
            }
        }
    }

    /**
     * Each check compiles its pattern on every call and uses matches(), so the whole string must
     * fit. For example, 91234567 passes the Hong Kong pattern: 9 followed by seven digits.
     */
    class PhoneFormatCheckUtils {
        /**
         * 大陆手机号码11位数，以1开头，第二、三位为号段，后面为任意数
         */
        @Throws(PatternSyntaxException::class)
        fun isChinaPhoneLegal(str: String): Boolean {
            val regExp =
                "^?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[35678]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[189]\\d{2}|66\\d{2})\\d{6}\$"
            val p = Pattern.compile(regExp)
            val m = p.matcher(str)
            return m.matches()
        }

        /** 中国香港手机号码8位数，5|6|8|9开头+7位任意数  */
        @Throws(PatternSyntaxException::class)
        fun isHKPhoneLegal(str: String): Boolean {
            val regExp = "^(5|6|8|9)\\d{7}$"
            val p = Pattern.compile(regExp)
            val m = p.matcher(str)
            return m.matches()
        }

        /**
         * 判断是否为大陆或香港手机号码
         */
        @Throws(PatternSyntaxException::class)
        fun isPhoneLegal(str: String): Boolean {
            return isChinaPhoneLegal(str) || isHKPhoneLegal(str)
        }
    }

    /**
     * Only the first match is used: its mobi_id goes to the deep-link route, with /user/profile as
     * the fragment to open.
     */
    override fun showUserByMobile(user: List<GetUserByMobilebean>) {
        if (user.isEmpty()) {
            val toast2 = Toast.makeText(this, "该用户不存在！", Toast.LENGTH_SHORT)
            toast2.show()
            toast2.setGravity(Gravity.CENTER, 0, 0)
        } else {
            ARouter.getInstance().build("/provider/deep_link")
                .withString("open_fragment", "/user/profile")
                .withInt(Constant.MOBI_ID, user[0].mobi_id).navigation(this)
        }
    }

    override fun showUserByMobileList(userList: List<GetUserByMobilebean>) {
        if (userList.isEmpty()) {
            val toast2 = Toast.makeText(this, "您的通讯录中还没有莫比用户！", Toast.LENGTH_SHORT)
            toast2.show()
            toast2.setGravity(Gravity.CENTER, 0, 0)
        } else {
            startActivity(Intent(this, ContactsActivity::class.java))
        }
    }
}
