/*
 * Lists the .apk files in the app's download folder, sorted by name, and installs one when its row
 * is tapped. The file list is read once in initView and handed to an inner adapter. The adapter
 * parses each archive as it binds a row, to show that app's icon and label.
 */
package com.sy277.app.core.view.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.lorvinix.base.AbsViewModel
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.databinding.ItemApkFileListBinding
import com.sy277.app.utils.sdcard.SdCardManager
import java.io.File

/**
 * Test screen: the APK files in the download folder with their app icon and name; tapping one
 * installs it.
 */
class ApkFileListFragment : BaseFragment<AbsViewModel<*>>() {

    override fun getLayoutResId(): Int = R.layout.fragment_list

    override fun getContentResId(): Int = R.id.content_layout

    override fun getStateEventKey(): Any? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        initActionBackBarAndTitle("APK")
        showSuccess()
        // listFiles returns null when the folder is missing or unreadable, and that becomes an
        // empty list. The suffix test is case-sensitive, so "Game.APK" is left out.
        val files = SdCardManager.getInstance().downloadApkDir.listFiles { f -> f.name.endsWith(".apk") }
            ?.sortedBy { it.name } ?: emptyList()
        val rv = findViewById<RecyclerView>(R.id.recycler_view)
        rv.layoutManager = LinearLayoutManager(_mActivity)
        rv.adapter = FileAdapter(files)
    }

    private inner class FileAdapter(val list: List<File>) : RecyclerView.Adapter<FileAdapter.Holder>() {
        inner class Holder(val bd: ItemApkFileListBinding) : RecyclerView.ViewHolder(bd.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemApkFileListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = list[position]
            // Reads the package info straight from the archive file. The result is null when the
            // file is not a parseable APK; the else branch then shows the file name alone.
            val info = _mActivity.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
            val ai = info?.applicationInfo
            if (ai != null) {
                // Both source paths are pointed at the archive so that loadIcon and loadLabel load
                // their resources from this file.
                ai.sourceDir = file.absolutePath
                ai.publicSourceDir = file.absolutePath
                holder.bd.ivAppIcon.setImageDrawable(ai.loadIcon(_mActivity.packageManager))
                holder.bd.tvAppName.text = "${ai.loadLabel(_mActivity.packageManager)} (${file.name})"
            } else {
                // Clears the icon so a recycled row does not keep a previous file's icon.
                holder.bd.ivAppIcon.setImageDrawable(null)
                holder.bd.tvAppName.text = file.name
            }
            holder.itemView.setOnClickListener { AppUtils.installApp(file) }
        }
    }
}
