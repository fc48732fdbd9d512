/*
 * Reads the files of CrashCaught's log directory, wraps each in a LogBean with no text loaded, and
 * shows them in a RecyclerView built in code; a log's text is read from disk only when its title
 * is tapped.
 */
package com.garvefen.crash.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.crash.CrashCaught
import com.garvefen.crash.R

/**
 * Lists the crash logs, newest first: a tap on a title opens or closes its log, copy puts it on
 * the clipboard.
 */
internal class CrashLogFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = LogAdapter()
        // listFiles gives null when the directory is absent, so orEmpty shows an empty list;
        // descending names put the larger timestamp first, e.g. crash_250.log before
        // crash_150.log.
        val files = CrashCaught.logDir(requireContext()).listFiles().orEmpty().sortedByDescending { it.name }
        adapter.setList(files.map { LogBean(it, it.name, null) })
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.title) {
                // Toggles: a closed entry reads its file, an open one drops the text.
                item.content = if (item.content == null) item.file.readText() else null
                adapter.notifyItemChanged(position)
            } else {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(item.title, item.content))
            }
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }
}
