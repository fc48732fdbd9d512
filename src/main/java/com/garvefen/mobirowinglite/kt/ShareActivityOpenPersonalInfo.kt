/*
 * Opens PersonalInfoActivity for one CompeRoomSyncList entry, passing its head image path,
 * nickname and mobi_id as Intent extras, and launches it from this ShareActivity.
 */
package com.garvefen.mobirowinglite.kt

import android.content.Intent
import com.garvefen.mobirowinglite.activity.PersonalInfoActivity
import com.garvefen.mobirowinglite.bean.CompeRoomSyncList

internal fun ShareActivity.openPersonalInfo(item: CompeRoomSyncList) {
        val intent = Intent(this, PersonalInfoActivity::class.java)
        intent.putExtra("head_img", item.head_img_path)
        intent.putExtra("nickname", item.nickname)
        intent.putExtra("mobi_id", item.mobi_id)
        this.startActivity(intent)
    }
