/*
 * Builds the home layout in code, a header over a frame that fills the rest, and swaps pages in
 * that frame as header tabs change. Each page is made once, cached in pages under a key, and later
 * only hidden or shown, so switching back keeps its scroll and state. current tracks the visible
 * page, and backToRecyclerTop acts on it.
 */
package com.sy277.v21.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.sy277.app.AppBuildConfig
import com.sy277.app.base.BaseActivity
import com.sy277.app.base.BaseListFragment
import com.sy277.app.core.data.model.InitDataVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.message.MessageMainFragment
import com.sy277.app1.core.view.main.LDMainGamePageFragment
import com.sy277.app1.core.view.main.RecommendPageFragment
import com.sy277.v21.data.TitleBean
import com.sy277.v25.ui.BTIndexFragment
import com.sy277.v26.ui.JPHYGameListFragment
import com.sy277.v26.ui.PHBGameListFragment
import com.sy277.v26.ui.UrlPageFragment
import com.sy277.v26.ui.XYGameListFragment
import com.sy277.v28.milu.MLComposeFragment
import com.sy277.v26.widget.HeaderNavigationLayout
import com.sy277.v27.JPSearchActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * Home tab: the header (search, downloads, messages, server-configured menu tabs) over one page. The recommend feed (the
 * MiLu page in a MiLu build) is the home page. A menu tab picks its page by page_type: "selected",
 * "h5", "ranking", "bt", "discount", "video"; a web address in jump_target shows that page; any
 * other tab with an extend_id shows that area's game list.
 */
class MainFragment : SupportFragment() {
    /**
     * A fresh view id per fragment instance, so the child transactions find this fragment's own
     * frame.
     */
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
                // Header taps are ignored unless the host is a BaseActivity, and messages open
                // only once checkUserLogin passes.
                val a = activity as? BaseActivity<*> ?: return
                when (type) {
                    "search" -> startActivity(Intent(c, JPSearchActivity::class.java))
                    "download" -> FragmentHolderActivity.startFragmentInActivity(a, GameDownloadManagerFragment())
                    "message" -> if (a.checkUserLogin()) FragmentHolderActivity.startFragmentInActivity(a, MessageMainFragment())
                }
            }

            override fun onPageChange(index: Int, type: InitDataVo.MenuItem) {
                showPage(type)
            }
        }
        root.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val fl = FrameLayout(c)
        fl.id = containerId
        // Zero height with weight 1 makes the frame take all the height the header leaves.
        root.addView(fl, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the home page before any tab is chosen.
        showPage(null)
    }

    private fun showPage(item: InitDataVo.MenuItem?) {
        val url = item?.jump_target
        // Order decides the key: a known page_type wins over a web jump_target, which wins over
        // extend_id. A tab with page_type "bt" gives "bt"; one with extend_id 12 and no known type
        // or web address gives "extend12"; and one with none of these falls back to the shared
        // "recommend" page.
        val key = when {
            item == null -> "recommend"
            item.page_type in PAGES -> item.page_type
            url != null && url.startsWith("http") -> url
            item.extend_id != 0 -> "extend" + item.extend_id
            else -> "recommend"
        }
        val page = pages.getOrPut(key) {
            when (key) {
                "recommend" -> if (AppBuildConfig.MILU) MLComposeFragment() else RecommendPageFragment()
                "selected" -> XYGameListFragment()
                "h5" -> JPHYGameListFragment()
                "ranking" -> PHBGameListFragment()
                "bt" -> BTIndexFragment()
                "discount" -> LDMainGamePageFragment()
                "video" -> VideoFragment()
                // Matches only when the key is the web address itself. item!! below is reached
                // only with a non-null item, since a null item always maps to "recommend".
                url -> UrlPageFragment.newInstance(key)
                else -> JPGameListFragment.newInstance(
                    TitleBean(item!!.title ?: "", true, item.extend_id, item.slider_id, item.extend_id.toString())
                )
            }
        }
        // Re-selecting the shown tab changes nothing.
        if (page === current) return
        val t = childFragmentManager.beginTransaction()
        current?.let { t.hide(it) }
        // A page is added once, tagged with its key, and only shown on later visits.
        if (page.isAdded) t.show(page) else t.add(containerId, page, key)
        // Allowing state loss lets a switch happen after state is saved, at the cost of that
        // change not being kept in the saved state.
        t.commitAllowingStateLoss()
        current = page
    }

    companion object {
        private val PAGES = setOf("selected", "h5", "ranking", "bt", "discount", "video")
    }

    /** Scrolls the shown list back to its first row. */
    fun backToRecyclerTop() {
        (current as? BaseListFragment<*>)?.mRecyclerView?.scrollToPosition(0)
    }
}
