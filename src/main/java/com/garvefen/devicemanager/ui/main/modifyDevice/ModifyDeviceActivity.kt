/*
 * Shows the device passed in the "DEVICE" intent extra with its subtype name and image, and asks
 * for a verification code before allowing a type change. DeviceViewModel is asked for the
 * selectable modify types, and its LiveData refills modifyTypeList whenever it emits. A code
 * matching the fixed value hides the current-device views and shows a list of those types. Tapping
 * an entry sends a type 6 control command with that entry's codes through MobiDeviceModule and
 * closes the screen. Without the extra, nothing is bound and the code listener is never set.
 */
package com.garvefen.devicemanager.ui.main.modifyDevice

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.util.LOG
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.devicemanager.data.response.ModifyType
import com.garvefen.devicemanager.databinding.DeviceManagerModifyDeviceBinding
import com.garvefen.devicemanager.ui.main.DeviceViewModel
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.DeviceInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.wynsbin.vciv.VerificationCodeInputView
import dagger.hilt.android.AndroidEntryPoint

@PageChineseName(name = "设备类型序列号")
@Route(path = "/device/ModifyDevice")
@AndroidEntryPoint
class ModifyDeviceActivity : Hilt_ModifyDeviceActivity() {
    private var device: MobiDeviceEntity? = null
    private lateinit var mBinding: DeviceManagerModifyDeviceBinding
    private val deviceViewModel: DeviceViewModel by viewModels()
    /**
     * Stays null until a matching code is entered, so the observer's refresh call does nothing
     * before then.
     */
    private var modifyTypeAdapter: ModifyDeviceAdapter? = null
    /**
     * Both the observer and the item click handler read this list, and click positions index into
     * it.
     */
    private var modifyTypeList = mutableListOf<ModifyType>()

    /**
     * 收起虚拟键盘
     */
    private fun hideSoftKeyPad(view: View) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun getContentView(): View {
        mBinding = DeviceManagerModifyDeviceBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return com.garvefen.devicemanager.R.layout.device_manager_modify_device
    }

    override fun initView() {
        super.initView()
        window.navigationBarColor =
            ContextCompat.getColor(this, com.garvefen.devicemanager.R.color.color_window_bg)

        // Starts the load before observing, and the result is delivered through modifyTypeList
        // below.
        deviceViewModel.getModifyType()

        deviceViewModel.modifyTypeList.observe(this) {
            // Clearing before adding means each emission replaces the entries instead of appending
            // duplicates.
            modifyTypeList.clear()
            modifyTypeList.addAll(it)
            modifyTypeAdapter?.notifyDataSetChanged()
        }

        mBinding.tvToolbarTitle.text = "选择设备类型"
        mBinding.ivBack.setOnClickListener {
            onBackPressed()

        }

        (intent.getParcelableExtra("DEVICE") as MobiDeviceEntity?)?.let {
            device = it
            mBinding.tvCurrentDeviceName.text = it.deviceType.deviceSubtypeName
            // The placeholder is shown while the bitmap loads, and the callback then decides what
            // to display.
            Glide.with(this).asBitmap().load(it.deviceType.imageId).placeholder(com.garvefen.devicemanager.R.drawable.device_manager_ic_device_icon).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {

                    // An uninitialized box keeps the generic icon even after its image has loaded,
                    // and the two checks below are mutually exclusive.
                    if (it.uninitializedBox)
                        mBinding.ivCurrentDeviceIcon.setImageResource(com.garvefen.devicemanager.R.drawable.device_manager_ic_device_icon)


                    if (!it.uninitializedBox)
                        mBinding.ivCurrentDeviceIcon.setImageBitmap(resource)
                }

            })
            mBinding.verifyCode.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
                override fun onComplete(verifyCode: String) {
                    // 密码验证
                    hideSoftKeyPad(mBinding.verifyCode)
                    // Only an exact match of the complete input unlocks the list, and any other
                    // code leaves the screen unchanged.
                    if (verifyCode == "135246") {
                        mBinding.ivCurrentDeviceIcon.gone()
                        mBinding.modifyDeviceInfo.gone()
                        mBinding.verifyCode.gone()
                        mBinding.recycleView.visible()
                        // A new adapter over the current list is created on each matching
                        // completion and attached to the RecyclerView below.
                        modifyTypeAdapter = ModifyDeviceAdapter(modifyTypeList)
                        modifyTypeAdapter!!.setOnItemClickListener { _, _, position ->
                            LOG.I("123", "modifyType   ${modifyTypeList[position]}")
                            // The selected entry's device_type, device_subtype and n become the
                            // DeviceInfo value of the control command.
                            MobiDeviceModule.controlDevice(DeviceControl(type = 6, value =
                                DeviceInfo(deviceType = modifyTypeList[position].device_type, deviceSubTypeCode = modifyTypeList[position].device_subtype, typeCode = modifyTypeList[position].n)
                            ))
                            // The screen closes right after the command is sent, without waiting
                            // for any response.
                            finish()

                        }
                        mBinding.recycleView.adapter = modifyTypeAdapter
                        modifyTypeAdapter!!.notifyDataSetChanged()
                    }
                }
                override fun onInput() {

                }

            })


        }

    }
}
