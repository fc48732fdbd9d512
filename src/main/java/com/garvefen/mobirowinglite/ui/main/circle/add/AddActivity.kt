/*
 * Lets the user follow another account either by typing a phone number or by matching the numbers
 * in the device's contacts. A TextWatcher groups typed digits as 3-4-4 with spaces. The add button
 * strips the spaces, validates the number with PhoneFormatCheckUtils and sends it to the
 * presenter, which answers through showUserByMobile. The contacts button first secures
 * READ_CONTACTS (request code 201), then fills the shared PHONENUM array and sends every number,
 * with the answer arriving in showUserByMobileList. Mobi.user must be non-null whenever either
 * request is built.
 */
package com.garvefen.mobirowinglite.ui.main.circle.add

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.GetUserByMobile
import com.garvefen.mobirowinglite.data.response.GetUserByMobilebean
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.main.circle.GetPhoneNumberUtils
import com.garvefen.mobirowinglite.ui.main.circle.contacts.ContactsActivity
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import org.jetbrains.anko.AnkoContext
import java.util.regex.Pattern
import javax.inject.Inject

class AddActivity @Inject constructor() : BaseActivity<AddContract.AddView, AddContract.Presenter>(), AddContract.AddView {


    companion object {
        /**
         * Kept in the companion so it outlives this activity instance; it starts empty and is
         * replaced each time initViews runs.
         */
        var PHONENUM = arrayOf<String>()
    }

    /**
     * The layout must be set before initTitles and onClick, because both look views up with
     * findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add)
        initStatusColor()
        initTitles()
        onClick()
    }


    private fun initTitles() {
        val textView = findViewById<TextView>(R.id.text_title)as TextView
        textView.setText("添加关注")
        val toolbar =findViewById<Toolbar>(R.id.toolbar)as Toolbar
        initState(toolbar, this)
        // The left action-bar area is wired to the finishActivity listener, so tapping it closes
        // the screen.
        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener(finishActivity)

    }

    fun onClick() {
        val edt_nubmer = findViewById<EditText>(R.id.txt_phone)
        edt_nubmer.addTextChangedListener(object : TextWatcher {

            // Inserts or removes the separator spaces at text lengths 4 and 9. Typing the fourth
            // digit turns "1381" into "138 1", and typing the eighth turns "138 12345" into "138
            // 1234 5". Deleting back to "138 " trims it to "138". The setText call re-enters this
            // method with count equal to the whole new text (5, 10, 3 or 8), so neither branch
            // fires again for these inputs.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val length = charSequence.toString().length
                if (count == 0) {  //删除
                    if (length == 4) {
                        (findViewById<EditText>(R.id.txt_phone) as EditText)
                                .setText(charSequence!!.subSequence(0, 3))
                    }
                    if (length == 9) {
                        (findViewById<EditText>(R.id.txt_phone) as EditText)
                                .setText(charSequence!!.subSequence(0, 8))
                    }
                }
                if (count == 1) {  //添加
                    if (length == 4) {
                        val text: String = charSequence!!.subSequence(0, 3).toString()
                        val text1: String = charSequence!!.subSequence(3, length).toString()
                        (findViewById<EditText>(R.id.txt_phone) as EditText)
                                .setText("$text $text1")
                    }
                    if (length == 9) {
                        val text: String = charSequence!!.subSequence(0, 8).toString()
                        val text1: String = charSequence!!.subSequence(8, length).toString()
                        (findViewById<EditText>(R.id.txt_phone) as EditText)
                                .setText("$text $text1")
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }


            // setText puts the cursor back at the start, so it is moved to the end after every
            // change to keep typing continuous.
            override fun afterTextChanged(editable: Editable?) {
                (findViewById<EditText>(R.id.txt_phone) as EditText)
                        .setSelection((findViewById<EditText>(R.id.txt_phone) as EditText)
                                .getText().toString().length)
            }
        })

        //通过手机号码添加关注
        (findViewById<Button>(R.id.btn_add)).setOnClickListener({
            // Removing the spaces added by the watcher lets "138 1234 5678" be checked as the
            // 11-digit "13812345678".
            val phoneNumer = ((findViewById<EditText>(R.id.txt_phone)) as EditText)
                    .getText().toString().replace(" ", "")
            // An empty string never matches either pattern, so it always falls through to the
            // empty-input branch below rather than the invalid-number one.
            if (PhoneFormatCheckUtils().isPhoneLegal(phoneNumer) && phoneNumer.length != 0) {
                // The single number is wrapped in a one-element array because the same request
                // type carries the whole contact list in initViews.
                presenter.getUserByMobile(GetUserByMobile(arrayOf(phoneNumer), 1, Mobi.user!!.mobi_id))
            } else if (phoneNumer.length == 0) {
                val toast = Toast.makeText(this, "手机号不能为空！！", Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
            } else {
                val toast = Toast.makeText(this, "手机号不合法，请重新输入！", Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
            }
        }
        )


        // The contacts path goes through check(), so numbers are read only once the permission is
        // held.
        findViewById<Button>(R.id.btn_add_contrat).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                check()
            }
        })

    }

    /**
     * An empty result shows a not-found toast. Otherwise only the first match is used, and its
     * mobi_id is passed to PersonCenterActivity under the "PersonCenterActivity_from_id" extra.
     */
    override fun showUserByMobile(user: List<GetUserByMobilebean>) {
        if (user.isEmpty()) {
            var toast = Toast.makeText(this, "该用户不存在！", Toast.LENGTH_SHORT)
            toast.show()
            toast.setGravity(Gravity.CENTER, 0, 0)
        } else {
            startActivity(Intent(this, PersonCenterActivity::class.java).putExtra("PersonCenterActivity_from_id", user[0].mobi_id))
        }

    }

    /**
     * The matched list is not put into the Intent, and ContactsActivity is started without extras.
     */
    override fun showUserByMobileList(userList: List<GetUserByMobilebean>) {
        if (userList.isEmpty()) {
            var toast = Toast.makeText(this, "您的通讯录中还没有莫比用户！", Toast.LENGTH_SHORT)
            toast.show()
            toast.setGravity(Gravity.CENTER, 0, 0)
        } else {
            startActivity(Intent(this, ContactsActivity::class.java))
        }
    }

    /**
     * 通讯录权限
     */
    private fun check() {
        // If READ_CONTACTS is already granted, the contacts are loaded at once. Otherwise the
        // system dialog is shown, and the outcome arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            //进行权限请求
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    201)
        } else {
            initViews()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 201 is the request code used in check(). An empty grantResults array, as returned when
        // the request is interrupted, is treated as a denial.
        if (requestCode == 201) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initViews()

            } else {
                //展示一个错误或什么的
                val toast = Toast.makeText(this, "获取联系人权限失败！", Toast.LENGTH_SHORT)
                toast.show()
                toast.setGravity(Gravity.CENTER, 0, 0)
            }
        }
    }

    private fun initViews() {
        // An empty result produces a toast and no network call. Otherwise every number is sent in
        // a single request.
        PHONENUM = GetPhoneNumberUtils(this).getPhone()
        if (PHONENUM.size <= 0) {
            val toast = Toast.makeText(this, "您的通讯录为空！", Toast.LENGTH_SHORT)
            toast.show()
            toast.setGravity(Gravity.CENTER, 0, 0)
        } else {
            //判断通讯录是否在mobi数据库中有存在
            presenter.getUserByMobileList(GetUserByMobile(PHONENUM, 1, Mobi.user!!.mobi_id))
        }
    }

    override fun createView(ui: AnkoContext<AddActivity>): View {
        TODO("not implemented")
    }


    /**
     * A number passes if it matches either the mainland pattern or the eight-digit pattern.
     */
    class PhoneFormatCheckUtils {

        /**
         * 是否合法
         * @param str
         * @return
         */
        fun isPhoneLegal(str: String): Boolean {
            return isChinaPhoneLegal(str) || isHKPhoneLegal(str)
        }

        /**
         * 大陆手机号，以1开头，共11位数字
         * @param str
         * @return
         */
        fun isChinaPhoneLegal(str: String): Boolean {
            // Accepts 11 digits: a 1, a four-character prefix drawn from the listed 13x, 15x, 18x,
            // 17x, 19x and 166 ranges, then six more digits. For example, "13812345678" matches,
            // while "15412345678" is rejected because 5 may not be followed by 4.
            val p = Pattern.compile("^?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[35678]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[189]\\d{2}|66\\d{2})\\d{6}\$")
            val m = p.matcher(str)
            return m.matches()
        }

        /**
         * 分别以5，6，8，9开头，七个 \d 数字字符
         * @param str
         * @return
         */
        fun isHKPhoneLegal(str: String): Boolean {
            // Accepts exactly eight digits whose first digit is 5, 6, 8 or 9, for example
            // "51234567".
            val p = Pattern.compile("^(5|6|8|9)\\d{7}\$")
            val m = p.matcher(str)
            return m.matches()
        }
    }


}
