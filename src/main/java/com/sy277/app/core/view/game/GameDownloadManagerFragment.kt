/*
 * Lists every stored download record that has an ApkEntity as a DownloadBean row, read straight
 * from the download database with no network call. Manager mode lives in a companion field that
 * rows read through isManager(). The title button toggles it and redraws the list. initView and
 * onDestroy both reset it, so each screen starts in normal mode. deleteItem removes one download
 * and rebuilds the list.
 */
package com.sy277.app.core.view.game

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenlara.dl.OkDownload
import cn.zenlara.dl.db.DlDbManager
import cn.zenlara.dl.model.Progress
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.view.game.holder.GameDownloadItemHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel

/**
 * The download manager: one row per stored download. The title button switches manager mode, in
 * which a row's button deletes the download and its file.
 */
class GameDownloadManagerFragment : BaseListFragment<GameViewModel>() {

    companion object {
        /**
         * Companion state is shared by every instance and outlives a screen, which is why it is
         * reset on entry and destroy.
         */
        private var manager = false

        /** True while the manager screen is in delete mode; the rows read it when bound and clicked. */
        @JvmStatic
        fun isManager(): Boolean = manager
    }

    private var tvManager: TextView? = null

    override fun getStateEventKey(): Any? = null

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(DownloadBean::class.java, GameDownloadItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)

    override fun getTitleRightView(): View {
        val tv = TextView(_mActivity)
        tv.setTextColor(Color.parseColor("#333333"))
        // 12 is scaled by screen density so the horizontal padding is 12dp.
        tv.setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
        tv.text = if (manager) "完成" else "管理"
        tv.setOnClickListener {
            manager = !manager
            tv.text = if (manager) "完成" else "管理"
            // Redrawing makes every bound row pick up the new mode.
            notifyData()
        }
        tvManager = tv
        return tv
    }

    override fun initView(state: android.os.Bundle?) {
        super.initView(state)
        // Cleared because the companion value may still hold the mode from an earlier screen.
        manager = false
        initActionBackBarAndTitle(getS(R.string.xiazaiguanli))
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)
        showSuccess()
        loadList()
    }

    private fun loadList() {
        clearData()
        // Records without an ApkEntity are skipped, since rows are built from it.
        val list = DlDbManager.getInstance().all.filter { it.apk != null }
        if (list.isEmpty()) {
            addData(EmptyDataVo(R.mipmap.img_empty_data_2))
        } else {
            // Rows are built from the entity, so each row's noSplit is always true.
            list.forEach { addData(DownloadBean.from(it.apk)) }
        }
        notifyData()
    }

    /** Removes the download (task, record and file) and rebuilds the list. */
    fun deleteItem(progress: Progress?) {
        // A null progress skips removal but the list is still rebuilt.
        if (progress != null) OkDownload.getInstance().restore(progress)?.remove(true)
        loadList()
    }

    override fun onDestroy() {
        manager = false
        super.onDestroy()
    }
}
