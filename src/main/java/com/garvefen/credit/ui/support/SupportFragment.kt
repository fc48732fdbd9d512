/*
 * Collects a support ticket: the user picks a ticket type, device category and brand from
 * server-supplied lists, types the device model, description, name and phone, and attaches photos
 * or videos from an album. The view model's forms LiveData supplies the form; its first entity
 * provides the selector options, hints and field ids that submission later maps back into
 * FormValue entries. Every text or attachment change calls check, which enables submit only when
 * all required inputs are filled and at least one attachment exists. On submit, mp4 attachments
 * are re-encoded on the IO dispatcher, and once every attachment path is collected the view model
 * submits and the ticket observer navigates to the success page.
 */
package com.garvefen.credit.ui.support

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.navigation
import com.garvefen.credit.R
import com.garvefen.credit.data.request.FormValue
import com.garvefen.credit.databinding.CreditSupportFragmentBinding
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.glide.GlideEngine
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.event.SupportDeviceInfo
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.hw.videoprocessor.VideoProcessor
import org.jetbrains.anko.opaque
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.selector
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.withAlpha
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File
import javax.inject.Inject

/**
 * Registered with ARouter under this path, and implements TextWatcher so this one instance listens
 * to all seven watched text fields.
 */
@Route(path = "/support/submit")
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(), TextWatcher {
    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: CreditSupportFragmentBinding
    private val viewModel: SupportViewModel by viewModels()

    /**
     * Injected by Hilt; its dataSet holds uri-path pairs in the same order as paths, so one index
     * identifies an attachment in both lists.
     */
    @Inject
    lateinit var imageAdapter: ImageAdapter
    /**
     * Attachment file paths, kept index-aligned with imageAdapter.dataSet; an empty list keeps
     * submit disabled.
     */
    private val paths = mutableListOf<String>()
    /**
     * Created on first use, when the fragment is attached and context is available; shown on
     * submit, dismissed when the ticket arrives or re-encoding throws.
     */
    private val pd by lazy {
        ProgressDialog(context).apply {
            setMessage("\u53ef\u80fd\u9700\u8981\u51e0\u5341\u79d2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.credit_support_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back finishes the whole hosting activity rather than popping this fragment.
        binding.back.setOnClickListener { requireActivity().finish() }
        with(viewModel) {
            // Starts loading the form before observing; the observer runs for each emitted value
            // and sets the click listeners and hints again each time.
            forms()
            forms.observe(viewLifecycleOwner, Observer {
                // Only the first entity is used, here and at submit; first() throws if entities is
                // empty.
                val entity = it.entities.first()

                // Null when no field is named "type" or it has no dictionary items; the click
                // handler's let then does nothing.
                val types = entity.fields.find { field ->
                    field.name == "type"
                }?.dictionaryItems?.map { s -> s.itemValue }

                val deviceTypes = entity.fields.find { field ->
                    field.name == "device_type"
                }?.dictionaryItems?.map { s -> s.itemValue }

                val deviceBrands = entity.fields.find { field ->
                    field.name == "device_brand"
                }?.dictionaryItems?.map { s -> s.itemValue }

                // The chosen item becomes the field's text and turns white; that text change
                // reaches onTextChanged and so re-runs check.
                binding.type.onClick {
                    types?.let { type ->
                        requireActivity().selector(null, type) { _, i ->
                            binding.type.text = type[i]
                            binding.type.textColor = Color.WHITE
                        }
                    }
                }
                binding.deviceType.onClick {
                    deviceTypes?.let { type ->
                        requireActivity().selector(null, type) { _, i ->
                            binding.deviceType.text = type[i]
                            binding.deviceType.textColor = Color.WHITE
                        }
                    }
                }
                binding.deviceBrand.onClick {
                    deviceBrands?.let { type ->
                        requireActivity().selector(null, type) { _, i ->
                            binding.deviceBrand.text = type[i]
                            binding.deviceBrand.textColor = Color.WHITE
                        }
                    }
                }
                // The hint is set to null when the form has no such field.
                binding.deviceModel.apply {
                    val field = entity.fields.find { it.name == "device_model" }
                    hint = field?.hint
                }
                binding.description.apply {
                    val field = entity.fields.find { it.name == "description" }
                    hint = field?.hint
                }
                // addr gets a hint but no text watcher, and check never reads it, so it stays
                // optional.
                binding.addr.apply {
                    val field = entity.fields.find { it.name == "addr" }
                    hint = field?.hint
                }
            })
        }
        binding.history.onClick { navigation("/support/history") }
        binding.customService.onClick { navigation("/support/chat") }
        // Selector and event-bus updates change these fields programmatically, which also fires
        // the watcher, so check runs after a pick as well as after typing.
        binding.type.addTextChangedListener(this)
        binding.deviceType.addTextChangedListener(this)
        binding.deviceBrand.addTextChangedListener(this)
        binding.deviceModel.addTextChangedListener(this)
        binding.description.addTextChangedListener(this)
        binding.nickname.addTextChangedListener(this)
        binding.phone.addTextChangedListener(this)

        binding.attachments.adapter = imageAdapter
        // The picker opens only from PermissionUtil's callback for the camera and file request.
        imageAdapter.addAction = {
            PermissionUtil.requestCameraAndFile(requireActivity()) {
                pickFromCameraOrGallery()
            }
        }
        // Removes the same index from both lists so they stay aligned; removing the last
        // attachment makes check disable submit.
        imageAdapter.removeAction = { position ->
            paths.removeAt(position)
            imageAdapter.dataSet.removeAt(position)
            imageAdapter.notifyDataSetChanged()
            check()
        }
        // The scanner route is opened with Support set to true; the scanned device comes back
        // through the LiveEventBus observer below.
        binding.tvScanCodeAdd.setOnClickListener {
            ARouter.getInstance().build("/device/deviceSerialNumber")
                .withBoolean("Support", true).navigation(requireActivity())
        }
        binding.ivScanCodeAdd.setOnClickListener {
            ARouter.getInstance().build("/device/deviceSerialNumber")
                .withBoolean("Support", true).navigation(requireActivity())
        }
        // Observes with the fragment itself as lifecycle owner; each non-null SupportDeviceInfo
        // overwrites the device category, brand and model fields.
        LiveEventBus.get(SupportDeviceInfo::class.java).observe(this, {
            if (it != null) {
                binding.deviceType.setText(it.deviceType)
                binding.deviceType.textColor = Color.WHITE
                // An empty brand name is replaced by the fixed fallback literal, so the brand
                // field still differs from its placeholder.
                val marKey = if (it.brandName == "") "其他" else it.brandName
                binding.deviceBrand.setText(marKey)
                binding.deviceBrand.textColor = Color.WHITE
                binding.deviceModel.setText(it.deviceName)
            }
        })
    }

    /**
     * Request code 1024 must match the one onActivityResult checks; the authority is the app
     * package name plus ".fileprovider", e.g. "a.b" gives "a.b.fileprovider".
     */
    fun pickFromCameraOrGallery() {
        EasyPhotos.createAlbum(
            requireActivity(),
            true,
            false,
            GlideEngine.getInstance()
        )
            .setFileProviderAuthority("${Utils.getApp().packageName}.fileprovider")
            .setPuzzleMenu(false)
            .start(1024)
    }

    /**
     * The three selector fields count as unfilled while they still show exactly the literal each
     * is compared with; the four typed fields must be non-empty and at least one attachment must
     * exist.
     */
    private fun check() {
        with(binding) {
            if (!(type.text.toString() == "请选择"
                        || deviceType.text.toString() == "品类"
                        || deviceBrand.text.toString() == "品牌"
                        || deviceModel.text.isNullOrEmpty()
                        || description.text.isNullOrEmpty()
                        || nickname.text.isNullOrEmpty()
                        || phone.text.isNullOrEmpty()
                        || paths.isEmpty()
                        )) {
                submit.textColor = Color.WHITE
                // opaque forces the alpha byte to 0xFF, giving 0xFF269BFF.
                submit.backgroundTintList = ColorStateList.valueOf(0x269BFF.opaque)
                submit.isEnabled = true
                // Assigning onClick again on each passing check replaces the earlier listener, so
                // one tap runs one handler.
                submit.onClick {
                    pd.show()
                    val compressPaths = mutableListOf<String>()
                    // Videos are re-encoded first; the ticket is submitted once every attachment path is collected.
                    paths.forEach {
                        // Example with paths [a.jpg, b.mp4]: a.jpg is added, 1 != 2, so nothing is
                        // sent; when b.mp4's re-encoding reaches 1f its output is added, 2 == 2,
                        // and that callback submits. With only images, the last image submits at
                        // once.
                        if (!it.endsWith("mp4")) {
                            // The add and the size comparison sit in one synchronized block
                            // because video callbacks can add to the same list.
                            val allCollected = synchronized(compressPaths) {
                                compressPaths.add(it)
                                paths.size == compressPaths.size
                            }
                            if (!allCollected) return@forEach
                            viewModel.submit(
                                type.text.toString(),
                                description.text.toString(),
                                phone.text.toString(),
                                nickname.text.toString(),
                                compressPaths,
                                viewModel.forms.value!!.entities.first().fields.map {
                                    FormValue(
                                        it.id, when (it.name) {
                                            "type" -> type.text.toString()
                                            "device_type" -> deviceType.text.toString()
                                            "device_brand" -> deviceBrand.text.toString()
                                            "device_model" -> deviceModel.text.toString()
                                            "description" -> description.text.toString()
                                            "addr" -> addr.text.toString()
                                            "realname" -> nickname.text.toString()
                                            else -> Mobi.id.toString()
                                        }
                                    )
                                },
                                viewModel.forms.value!!.entities.first().id
                            )
                        } else {
                            val openFileOutput = requireActivity().filesDir
                            // Each video is written as a new unique file whose name starts with the
                            // current time in milliseconds, inside the app's files directory.
                            val file = File.createTempFile(System.currentTimeMillis().toString(), ".mp4", openFileOutput)
                            // launchWhenCreated suspends the block while the lifecycle is below
                            // CREATED.
                            lifecycleScope.launchWhenCreated {
                                try {
                                withContext(Dispatchers.IO) {
                                    // Each video is re-encoded from its original path to 480x270
                                    // into the new file, and that file's path, not the original,
                                    // is what gets submitted.
                                    VideoProcessor.processor(context).input(it).output(file.absolutePath).outWidth(480).outHeight(270)
                                        .progressListener { progress ->
                                            if (progress < 1f) return@progressListener
                                            val allCollected = synchronized(compressPaths) {
                                                compressPaths.add(file.absolutePath)
                                                paths.size == compressPaths.size
                                            }
                                            if (!allCollected) return@progressListener
                                            viewModel.submit(
                                                type.text.toString(),
                                                description.text.toString(),
                                                phone.text.toString(),
                                                nickname.text.toString(),
                                                compressPaths,
                                                viewModel.forms.value!!.entities.first().fields.map {
                                                    FormValue(
                                                        it.id, when (it.name) {
                                                            "type" -> type.text.toString()
                                                            "device_type" -> deviceType.text.toString()
                                                            "device_brand" -> deviceBrand.text.toString()
                                                            "device_model" -> deviceModel.text.toString()
                                                            "description" -> description.text.toString()
                                                            "addr" -> addr.text.toString()
                                                            "realname" -> nickname.text.toString()
                                                            else -> Mobi.id.toString()
                                                        }
                                                    )
                                                },
                                                viewModel.forms.value!!.entities.first().id
                                            )
                                        }
                                        .process()
                                }
                                } catch (e: Exception) {
                                    // On a failure only the dialog is dismissed; submit stays
                                    // enabled, so the user can tap again.
                                    pd.dismiss()
                                }
                            }
                        }
                    }
                    // Clearing earlier observers first keeps repeated taps from stacking observers
                    // that would each navigate.
                    viewModel.ticket.removeObservers(viewLifecycleOwner)
                    viewModel.ticket.observe(viewLifecycleOwner) {
                        pd.dismiss()
                        // The success page gets the ticket entity's code as "no", or Mobi.id as a
                        // string when the entity or code is null.
                        navigation("/support/success", "no" to (it.entity?.code ?: Mobi.id.toString()))
                        // Leaves the submission screen after opening the success page.
                        activity?.onBackPressed()
                    }
                }
            } else {
                // Disabled look: text uses white_30 and the tint is white with alpha 25.
                submit.textColorResource = R.color.white_30
                submit.backgroundTintList = ColorStateList.valueOf(Color.WHITE.withAlpha(25))
                submit.isEnabled = false
            }
        }
    }

    /** The album's picks (DeepLinkActivity hands its results on) join the attachments. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request 1024 with RESULT_OK are used; cancelled picks change nothing.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            // Each picked Photo is appended to paths and to the adapter data in the same order,
            // keeping their indexes aligned.
            data?.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)?.forEach {
                paths.add(it.path)
                imageAdapter.dataSet.add(it.uri to it.path)
            }
            imageAdapter.notifyDataSetChanged()
            check()
        }
    }

    /**
     * Not needed; check runs from onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs check on every change to any watched field, so the submit state tracks each keystroke.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        check()
    }

    /**
     * Not needed; check already ran in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

}
