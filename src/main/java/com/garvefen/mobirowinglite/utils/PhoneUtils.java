/*
 * Reads every phone row of the contacts provider into a ContactPerson. A contact with two numbers
 * yields two entries.
 */
package com.garvefen.mobirowinglite.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.garvefen.mobirowinglite.bean.ContactPerson;

import java.util.ArrayList;
import java.util.List;

public class PhoneUtils {

    /**
     * The phone's contacts with a number: each one's name and number, spaces and dashes taken out
     * of the number. Empty without the contacts permission.
     */
    public static List<ContactPerson> getPhoneContacts(Context context) {
        List<ContactPerson> contacts = new ArrayList<>();
        // The order of the projection fixes index 0 as the name and index 1 as the number.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            // query may return null, which ends the loop at once.
            while (cursor != null && cursor.moveToNext()) {
                ContactPerson person = new ContactPerson();
                person.setContactName(cursor.getString(0));
                // A null number becomes empty; "12 34-56" becomes "123456".
                person.setPhoneNumber(cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[\\s-]", ""));
                contacts.add(person);
            }
        } catch (SecurityException e) {
            LogUtils.e("PhoneUtils", "no contacts permission");
        }
        return contacts;
    }
}
