/*
 * Shows one game's gift cards, passed in as a JSON string argument and split into two groups by
 * card_type. Only one group is on screen at a time, under a title row. newInstance writes the list
 * into the "list" argument with Gson. onLazyInitView parses it back, fills nCardList and
 * pCardList, stores their sizes in CardListTitleHolder's static counters and renders the nCardList
 * group. A BooleanEvent then switches groups through notifyTabChanged. getCardInfo and
 * getTaoCardInfo share the same login and ID-card checks, and both show their result through one
 * lazily created CardDialogHelper.
 */
package com.sy277.app1.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GetCardInfoVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.nodata.NoMoreDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.PayCardInfoFragment
import com.sy277.app.core.view.game.dialog.CardDialogHelper
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.view.user.welfare.GameWelfareFragment
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.game.BooleanEvent
import com.sy277.app1.core.view.game.holder.CardListHolder
import com.sy277.app1.core.view.game.holder.CardListTitleHolder
import com.sy277.app1.model.game.GameCardTitleVo
import java.lang.reflect.Type
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardListFragment : BaseListFragment<GameViewModel>() {
    /**
     * Cards whose card_type is anything other than 2. Filled once in onLazyInitView and shown when
     * the group flag is true.
     */
    private val nCardList = mutableListOf<GameInfoVo.CardlistBean>()
    /**
     * Cards whose card_type is 2. Shown when the group flag is false.
     */
    private val pCardList = mutableListOf<GameInfoVo.CardlistBean>()
    /**
     * Created on the first successful card request and then reused by both getCardInfo and
     * getTaoCardInfo.
     */
    private var cardDialogHelper: CardDialogHelper? = null

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        // Every object added to the list is drawn by the holder bound to its class here, so each
        // item type added later needs a binding. The fragment itself is attached to the adapter
        // under R.id.tag_fragment.
        return BaseRecyclerAdapter.Builder()
            .bind(GameCardTitleVo::class.java, CardListTitleHolder(_mActivity))
            .bind(GameInfoVo.CardlistBean::class.java, CardListHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Nothing below runs when the arguments, the "list" string, or its content is missing or
        // empty, so the screen is only set up from a non-empty JSON string.
        arguments?.run {
            getString("list")?.run {
                if (this.isNotEmpty()) {
                    flb.llRootview.setBackgroundColor(Color.WHITE)
                    initActionBackBarAndTitle("游戏礼包")
                    setListViewBackgroundColor(Color.parseColor("#f2f3f5"))
                    // The whole list arrives in the argument, so there is no further page to load.
                    setLoadingMoreEnabled(false)

                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds CardlistBean objects rather than generic maps.
                    val type: Type =
                        object : TypeToken<MutableList<GameInfoVo.CardlistBean>>() {}.type
                    val list: MutableList<GameInfoVo.CardlistBean> = Gson().fromJson(this, type)

                    // For card types [1, 2, 3], the cards of types 1 and 3 go to nCardList and the
                    // card of type 2 goes to pCardList.
                    for (bean in list) {
                        if (bean.card_type == 2)
                            pCardList.add(bean)
                        else
                            nCardList.add(bean)
                    }

                    //设置标题栏的礼包数量
                    CardListTitleHolder.normal = nCardList.size
                    CardListTitleHolder.purchase = pCardList.size

                    // Starts on the nCardList group. This must come after both lists are filled,
                    // because it copies from them.
                    notifyTabChanged(true)
                    showSuccess()
                }
            }
        }
    }

    /**
     * Sizes are in dp scaled by density. At density 3 the pill is 72 px high with a 33 px corner
     * radius, which is close to half the height and so gives rounded ends.
     */
    override fun getTitleRightView(): View {
        val tv = TextView(_mActivity)
        tv.text = getS(R.string.wodelibao)
        tv.setPadding((8 * density).toInt(), 1, (8 * density).toInt(), 1)
        tv.textSize = 13f
        tv.setTextColor(ContextCompat.getColor(_mActivity, R.color.main))
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        drawable.setStroke((0.5 * density).toInt(), ContextCompat.getColor(_mActivity, R.color.main))
        drawable.cornerRadius = 11 * density
        tv.gravity = Gravity.CENTER
        tv.background = drawable
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (24 * density).toInt())
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.setMargins(0, 0, (16 * density).toInt(), 0)
        tv.layoutParams = lp

        // The welfare screen opens only when checkLogin passes.
        tv.setOnClickListener {
            if (checkLogin())
                start(GameWelfareFragment.newInstance(1))
        }
        return tv
    }


    /**
     * EventBus delivers this on the main thread, so the list can be rebuilt directly. The event's
     * b value picks the group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBooleanEvent(be: BooleanEvent) {
        notifyTabChanged(be.b)
    }

    //分组
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyTabChanged(b: Boolean) {
        // Every call rebuilds the list from scratch. The title row always comes first, followed by
        // either the chosen group or a single empty placeholder padded 24 dp from the top. The
        // list is notified once at the end.
        clearData()
        addData(GameCardTitleVo())
        if (b) {
            if (nCardList.isNotEmpty()) {
                addAllData(nCardList)
            } else {
                addData(
                    EmptyDataVo(R.mipmap.img_empty_data_2)
                        .setLayout(2)
                        .setPaddingTop((24 * density).toInt())
                )
            }
        } else {
            if (pCardList.isNotEmpty()) {
                addAllData(pCardList)
            } else {
                addData(
                    EmptyDataVo(R.mipmap.img_empty_data_2)
                        .setLayout(2)
                        .setPaddingTop((24 * density).toInt())
                )
            }
        }
        notifyData()
    }

    /**
     * The ID-card check applies only when needRealAuth is set and AppModel.isCN() is true. In that
     * case a null or empty idcard opens the certification screen and no request is sent. The view
     * model takes gameid before cardid.
     */
    fun getCardInfo(cardid: Int, gameid: Int, needRealAuth: Boolean = false) {
        if (!checkLogin()) return
        val is163Channel = AppModel.isCN()
        if (needRealAuth && is163Channel) {
            val idcard = UserInfoModel.getInstance()?.userInfo?.idcard ?: ""
            if (TextUtils.isEmpty(idcard)) {
                startFragment(CertificationFragment.newInstance(-1))
                return
            }
        }
        mViewModel?.getCardInfo(gameid, cardid, object : OnBaseCallback<GetCardInfoVo>() {

            override fun onSuccess(vo: GetCardInfoVo?) {
                // A null response is ignored. A failed state shows its msg. An OK state with null
                // data does nothing.
                vo?.let {
                    if (it.isStateOK) {
                        if (it.data != null) {
                            if (cardDialogHelper == null) {
                                cardDialogHelper = CardDialogHelper(this@CardListFragment)
                            }
                            cardDialogHelper?.showGiftDialog(it.data.card, false, "")
                        }
                    } else {
                        ToastT.error(it.msg)
                    }
                }
            }
        })
    }

    /**
     * Runs the same login and ID-card checks as getCardInfo. It differs only in the view model
     * call and in showing showSearchCardDialog.
     */
    fun getTaoCardInfo(cardid: Int, gameid: Int, needRealAuth: Boolean = false) {
        if (!checkLogin()) return
        val is163Channel = AppModel.isCN()
        if (needRealAuth && is163Channel) {
            val idcard = UserInfoModel.getInstance()?.userInfo?.idcard ?: ""
            if (TextUtils.isEmpty(idcard)) {
                startFragment(CertificationFragment.newInstance(-1))
                return
            }
        }
        mViewModel?.getTaoCardInfo(gameid, cardid, object : OnBaseCallback<GetCardInfoVo>() {

            override fun onSuccess(vo: GetCardInfoVo?) {
                vo?.let {
                    if (it.isStateOK) {
                        if (it.data != null) {
                            if (cardDialogHelper == null) {
                                cardDialogHelper = CardDialogHelper(this@CardListFragment)
                            }
                            cardDialogHelper?.showSearchCardDialog(it.data.card, false, "")
                        }
                    } else {
                        ToastT.error(it.msg)
                    }
                }
            }
        })
    }

    //点击支付类型领取，跳转至 付费卡详情页面
    fun payCardInfo(cardlistBean: GameInfoVo.CardlistBean) {
        // No login check is done here before the detail page opens.
        start(PayCardInfoFragment.newInstance(cardlistBean))
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean {
        return true
    }

    companion object {
        /**
         * Gson writes an empty list as "[]", which is a non-empty string. So onLazyInitView still
         * builds the screen, and each group shows the empty placeholder.
         */
        fun newInstance(list: MutableList<GameInfoVo.CardlistBean>): CardListFragment {
            val f = CardListFragment()
            val b = Bundle()
            b.putString("list", Gson().toJson(list))
            f.arguments = b
            return f
        }
    }
}
