/*
 * Lets a club member pick an emblem from a default list or a custom list, add custom emblems from
 * the camera or the photo album, and delete custom ones. The emblem fetch feeds one observer that
 * splits the response into two adapters, and selection is kept single across both lists. An upload
 * runs as a chain: publishResource, then upFileTask, then addCustomEmblem, then addEmblem, which
 * inserts the new row. Deletes are queued in pendingDeletes and matched in order with deleteEmblem
 * responses. Confirm either sends the choice to the server or returns it to the calling activity.
 */
package com.garvefen.community.ui.club

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.data.request.AddCustomEmblemRequest
import com.garvefen.community.data.request.DeleteCustomEmblemRequest
import com.garvefen.community.data.request.UpdateClubRequest
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.community.databinding.CommunityFragmentSelectEmblemLayoutBinding
import com.garvefen.community.event.RefreshClubHomeBus
import com.garvefen.community.event.RefreshClubHomeEvent
import com.garvefen.community.event.UpdateClubBus
import com.garvefen.community.event.UpdateClubEvent
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.glide.GlideEngine
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.huantansheng.easyphotos.models.album.entity.Photo
import callback.ScreenshotCallback
import dagger.hilt.android.AndroidEntryPoint
import imaging.ScreenshotUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.EasyPhotos
import com.lxj.xpopup.XPopup
import screenshot.ScreenshotResult

@AndroidEntryPoint
@Route(path = "/club/select_emblem")
class SelectEmblemFragment : Hilt_SelectEmblemFragment() {

    var deletePosition = 0

    /**
     * FIFO of emblems whose delete request has been sent; each deleteEmblem emission pops the
     * oldest entry and finds its row by identity, so the row is still found after other inserts or
     * removals have shifted positions.
     */
    private val pendingDeletes = ArrayDeque<EmblemResponse>()

    /**
     * Emblem URL currently set on the club; empty when the argument is absent. A non-empty value
     * pre-selects the matching emblem and enables confirm, and together with clubId > 0 it sends
     * confirm to the server update.
     */
    private val imageUrl by lazy { arguments?.getString("club_emblem_image_url") ?: "" }
    /**
     * Falls back to 0 when the argument is missing, which makes confirm return the choice instead
     * of updating a club.
     */
    private val clubId by lazy { arguments?.getInt("club_id") ?: 0 }
    private val mViewModel by viewModels<ClubViewModel>()
    private val mAdapter by lazy { SelectEmblemAdapter() }
    private val mCusAdapter by lazy { CustomEmblemAdapter() }

    /**
     * Replaced on each camera capture before it is published.
     */
    private var resourceBean = DynamicResourceBean()

    /**
     * Matched in onActivityResult to recognise the camera capture result.
     */
    private val CAMERA_REQUEST_CODE = 1256

    /**
     * Delete mode flag, mirrored into mCusAdapter each time the toolbar button is tapped.
     */
    private var isDelete = false

    private lateinit var mBinding: CommunityFragmentSelectEmblemLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = CommunityFragmentSelectEmblemLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initData starts the fetch, and the adapters are attached
        // in initView so the list has somewhere to go.
        initToolbar()
        initView()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initData() {
        mViewModel.emblemList()
    }

    private fun initObserver() {
        mViewModel.emblemList.observe(viewLifecycleOwner) { list ->
            if (imageUrl.isNotEmpty()) {
                // Marks only the emblems whose image_url equals imageUrl; if the third item
                // matches, only it ends up selected. With an empty imageUrl the flags are left as
                // received.
                for (i in list.indices) {
                    list[i].selected = imageUrl == list[i].image_url
                }
            }
            // club_id 0 marks a default emblem and a positive club_id marks a custom one, so an
            // item with a negative club_id lands in neither list.
            val defaultList = list.filter { emblemResponse -> emblemResponse.club_id == 0 }
            //添加一张图片用于点击添加
            val customList = ArrayList<EmblemResponse>()
            // Placeholder at index 0 is the add tile; the click handlers, refreshAddAdapter and
            // the delete lookup all treat position 0 as not a real emblem.
            customList.add(EmblemResponse(0, "", 0))
            customList.addAll(list.filter { emblemResponse -> emblemResponse.club_id > 0 })
            mAdapter.setList(defaultList)
            mCusAdapter.setList(customList)
        }

        mViewModel.updateClub.observe(viewLifecycleOwner) {
            // Only a true result notifies both buses and closes the activity.
            if (it) {
                toast("修改成功")
                UpdateClubBus.send(UpdateClubEvent())
                RefreshClubHomeBus.send(RefreshClubHomeEvent())
                activity?.finish()
            }
        }

        mViewModel.upFileTask.observe(viewLifecycleOwner) {
            if (it) {
                // Once the upload task reports success, the view model's urlList is registered as
                // custom emblems.
                mViewModel.addCustomEmblem(AddCustomEmblemRequest(mViewModel.urlList))
            }
        }

        mViewModel.addEmblem.observe(viewLifecycleOwner) {
            // Only the first returned badge is inserted, right after the add tile, so the newest
            // custom emblem shows first.
            refreshAddAdapter(it.club_badge_list[0])
        }

        mViewModel.deleteEmblem.observe(viewLifecycleOwner) {
            // This removes the row of the oldest removal still waiting for its response.
            val pending = pendingDeletes.removeFirstOrNull() ?: return@observe
            // Identity comparison finds exactly the queued object. The > 0 check protects the add
            // tile and skips the removal when the row is gone, because indexOfFirst returns -1
            // then.
            val position = mCusAdapter.data.indexOfFirst { emblem -> emblem === pending }
            if (position > 0) refreshDeleteAdapter(position)
        }
    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "选择团徽"
        // Same condition as the custom section in initView: the user's club id must be positive
        // and the club level above 4.
        if (preferences.clubId > 0 && preferences.clubLevel > 4) {
            mBinding.communityToolBarLayout.textToolbarRight.visible()
        } else {
            mBinding.communityToolBarLayout.textToolbarRight.gone()
        }
        setToolRight()
        mBinding.communityToolBarLayout.textToolbarRight.setOnClickListener {
            // Flips the label and pushes the flag to the adapter; a full refresh is used so every
            // row redraws its remove control.
            isDelete = !isDelete
            setToolRight()
            mCusAdapter.isDelete = isDelete
            mCusAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        mBinding.recyclerEmblem.adapter = mAdapter
        mBinding.recyclerCustom.adapter = mCusAdapter
        // Starts empty so the custom list shows nothing until the fetch arrives.
        mCusAdapter.setList(arrayListOf())
        if (imageUrl.isNotEmpty()) {
            // An emblem is already set, so confirm can be pressed before any new tap.
            mBinding.textConfirm.setIsShowClick(true)
        }
        if (preferences.clubId > 0 && preferences.clubLevel > 4) {
            mBinding.textCustomTxt.visible()
            mBinding.recyclerCustom.visible()
        } else {
            mBinding.textCustomTxt.gone()
            mBinding.recyclerCustom.gone()
        }
    }

    private fun refreshAddAdapter(mode: EmblemResponse) {
        // Index 1 relies on the add tile staying at index 0.
        mCusAdapter.data.add(1, mode)
        mCusAdapter.notifyItemInserted(1)
    }

    private fun refreshDeleteAdapter(position: Int) {
        mCusAdapter.data.removeAt(position)
        mCusAdapter.notifyItemRemoved(position)
    }

    /**
     * Keeps one selection across both lists: isDef true clears every custom flag and selects
     * position in the default list, and false does the reverse. Tapping custom position 2 clears
     * all default flags and marks only custom[2].
     */
    private fun refreshSelectAdapter(isDef: Boolean, position: Int) {
        if (isDef) {
            for (i in mCusAdapter.data.indices) {
                mCusAdapter.data[i].selected = false
            }
            for (i in mAdapter.data.indices) {
                mAdapter.data[i].selected = i == position
            }
        } else {
            for (i in mAdapter.data.indices) {
                mAdapter.data[i].selected = false
            }
            for (i in mCusAdapter.data.indices) {
                mCusAdapter.data[i].selected = i == position
            }
        }
        mBinding.textConfirm.setIsShowClick(true)
        mAdapter.notifyDataSetChanged()
        mCusAdapter.notifyDataSetChanged()
    }

    private fun setToolRight() {
        mBinding.communityToolBarLayout.textToolbarRight.text = if (isDelete) "确定" else "删除"
    }

    private fun setViewListener() {
        mBinding.textConfirm.setOnClickListener {
            //判断是否修改图片
            if (clubId > 0 && imageUrl.isNotEmpty()) {
                mViewModel.updateClub(
                    UpdateClubRequest(
                        id = clubId,
                        image_id = getSelectedImageId()
                    )
                )
            } else {
                updateImage()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            refreshSelectAdapter(true, position)
        }

        mCusAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.image_emblem -> {
                    // Position 0 is the add tile, so it opens the source picker instead of
                    // selecting.
                    if (position == 0) {
                        getResource()
                    } else {
                        refreshSelectAdapter(false, position)
                    }
                }
                R.id.image_remove -> {
                    // Remove taps on the add tile are ignored.
                    if (position != 0) {
                        //删除
                        deletePosition = position
                        val bean = mCusAdapter.data[position]
                        // Queued before the request goes out so the response handler can pair with
                        // it in order.
                        pendingDeletes.addLast(bean)
                        mViewModel.deleteCustomEmblem(
                            DeleteCustomEmblemRequest(
                                id_list = listOf(
                                    bean.id
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private val selectPhotoCallBack = object : SelectCallback() {
        override fun onResult(resultPhotos: ArrayList<Photo>?, isOriginal: Boolean) {
            // A null or empty selection does nothing; each photo is published on its own and
            // enters the same upload chain.
            if (resultPhotos.isNullOrEmpty()) return
            for (photo in resultPhotos) {
                val dynamicResourceBean = DynamicResourceBean(local_url = photo.path)
                mViewModel.publishResource(listOf(dynamicResourceBean))
            }
        }

        override fun onCancel() {}

    }

    private fun getResource() {
        val title: String? = null
        // The item index arrives as which: 0 opens the camera and 1 opens the album.
        val items = arrayOf("拍摄", "从手机相机选取")

        val condition = XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asBottomList(title, items) { which, _ ->
                when (which) {
                    0 -> {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // The result comes back through onActivityResult under
                        // CAMERA_REQUEST_CODE.
                        startActivityForResult(intent, CAMERA_REQUEST_CODE)
                    }
                    1 -> {
                        EasyPhotos.createAlbum(
                            this,
                            false,
                            false,
                            GlideEngine.getInstance()
                        )
                            .setPuzzleMenu(false)
                            .setCount(1)
                            .start(selectPhotoCallBack)
                    }
                }
            }
        condition.show()
    }

    private fun updateImage() {
        // Only the default list is searched; when no default emblem is selected, the method
        // returns without setting a result or finishing.
        for (emblemResponse in mAdapter.data) {
            if (emblemResponse.selected) {
                val data = Intent()
                data.putExtra("club_emblem_image_model", emblemResponse)
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
                break
            }
        }
    }

    /**
     * Default selections win over custom ones, and 0 is returned when nothing is selected in
     * either list.
     */
    private fun getSelectedImageId(): Int {
        for (i in mAdapter.data.indices) {
            if (mAdapter.data[i].selected) {
                return mAdapter.data[i].id
            }
        }
        for (i in mCusAdapter.data.indices) {
            if (mCusAdapter.data[i].selected) {
                return mCusAdapter.data[i].id
            }
        }
        return 0
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match for the capture to be handled.
        if ((requestCode to resultCode) == (CAMERA_REQUEST_CODE to Activity.RESULT_OK)) {
            val extras = data?.extras
            // Without an output URI, ACTION_IMAGE_CAPTURE returns a thumbnail Bitmap in the "data"
            // extra; when it is missing, nothing is saved.
            val bitmap = extras?.get("data") as? Bitmap ?: return
            ScreenshotUtils.saveScreenshot(
                context,
                bitmap,
                object : ScreenshotCallback {
                    override fun onResult(screenshotResult: ScreenshotResult?) {
                        screenshotResult?.let {
                            resourceBean = DynamicResourceBean(
                                local_url = it.path,
                                width = bitmap.width,
                                height = bitmap.height,
                                resource_type = 0,
                                ext = "jpg"
                            )
                            // The saved file enters the same publish, upFileTask and
                            // addCustomEmblem chain as an album pick.
                            mViewModel.publishResource(listOf(resourceBean))
                        }
                    }

                    override fun saveDirectory(): String {
                        // Saves into a camera subfolder of the app-specific external Pictures
                        // directory.
                        return "${context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/camera/"
                    }

                },
            )
        }
    }
}
