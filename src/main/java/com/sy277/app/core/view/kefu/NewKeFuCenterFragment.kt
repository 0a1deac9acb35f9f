/*
 * Builds the service centre as one flat list of rows, each either a section title or a tappable
 * entry with an optional value. The row list is always rebuilt from three sources kept in fields:
 * the contacts from getKefuInfo, the optional VIP row from getVipKefuInfo (requested only for a
 * logged-in user), and the FAQ groups read from a raw JSON resource. Each source calls showRows
 * when it arrives, so the two network answers may come back in any order. RowAdapter picks a title
 * or entry layout depending on whether a row has an action, and a tap runs that action.
 */
package com.sy277.app.core.view.kefu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.kefu.KefuItemBean
import com.sy277.app.core.data.model.kefu.NewKeFuViewModel
import com.sy277.app.core.data.model.kefu.NewKefuInfoDataVo
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.databinding.FragmentKefuItemBinding
import com.sy277.app.model.UserInfoModel

/**
 * The service centre: online chat, the contacts from kefu_info, the VIP contact when
 * vip_kefu_info grants one, and the common questions (res/raw/kefu_faq.json), each group opening
 * KefuItemFragment.
 */
class NewKeFuCenterFragment : BaseFragment<NewKeFuViewModel>() {

    /** A section title (action null) or a row with its value. */
    class Row(val title: String, val value: String?, val action: (() -> Unit)?)

    /**
     * The adapter reads this list directly. Only showRows fills it, and it clears the list first,
     * so repeated calls never duplicate rows.
     */
    private val rows = mutableListOf<Row>()
    /**
     * Empty until the kefu info request succeeds, so the first render shows only the fixed rows
     * and the FAQ.
     */
    private var contacts = listOf<Row>()
    /**
     * Set only when the VIP answer is OK and isShowVipKefu is true; otherwise no VIP row appears.
     */
    private var vipRow: Row? = null
    private var faq = listOf<KefuItemBean>()
    private lateinit var vb: FragmentKefuItemBinding

    override fun getLayoutResId(): Int = R.layout.fragment_kefu_item

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getStateEventKey(): Any? = null

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.kefuzhongxin), true)
        vb = FragmentKefuItemBinding.bind(rootView)
        // The adapter must be attached before the first showRows, because showRows notifies it.
        vb.rlv.layoutManager = LinearLayoutManager(_mActivity)
        vb.rlv.adapter = RowAdapter()
        faq = loadFaq()
        showRows()
        mViewModel?.getKefuInfo(object : OnBaseCallback<NewKefuInfoDataVo>() {
            override fun onSuccess(data: NewKefuInfoDataVo?) {
                if (data == null || !data.isStateOK) return
                contacts = contactRows(data.data)
                showRows()
            }
        })
        if (UserInfoModel.getInstance().isLogined()) {
            mViewModel?.getVipKefuInfo(object : OnBaseCallback<VipKefuInfoDataVo>() {
                override fun onSuccess(data: VipKefuInfoDataVo?) {
                    val d = data?.data
                    if (data == null || !data.isStateOK || d == null || !d.isShowVipKefu) return
                    // The row shows vip_wx, or vip_qq when vip_wx is null, and a tap opens
                    // VIPWechatFragment.
                    vipRow = Row(getS(R.string.kefu_vip), d.vip_wx ?: d.vip_qq) { start(VIPWechatFragment()) }
                    showRows()
                }
            })
        }
    }

    private fun loadFaq(): List<KefuItemBean> {
        return try {
            resources.openRawResource(R.raw.kefu_faq).bufferedReader().use {
                // Gson parses the whole resource as a JSON array of KefuItemBean.
                Gson().fromJson(it.readText(), object : TypeToken<List<KefuItemBean>>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }

    private fun contactRows(d: NewKefuInfoDataVo.DataVo?): List<Row> {
        val list = mutableListOf<Row>()
        // h5_kf is used when it is present, otherwise jy_kf. Fields are never mixed from the two.
        val kf = d?.h5_kf ?: d?.jy_kf
        // Each contact field adds a row only when it is non-null and non-empty, and tapping that
        // row copies the value to the clipboard.
        kf?.qq_num?.takeIf { it.isNotEmpty() }?.let { list.add(Row(getS(R.string.kefu_qq), it) { copy(it) }) }
        kf?.qq_qun?.takeIf { it.isNotEmpty() }?.let { list.add(Row(getS(R.string.kefu_qq_group), it) { copy(it) }) }
        kf?.wx_gzh?.takeIf { it.isNotEmpty() }?.let { list.add(Row(getS(R.string.kefu_wx_gzh), it) { copy(it) }) }
        d?.kefu_phone?.takeIf { it.isNotEmpty() }?.let {
            list.add(Row(getS(R.string.kefu_phone), it) {
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                } catch (e: Exception) {
                    copy(it)
                }
            })
        }
        d?.ts_email?.takeIf { it.isNotEmpty() }?.let { list.add(Row(getS(R.string.kefu_email), it) { copy(it) }) }
        return list
    }

    private fun copy(text: String) {
        val cm = _mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("kefu", text))
        ToastT.success(getS(R.string.kefu_copied))
    }

    private fun showRows() {
        rows.clear()
        // The order is fixed: contact title, online chat, VIP row, contacts, then the FAQ title
        // and one row per group.
        rows.add(Row(getS(R.string.kefu_contact), null, null))
        rows.add(Row(getS(R.string.kefu_online), null) { KefuUtils.toKefu(_mActivity, false) })
        vipRow?.let { rows.add(it) }
        rows.addAll(contacts)
        if (faq.isNotEmpty()) {
            rows.add(Row(getS(R.string.kefu_faq), null, null))
            faq.forEach { group ->
                rows.add(Row(group.title ?: "", null) {
                    start(KefuItemFragment.newInstance(group.title ?: "", 0, group.items))
                })
            }
        }
        vb.rlv.adapter?.notifyDataSetChanged()
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows without an action get type 0 and the title layout; all others get type 1. The click
         * on a title row invokes nothing.
         */
        override fun getItemViewType(position: Int): Int = if (rows[position].action == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (viewType == 0) R.layout.item_kefu_main_titles else R.layout.item_kefu_pro_list
            val v = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            return object : RecyclerView.ViewHolder(v) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            holder.itemView.findViewById<TextView>(R.id.tv_title)?.text = row.title
            holder.itemView.findViewById<TextView>(R.id.tv_content)?.let {
                it.text = row.value ?: ""
                // The value view is hidden for title rows and for any row whose value is null or
                // empty.
                it.visibility = if (TextUtils.isEmpty(row.value)) View.GONE else View.VISIBLE
            }
            holder.itemView.setOnClickListener { row.action?.invoke() }
        }

        override fun getItemCount(): Int = rows.size
    }
}
