/*
 * Collects a device category, brand, model text and up to five photos, then hands them to the view
 * model for upload. onViewCreated wires the toolbar, the image adapter, the result observers and
 * the input listeners, in that order. Picked photos are stored twice: in localResourceList as the
 * upload payload and in the adapter's data for display, and adding and removing touch both lists.
 * check re-evaluates the submit button after every text change, photo pick or removal. The
 * progress dialog shown on submit is dismissed by an observer when upload ends in success or
 * failure.
 */
package com.garvefen.user.ui.device

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.toast
import com.garvefen.fitnessbase.ext.onClick
import com.garvefen.fitnessbase.glide.GlideEngine
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.user.R
import com.garvefen.user.data.event.RefreshDeviceListBus
import com.garvefen.user.data.event.RefreshDeviceListEvent
import com.garvefen.user.data.response.DeviceResourceBean
import com.garvefen.user.databinding.UserFragmentDeviceInfoUploadLayoutBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel
import com.blankj.utilcode.util.Utils
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.jetbrains.anko.opaque
import org.jetbrains.anko.selector
import org.jetbrains.anko.textColor
import org.jetbrains.anko.withAlpha
import androidx.core.content.ContextCompat
import com.huantansheng.easyphotos.EasyPhotos

@Route(path = "/user/device_upload")
class DeviceUploadFragment : Hilt_DeviceUploadFragment(), TextWatcher {

    private lateinit var binding: UserFragmentDeviceInfoUploadLayoutBinding

    val imageAdapter by lazy { ImageAdapter() }

    private val mViewModel: ProfileEditViewModel by viewModels()

    private val deviceTypes by lazy {
        listOf("划船机", "单车", "椭圆机", "跑步机")
    }

    private val brandTypes by lazy { listOf("星跃", "小跃", "其他") }

    /**
     * Holds the position picked in the selector, or -1 while nothing has been picked, and is
     * passed unchanged to publishResource.
     */
    private var selectedDeviceType = -1
    private var selectedBrandType = -1

    /**
     * Created lazily, on the first submit, from the fragment's context at that moment.
     */
    private val pd by lazy {
        ProgressDialog(context).apply {
            setMessage("可能需要几十秒")
        }
    }

    /**
     * Upload payload kept beside imageAdapter.data; removeAction deletes the same position from
     * both.
     */
    private var localResourceList: MutableList<DeviceResourceBean> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.user_fragment_device_info_upload_layout,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initObserver()
        setViewListener()
    }

    private fun initToolbar() {
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text = "提交信息"
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initView() {
        binding.recyclerView.adapter = imageAdapter
    }

    private fun initObserver() {
        // Only a true value is handled: the dialog closes, the host activity finishes, a refresh
        // event is posted for device lists and a toast is shown.
        mViewModel.uploadDevice.observe(viewLifecycleOwner) {
            if (it) {
                pd.dismiss()
                activity?.finish()
                RefreshDeviceListBus.send(RefreshDeviceListEvent())
                toast("上传成功")
            }
        }
        // Only a false value is handled here, so a failed file upload closes the dialog and leaves
        // the user on the form to retry.
        mViewModel.upFileTask.observe(viewLifecycleOwner) {
            if (!it) {
                pd.dismiss()
                toast("上传失败")
            }
        }
    }

    private fun setViewListener() {
        binding.deviceType.onClick {
            // The selector reports the tapped position as sn, which indexes deviceTypes directly;
            // replacing the label text also fires the TextWatcher, so check runs without an
            // explicit call.
            requireActivity().selector(null, deviceTypes) { _, sn ->
                binding.deviceType.text = deviceTypes[sn]
                selectedDeviceType = sn
                binding.deviceType.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
        binding.deviceBrand.onClick {
            requireActivity().selector(null, brandTypes) { _, sn ->
                binding.deviceBrand.text = brandTypes[sn]
                selectedBrandType = sn
                binding.deviceBrand.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
        // These three watchers are what keep the submit state current when text changes; brand and
        // category changes arrive through the selectors' text updates.
        binding.deviceType.addTextChangedListener(this)
        binding.deviceBrand.addTextChangedListener(this)
        binding.deviceModel.addTextChangedListener(this)
        // The picker opens only after the camera and file permission request succeeds.
        imageAdapter.addAction = {
            PermissionUtil.requestCameraAndFile(requireActivity()) {
                pickFromCameraOrGallery()
            }
        }
        // Both lists must lose the same position; check then disables submit when the last photo
        // is removed.
        imageAdapter.removeAction = { position ->
            localResourceList.removeAt(position)
            imageAdapter.data.removeAt(position)
            imageAdapter.notifyDataSetChanged()
            check()
        }
        // The dialog stays up until one of the observers in initObserver reacts.
        binding.textSubmit.onClick {
            pd.show()
            mViewModel.publishResource(
                localResourceList,
                selectedDeviceType,
                selectedBrandType,
                binding.deviceModel.text.toString()
            )
        }
    }

    /**
     * With two photos already chosen, the count becomes 3. Request code 1024 must match the check
     * in onActivityResult.
     */
    fun pickFromCameraOrGallery(){
        // At most five images in total
        EasyPhotos.createAlbum(requireActivity(), true, false, GlideEngine.getInstance())
            .setFileProviderAuthority(Utils.getApp().packageName + ".fileprovider")
            .setPuzzleMenu(false)
            .setCount(5 - localResourceList.size)
            .start(1024)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or a cancelled pick is ignored.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            val resultPhotos: ArrayList<Photo>? =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            resultPhotos?.let {
                for (photo in it) {
                    // Each returned photo becomes a bean with its path, an empty second field and
                    // the extension taken from its file name.
                    localResourceList.add(
                        DeviceResourceBean(
                            photo.path,
                            "",
                            MimeTypeMap.getFileExtensionFromUrl(photo.name)
                        )
                    )
                }
                val tempList = kotlin.collections.ArrayList<ImageBean>()
                resultPhotos.forEachIndexed { index, photo ->
                    tempList.add(ImageBean(photo.uri, localResourceList[index].resource_url))
                }
                imageAdapter.data.addAll(tempList)
            }
            // Runs even when no photo list came back, so the button state is rechecked either way.
            imageAdapter.notifyDataSetChanged()
            check()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        check()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    // Submit is enabled only once category, brand, model and at least one image are set
    private fun check() {
        // Category and brand count as set once their text differs from the placeholder labels, so
        // a picked brand with the category untouched still leaves submit disabled; the selected
        // indices are not checked.
        if (binding.deviceType.text.toString() != "品类" && binding.deviceBrand.text.toString() != "品牌" && !binding.deviceModel.text.isNullOrEmpty() && imageAdapter.data.isNotEmpty()) {
            binding.textSubmit.textColor = Color.WHITE
            binding.textSubmit.backgroundTintList =
                ColorStateList.valueOf(0x269BFF.opaque)
            binding.textSubmit.isEnabled = true
        } else {
            // Disabled style: dimmed text and a faint white tint, with the button not clickable.
            binding.textSubmit.textColor = ContextCompat.getColor(requireContext(), R.color.white_30)
            binding.textSubmit.backgroundTintList =
                ColorStateList.valueOf(Color.WHITE.withAlpha(25))
            binding.textSubmit.isEnabled = false
        }
    }

}
