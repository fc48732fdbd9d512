/*
 * Reads phone numbers and display names from the device contacts through the content resolver.
 * Each list method runs its own query and rebuilds its list and array fields. getPhone strips
 * spaces and dashes and drops the first number equal to the signed-in user's cleaned mobile.
 * getName drops the first name equal to that mobile as stored. Because the two queries remove
 * different entries, their results are not guaranteed to line up by index. getNameByPhone finds a
 * display name for an eleven-digit number by trying three spellings of it.
 */
package com.garvefen.mobirowinglite.ui.main.circle

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import com.garvefen.mobirowinglite.data.Mobi

class GetPhoneNumberUtils(private val ctx: Context) {
    private var phone: Array<String> = arrayOf()
    lateinit var phoneList: ArrayList<String>
    private var name: Array<String> = arrayOf()
    lateinit var nameList: ArrayList<String>

    var NUM: String = "data1"
    var NAME: String = "display_name"

    private val phoneUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

    //获取联系人电话
    fun getPhone(): Array<String> {
        phoneList = ArrayList()
        ctx.contentResolver.query(phoneUri, arrayOf(NUM), null, null, null).apply {
            while (this!!.moveToNext()) {
                // Spaces and dashes are stripped so entries can be compared with the cleaned user
                // mobile below.
                val num: String = this.getString(this.getColumnIndex(NUM))
                phoneList.add(
                    num.replace(" ", "").replace("-", "")
                )
            }
            this?.close()
        }

        // The user's mobile is also stripped of colons. If the user or mobile is null, replace is
        // null, nothing matches, and no entry is removed.
        val replace =
            Mobi.user?.mobile?.replace("-", "")?.replace(" ", "")?.replace(":", "")
        // Only the first match is removed. The break also stops the loop before the removal shifts
        // later indexes.
        for (i in 0 until phoneList.size) {
            if (phoneList[i] == replace) {
                phoneList.removeAt(i)
                break
            }
        }
        phone = phoneList.toTypedArray()
        return phone
    }

    //获取联系人姓名
    fun getName(): Array<String> {
        nameList = ArrayList()
        ctx.contentResolver.query(phoneUri, arrayOf(NAME), null, null, null).apply {
            while (this!!.moveToNext()) {
                val name = this.getString(this.getColumnIndex(NAME))
                nameList.add(name)
            }
            this?.close()
        }
        // This compares names against the raw mobile value, not against the cleaned form used in
        // getPhone.
        for (i in nameList.indices) {
            if (nameList[i] == Mobi.user?.mobile) {
                nameList.removeAt(i)
                break
            }
        }

        name = nameList.toTypedArray()
        return name
    }


    /**
     * The input needs at least 11 characters, or substring throws. For example, "13812345678" is
     * also tried as "138 1234 5678" and "138-1234-5678" in one IN query.
     */
    fun getNameByPhone(phoneNum: String): String {
        var name = ""
        val resolver = ctx.contentResolver
        var phone = StringBuffer(phoneNum.subSequence(0, 3)).append(" ")
            .append(phoneNum.substring(3, 7))
            .append(" ")
            .append(phoneNum.substring(7, 11)).toString()
        val phone2 = StringBuffer(phoneNum.subSequence(0, 3)).append("-")
            .append(phoneNum.substring(3, 7))
            .append("-")
            .append(phoneNum.substring(7, 11)).toString()
        val cursor = resolver.query(
            phoneUri,
            arrayOf(NAME, NUM),
            NUM + " in(?,?,?)",
            arrayOf(phoneNum, phone, phone2), null
        )
        if (cursor != null) {
            // Rows are scanned in order, and the first non-empty name is returned. If there is no
            // match or no cursor, the result is "".
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex(NAME))
                if (!TextUtils.isEmpty(name)) {
                    cursor.close()
                    return name
                }
            }
            cursor.close()
        }
        return name
    }
}
