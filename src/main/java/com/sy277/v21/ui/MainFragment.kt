package com.sy277.v21.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.sy277.app.base.BaseListFragment
import com.sy277.app.core.data.model.InitDataVo
import com.sy277.app1.core.view.main.RecommendPageFragment
import com.sy277.v26.ui.UrlPageFragment
import com.sy277.v26.widget.HeaderNavigationLayout
import com.sy277.v27.JPSearchActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * Home tab: the header (search, server-configured menu tabs) over one page. The recommend feed is
 * the home page; a menu tab whose jump_target is a web address shows that page; any other tab
 * shows the recommend feed.
 */
class MainFragment : SupportFragment() {
    private val containerId = View.generateViewId()
    private var current: Fragment? = null
    private val pages = HashMap<String, Fragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val c = inflater.context
        val root = LinearLayout(c)
        root.orientation = LinearLayout.VERTICAL
        val header = HeaderNavigationLayout(c)
        header.cb = object : HeaderNavigationLayout.OnTabListener {
            override fun onTabClick(type: String) {
                if (type == "search") startActivity(Intent(c, JPSearchActivity::class.java))
            }

            override fun onPageChange(index: Int, type: InitDataVo.MenuItem) {
                showPage(type)
            }
        }
        root.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val fl = FrameLayout(c)
        fl.id = containerId
        root.addView(fl, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPage(null)
    }

    private fun showPage(item: InitDataVo.MenuItem?) {
        val url = item?.jump_target
        val key = if (url != null && url.startsWith("http")) url else "recommend"
        val page = pages.getOrPut(key) {
            if (key == "recommend") RecommendPageFragment() else UrlPageFragment.newInstance(key)
        }
        if (page === current) return
        val t = childFragmentManager.beginTransaction()
        current?.let { t.hide(it) }
        if (page.isAdded) t.show(page) else t.add(containerId, page, key)
        t.commitAllowingStateLoss()
        current = page
    }

    /** Scrolls the shown list back to its first row. */
    fun backToRecyclerTop() {
        (current as? BaseListFragment<*>)?.mRecyclerView?.scrollToPosition(0)
    }
}
