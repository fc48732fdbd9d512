/*
 * Opens the personal info screen for one competition-room entry. It builds an Intent with that
 * entry's head image path, nickname and mobi_id, then starts it from shareActivity.
 */
package com.garvefen.mobirowinglite.kt

import android.content.Intent

import com.garvefen.mobirowinglite.activity.PersonalInfoActivity
import com.garvefen.mobirowinglite.bean.CompeRoomSyncList
import com.garvefen.mobirowinglite.bean.ResultBean

import kotlin.jvm.internal.Ref

import org.jetbrains.anko._LinearLayout

/**
 * Keeps the chosen entry along with values taken over from the share screen. invokeSuspend reads
 * only compeRoomSyncList and shareActivity.
 */
internal class ShareActivityFrameLayoutLambda3(
    private val compeRoomSyncList: CompeRoomSyncList,
    private val layout: _LinearLayout,
    private val shareActivity: ShareActivity,
    private val resultBean: ResultBean,
    private val from: String,
    private val position: Ref.IntRef,
    private val items: Ref.ObjectRef<List<Any>>,
    private val currentProgress: Ref.IntRef,
    private val shouldKcal: Ref.DoubleRef,
    private val shouldTime: Ref.IntRef,
    private val sectionList: Ref.ObjectRef<*>,
    private val compeRoomSyncResp: Ref.ObjectRef<*>
) {



    /**
     * Builds a new Intent on each call from compeRoomSyncList's current fields. The extras
     * therefore carry the values present when this runs, not those present when the object was
     * made.
     */
    fun invokeSuspend() {
        val intent = Intent(shareActivity, PersonalInfoActivity::class.java)
        intent.putExtra("head_img", compeRoomSyncList.head_img_path)
        intent.putExtra("nickname", compeRoomSyncList.nickname)
        intent.putExtra("mobi_id", compeRoomSyncList.mobi_id)
        shareActivity.startActivity(intent)
    }
}
