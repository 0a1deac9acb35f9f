/*
 * Shows a titled, scrollable list of customer-service entries and can open it scrolled to a chosen
 * entry. newInstance packs the title, start position and a copied list into the fragment
 * arguments. initView binds the layout and then calls doInitOnCreate, which reads those arguments
 * back and attaches a LinearLayoutManager and a KefuItemAdapter to the RecyclerView.
 * KefuItemAdapter hands each entry to a KefuItemHolder, which writes its title and content into
 * the row views.
 */
package com.sy277.app.core.view.kefu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.kefu.KefuItemBean
import com.sy277.app.core.data.model.kefu.NewKeFuViewModel
import com.sy277.app.databinding.FragmentKefuItemBinding

class KefuItemFragment: BaseFragment<NewKeFuViewModel>() {
    lateinit var vb:FragmentKefuItemBinding
    override fun getLayoutResId(): Int {
         return R.layout.fragment_kefu_item
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.kefuzhongxin), true)
        setTitleBottomLine(View.GONE)
        // vb must be bound before doInitOnCreate runs, because that method reads vb.rlv, and
        // reading a lateinit property before it is set throws.
        vb = FragmentKefuItemBinding.bind(rootView)
        doInitOnCreate()
    }

    private fun doInitOnCreate() {
        mTitle = arguments?.getString("title") ?: ""
        // Missing arguments fall back to position 0, the top of the list; only -1 skips the scroll
        // below.
        position = arguments?.getInt("position",0) ?: 0
        itemsBeans = arguments?.getParcelableArrayList("itemsBeans")
        setTitle(mTitle)
        mRecyclerView = vb.rlv
        val linearLayoutManager =
            LinearLayoutManager(_mActivity)
        mRecyclerView?.setLayoutManager(linearLayoutManager)
        val mAdapter = KefuItemAdapter(itemsBeans)
        mRecyclerView?.setAdapter(mAdapter)
        if (position != -1) {
            mAdapter.notifyDataSetChanged()
            // An offset of 0 puts the target row at the top edge, so position 3 shows the fourth
            // entry first.
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    private var mRecyclerView: RecyclerView? = null
    private var position:Int = 0
    var itemsBeans:ArrayList<KefuItemBean.ItemsBean>? = null

    class KefuItemAdapter(var itemsBeans: ArrayList<KefuItemBean.ItemsBean>?): RecyclerView.Adapter<KefuItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KefuItemHolder {
            return KefuItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_kefu_detail, null))
        }

        override fun onBindViewHolder(holder: KefuItemHolder, position: Int) {
            // A null list or null entry skips setData, so a recycled holder keeps the text it
            // showed last.
            itemsBeans?.get(position)?.let {
                holder.setData(it)
            }
        }

        override fun getItemCount(): Int {
            // A null list reports zero rows, so onBindViewHolder is never called for it.
            return itemsBeans?.size ?: 0
        }

    }

    class KefuItemHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes construction throw at once if the item layout lacks one of these ids.
         */
        private val mViewTag: View = itemView.findViewById<View>(R.id.view_tag)!!
        private val mTvTitle: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
        private val mTvContent: TextView = itemView.findViewById<TextView>(R.id.tv_content)!!
        init {
            val bg = GradientDrawable()
            //5: 圆角大小
            bg.cornerRadius = 5f * ScreenUtils.getScreenDensity()
            bg.setColor(ContextCompat.getColor(Utils.getApp(),R.color.colorPrimary))
            mViewTag.background = bg
        }
        fun setData(itemsBean:KefuItemBean.ItemsBean?) {
            itemsBean?.let {
                mTvTitle.text = it.title1
                mTvContent.text = it.content
            }
        }
    }

    private var mTitle:String = ""
    companion object {
        fun newInstance(title:String, position: Int, itemsBeans:List<KefuItemBean.ItemsBean>?): KefuItemFragment {
            val fragment = KefuItemFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putInt("position", position)
            itemsBeans?.let {
                // The list is copied because putParcelableArrayList needs an ArrayList; with a
                // null input the key is never written, so the fragment reads null and shows an
                // empty list.
                val list = ArrayList<KefuItemBean.ItemsBean>()
                list.addAll(it)
                bundle.putParcelableArrayList("itemsBeans", list)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
