/*
 * Shows a download management screen that lists saved videos from the local database, along with
 * the sizes of two other stored items: a file fetched through the system download manager and a
 * helpvideo folder on external storage. onCreateView inflates the binding, and onViewCreated then
 * uses it to load data and wire the listeners. The edit button switches the screen between a
 * normal mode and an edit mode, which reveals checkboxes, select-all and delete. The adapter's
 * dataSet holds pairs of a video and its selected flag. Select-all rewrites those flags, and
 * delete reads them on a background coroutine, then reloads the list on the main thread.
 */
package com.garvefen.credit.ui.download

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.credit.R
import com.garvefen.credit.databinding.CreditDownloadFragmentBinding
import com.garvefen.creditinterface.DownloadManager
import com.garvefen.database.db.AppDatabase
import com.liulishuo.okdownload.DownloadTask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.liulishuo.okdownload.OkDownload
import java.io.File
import javax.inject.Inject
import kotlin.math.pow

@Route(path = "/download/management")
@AndroidEntryPoint
class DownloadFragment : Hilt_DownloadFragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it relies on that order.
     */
    private lateinit var binding: CreditDownloadFragmentBinding

    // Total size in bytes of all files below the given directory
    private fun dirSize(file: File):Long {
        var size = 0L
        if (file.exists()) {
            val list = file.listFiles()
            // listFiles returns null for a non-directory or a read error, and such a file then
            // adds 0.
            list?.also {
                for (value in list) {
                    //如果下面还有文件
                    size += if (value.isDirectory) {
                        // Recurses into subfolders, so nested files are counted in the total.
                        dirSize(value)
                    } else {
                        value.length()
                    }
                }
            }

        }
        return size
    }


    /**
     * Select-all state, flipped on each tap of binding.all and then applied to every row.
     */
    private var all = false
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            requireActivity().finish()
        }
        binding.records.adapter = downloadAdapter
        lifecycleScope.launchWhenCreated {
            val videos = withContext(Dispatchers.IO){
                // Soft-deleted rows (is_delete) are dropped, and each video is paired with false
                // so no row starts selected.
                AppDatabase.database().videoDao().loadVideos().filter { !it.is_delete }.map { it to false }
            }
            withContext(Dispatchers.Main){
                downloadAdapter.dataSet.addAll(videos)
                downloadAdapter.notifyDataSetChanged()
            }
        }
        val dm = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        // A stored download id of -1 means none was saved; a null uri keeps the real section
        // hidden.
        val uri = dm.getUriForDownloadedFile(getDefaultSharedPreferences().getLong("rowing_id", -1))
        if (uri != null){
            // The size comes from available() on the opened stream, or 0 when no stream is
            // returned.
            val size = requireActivity().contentResolver.openInputStream(uri)?.use { it.available() } ?:0
            // Integer division by 1,048,576 bytes, so 3,500,000 bytes shows as "3M".
            binding.realSize.text = "${size / (2.0.pow(20)).toInt()}M"
            binding.real.visible()
        }
        val file = File("${Environment.getExternalStorageDirectory().path}/helpvideo")
        if (file.exists()){
            val size = "${dirSize(file) / (2.0.pow(20)).toInt()}M"
            // Anything under 1 MiB rounds to "0M", and the teaching section then stays hidden.
            if (size != "0M"){
                binding.teachingSize.text = size
                binding.teaching.visible()
            }
        }
        binding.back.setOnClickListener {
            activity?.finish()
        }
        binding.edit.setOnClickListener {
            if (downloadAdapter.edit.not()) {
                binding.edit.text = R.string.cancel.getString()
                downloadAdapter.edit = true
                downloadAdapter.notifyDataSetChanged()
                binding.actions.visibility = View.VISIBLE
                // These listeners are set again each time edit mode is entered; setting a listener
                // replaces the previous one.
                binding.all.setOnClickListener {
                    all = !all
                    // Rebuilds the pairs with every flag set to all. Clearing and refilling keeps
                    // the same list instance the adapter holds.
                    downloadAdapter.dataSet.map { it.first to all}.also {
                        downloadAdapter.dataSet.clear()
                        downloadAdapter.dataSet.addAll(it)
                    }
                    downloadAdapter.notifyDataSetChanged()
                    // Shows the full count when all is set and 0 otherwise, ignoring rows checked
                    // one by one.
                    binding.delete.text = "删除（${if (all) downloadAdapter.dataSet.size else 0}）"
                    binding.all.text = if (all) "取消全选" else "全选"
                }
                binding.delete.setOnClickListener {
                    // Resolver, files directory and the selected rows are captured before the
                    // coroutine starts.
                    val resolver = requireActivity().contentResolver
                    val filesDir = requireActivity().filesDir
                    val selected = downloadAdapter.dataSet.filter { it.second }
                    GlobalScope.launch {
                        val videos = withContext(Dispatchers.IO) {
                            if (binding.teachingCheck.isChecked) {
                                file.deleteRecursively()
                            }
                            if (binding.realCheck.isChecked) {
                                resolver.delete(uri, null, null)
                            }
                            selected.forEach {
                                // Reuses the running task for this url if one exists; otherwise it
                                // builds one for the same url and folder so it can still be
                                // cancelled, and its breakpoint record and file cleared.
                                val task = DownloadManager.taskManagerMap[it.first.url] ?: DownloadTask
                                    .Builder(it.first.url, filesDir.absolutePath, null)
                                    .build()
                                task.cancel()
                                OkDownload.with().breakpointStore().remove(task.id)
                                task.file?.delete()
                                AppDatabase.database().videoDao().delete(it.first)
                            }
                            // Reloads from the database after deleting, so the list matches what
                            // remains.
                            AppDatabase.database().videoDao().loadVideos().filter { !it.is_delete }.map { it to false }
                        }
                        withContext(Dispatchers.Main){
                            downloadAdapter.dataSet.clear()
                            downloadAdapter.dataSet.addAll(videos)
                            downloadAdapter.notifyDataSetChanged()
                            // Hides the sections whose checkbox was checked, since their files
                            // were just deleted.
                            if (binding.teachingCheck.isChecked) binding.teaching.gone()
                            if (binding.realCheck.isChecked) binding.real.gone()
                        }
                    }
                }
                binding.teachingCheck.visible()
                binding.realCheck.visible()
            } else if (downloadAdapter.edit) {
                binding.edit.text = R.string.edit_easy_photos.getString()
                downloadAdapter.edit = false
                downloadAdapter.notifyDataSetChanged()
                binding.actions.visibility = View.GONE
                binding.teachingCheck.gone()
                binding.realCheck.gone()
            }
        }
    }

    /**
     * Injected by Hilt before onViewCreated runs, so it is ready when assigned to the list.
     */
    @Inject
    lateinit var downloadAdapter: DownloadAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.credit_download_fragment,
            container,
            false
        )
        return binding.root
    }

}
