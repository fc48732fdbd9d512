/*
 * Drives the profile screen. On create, it logs in with the cached user and listens for avatar
 * events on RxBus. On the first resume, it watches the view's EditText and sends edits as
 * user-info updates. Each request is observed on the main thread, passed to commit, and its result
 * goes to the matching View callback. The watcher is kept in a field so that it starts only once
 * and can be disposed in onDestroy.
 */
package com.garvefen.mobirowinglite.ui.profile

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.Login
import com.garvefen.mobirowinglite.data.request.UserMsgRequest
import com.garvefen.mobirowinglite.data.service.MineService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.data.service.WeChatService
import com.garvefen.mobirowinglite.event.AvatarEvent
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
        val mineService: MineService,
        val userService: UserService,
        val weChatService: WeChatService
) : ProfileContract.Presenter() {
    /**
     * The login data goes to view.loginSucess, and the safe call skips this when no view is
     * attached.
     */
    override fun login(login: Login) {
        commit(userService.login(login).observeOn(AndroidSchedulers.mainThread())) {
            view?.loginSucess(it.data)
        }
    }

    /**
     * The first resume starts the watcher on editTextView, and later resumes keep it. textChanges
     * emits the current text on subscribe, and skip(2) drops that first emission and the one after
     * it.
     */
    private var textWatcher: Disposable? = null

    override fun onResume() {
        super.onResume()
        if (textWatcher != null) return
        // Sends the edited text to the server once typing pauses and its length is 1..14
        textWatcher = RxTextView.textChanges(view?.editTextView!!)
                .skip(2)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter { it.length in 1..14 }
                .map {
                    // Builds the request from the cached Mobi.user fields, with the typed text as
                    // the third argument. Calling toString on a null height, dob or weight yields
                    // the string "null".
                    getUserMessage(UserMsgRequest(
                            Mobi.user?.height.toString(), Mobi.user?.dob.toString(), it.toString(),
                            Mobi.user?.gender, Mobi.user?.weight.toString(),
                            Mobi.user?.head_img_path, Mobi.user?.info_state, Mobi.user?.age))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    override fun onDestroy() {
        textWatcher?.dispose()
        super.onDestroy()
    }

    override fun onCreate(view: ProfileContract.View) {
        super.onCreate(view)
        // Logs in as soon as the view attaches, using the stored user's id and mobile plus the
        // device token.
        login(Login(1, Mobi.user?.mobi_id, Mobi.user?.mobile, "", 0, Mobi.DEVICE_TOKEN, 21))
        RxBus.toObservable(AvatarEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .commit { if (it.type == 1) view.uploadProgress(it) }
    }

    override fun getUserHeadImg(filename: RequestBody, part: MultipartBody.Part) {
        // On success the upload result goes to updateHeadImg, and any error calls updateFailed
        // instead.
        commit(weChatService.upHeadImg(filename,part)
                .observeOn(AndroidSchedulers.mainThread()), onNext = {
            view?.updateHeadImg(it.data)}, onError = {  view?.updateFailed() })
    }

    override fun getUserMessage(headImgRequest: UserMsgRequest) {
        commit(mineService.upHUserMsg(headImgRequest).observeOn(AndroidSchedulers.mainThread())){
            view?.updateMessage(it.data)
        }
    }
}
