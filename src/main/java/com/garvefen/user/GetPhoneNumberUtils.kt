/*
 * Reads the phone rows of the device contacts through the ContentResolver to list display names
 * and phone numbers, and to look up a name for an 11-digit number. Both list methods rebuild their
 * list on each call and drop the first entry equal to the signed-in user's mobile. Each returns
 * its list as an array that is also kept in a field. The queries need contacts read permission,
 * and getName and getPhone assert a non-null cursor.
 */
package com.garvefen.user

import android.content.Context
import android.provider.ContactsContract
import android.text.TextUtils
import com.garvefen.fitnessbase.base.Mobi

class GetPhoneNumberUtils(ctx: Context) {
    private val ctx: Context = ctx
    lateinit var phoneList: java.util.ArrayList<String>
    lateinit var nameList: java.util.ArrayList<String>

    private var phone: Array<String> =arrayOf()
    private var name: Array<String> = arrayOf()

    var NUM = ContactsContract.CommonDataKinds.Phone.NUMBER
    var NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME

    private val phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI


    fun getName():Array<String>{
            nameList = java.util.ArrayList<String>()
            var cur =ctx.contentResolver.query(phoneUri,
                arrayOf(NAME),
                null, null,
                null)

            while (cur!!.moveToNext()){
                var name = cur.getString(cur.getColumnIndex(NAME))
                nameList.add(name)

            }
            cur.close()
            for (i in 0 until nameList.size){
                if (nameList[i] == Mobi.user?.mobile) {
                    nameList.removeAt(i)
                    break
                }
            }
            name = nameList.toArray(arrayOf())
            return name
    }


    fun getNameByPhone(phoneNum: String): String {
        var name = ""
        // Numbers shorter than 11 characters return "" with no query; only the first 11 characters
        // are used for the formatted variants.
        if(phoneNum.length<11) {
            return name
        }
        val cr = ctx.contentResolver
        // Builds 3-4-4 grouped forms to match contacts stored with separators, e.g. 12345678901
        // gives "123 4567 8901" and "123-4567-8901".
        val spacePhoneNum = StringBuffer(phoneNum.subSequence(0, 3)).append(" ").append(phoneNum.substring(3, 7)).append(" ").append(phoneNum.substring(7, 11)).toString()
        val slashPhoneNum = StringBuffer(phoneNum.subSequence(0, 3)).append("-").append(phoneNum.substring(3, 7)).append("-").append(phoneNum.substring(7, 11)).toString()
        val pCur = cr.query(phoneUri,
            arrayOf(NAME, NUM), NUM + " in(?,?,?)",
            arrayOf(phoneNum, spacePhoneNum, slashPhoneNum),
            null)

        if (pCur != null) {
            // Returns the first non-empty name among the matching rows, closing the cursor before
            // returning; gives "" if no row has a name or the cursor is null.
            while (pCur.moveToNext()) {
                name = pCur.getString(pCur.getColumnIndex(NAME))
                if(!TextUtils.isEmpty(name)) {
                    pCur.close()
                    return name
                }
            }
            pCur.close()
        }
        return name
    }

    fun getPhone(): Array<String> {
        phoneList = java.util.ArrayList<String>()
        var cur =ctx.contentResolver.query(phoneUri,
            arrayOf(NUM),
            null, null,
            null)
        while (cur!!.moveToNext()){
            val number = cur.getString(cur.getColumnIndex(NUM))
            // Spaces and dashes are stripped from contact numbers, as from the user's mobile.
            phoneList.add(number.replace(" ","").replace("-",""))
        }
        cur.close()
        // Strips dashes, spaces and colons from the user's mobile; a null user or mobile leaves
        // clPhone null, so no entry is removed.
        val clPhone = Mobi.user?.mobile?.replace("-","")?.replace(" ","")?.replace(":","")
        for (i in 0 until phoneList.size){
            if (phoneList[i] == clPhone) {
                phoneList.removeAt(i)
                break
            }
        }
        phone = phoneList.toArray(arrayOf())
        return phone
    }


}
