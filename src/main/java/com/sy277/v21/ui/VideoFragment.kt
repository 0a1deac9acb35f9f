/*
 * Shows a vertical video feed, one item per screen, and handles likes, coupon claims, comments,
 * sharing and bullet-comment overlays. Setup happens in onLazyInitView. It fills the adapter from
 * AppModel.videoCache or requests a page, attaches the adapter callbacks, and installs a
 * ViewPagerLayoutManager whose page events drive playback, overlays and paging. The fields page,
 * lastPage and isNotify are shared across these callbacks. isNotify makes the next qualifying page
 * release restart playback instead of stopping all videos.
 */
package com.sy277.v21.ui

import android.os.Bundle
import android.widget.ImageView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStdWifi

import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.main.MainActivity
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.FragmentVideioBinding
import com.sy277.app.network.utils.ChannelUtils
import com.sy277.app1.AppModel
import com.sy277.app1.utils.ShareUtils
import com.sy277.v21.data.VideoData
import com.sy277.v21.data.VideoItemBean
import com.sy277.v21.ui.adapter.VideoAdapter
import com.sy277.v21.ui.danmu.DMView
import com.sy277.v21.ui.widget.OnViewPagerListener
import com.sy277.v21.ui.widget.ViewPagerLayoutManager

import java.util.ArrayList

/**
 * 视频推广
 */
class VideoFragment : BaseFragment<GameViewModel>() {
    /**
     * Stays null until onLazyInitView binds the root view, so the helper methods do nothing before
     * that.
     */
    private var vb: FragmentVideioBinding? = null
    /**
     * Starts at -1 so that the first selection, even of position 0, counts as a change and starts
     * playback.
     */
    private var lastPage: Int = -1
    /**
     * Requested page number; it is incremented before each initData call after the first.
     */
    var page: Int = 1

    var videoAdapter: VideoAdapter? = null
    var isNotify: Boolean = false
    var isNoMore: Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_videio
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showSuccess()
        vb = FragmentVideioBinding.bind(rootView)
        vb?.let { it ->
            val dataList: MutableList<VideoItemBean> = ArrayList()
            // A non-empty cache skips the initial request. If the cache is empty, page 1 loads
            // here and onInitComplete then moves on to page 2.
            if (AppModel.videoCache?.isNotEmpty() == true) {
                dataList.addAll(AppModel.videoCache!!)
            } else {
                initData()
            }
            videoAdapter = VideoAdapter()
            videoAdapter?.data = dataList
            videoAdapter?.shareCB = {
                ShareUtils().share(_mActivity, getS(R.string.share_content).replace("#", getS(R.string.app_name)) + "https://app.example/?tgid=" + ChannelUtils.getTgid())
            }
            // Sends a favorite request with game id 0 when gameid is null; the second argument is
            // always 1.
            videoAdapter?.likeCB = { game: VideoItemBean, position: Int ->
                mViewModel?.setGameFavorite(game.gameid ?: 0, 1, object : OnBaseCallback<BaseVo>() {
                    override fun onSuccess(data: BaseVo) {
                        if (data.isStateOK) {
                            // Stays null if the count was null; otherwise it is raised by one
                            // locally, without reloading the item.
                            game.favorite_count = game.favorite_count?.plus(1)
                            game.is_favorite = 1
                            // Tells the next onPageRelease to call play() rather than release all
                            // videos and the overlay.
                            isNotify = true
                            videoAdapter?.notifyItemChanged(position)
                        } else {
                            Toaster.show(data.msg)
                        }
                    }
                })
            }
            videoAdapter?.commonCB = { item,position->
                if(_mActivity!=null && _mActivity is MainActivity){
                    (_mActivity as MainActivity).showCommentDialog(item)
                }
            }

            videoAdapter?.couponCB = { coupon: CouponListVo.DataBean, position: Int ->
                if(coupon.status == 1){
                    // A null or non-numeric coupon_id is sent as 0.
                    mViewModel.getCoupon(coupon.coupon_id?.toIntOrNull()?:0, object : OnBaseCallback<BaseVo>() {
                        override fun onSuccess(data: BaseVo?) {
                            if (data != null && data.isStateOK) {
                                Toaster.show("领取成功")
                                coupon.setStatus(10)
                                isNotify = true
                                videoAdapter?.notifyItemChanged(position)
                            } else {
                                Toaster.show(data?.msg ?: "领取失败")
                            }
                        }
                    })
                }else{
                    Toaster.show("你已经领过了")
                }


            }
            val manager = ViewPagerLayoutManager(_mActivity, 1)
            it.rlv.layoutManager = manager
            it.rlv.adapter = videoAdapter
            manager.setOnViewPagerListener(object : OnViewPagerListener {
                override fun onInitComplete() {
                    // Builds the overlay for the first item once the layout is ready, then
                    // requests the next page.
                    setDM(0)
                    page++
                    initData()
                }

                override fun onPageRelease(isNext: Boolean, position: Int) {
                    // Ignores releases for the position already recorded as selected.
                    if (lastPage != position) {
                        if (isNotify) {
                            isNotify = false
                            play()
                        }else{
                            Jzvd.releaseAllVideos()
                            releaseDM()
                        }
                    }
                }

                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    if (lastPage != position) {
                        play()
                        setDM(position)
                        lastPage = position
                    }
                    // Prefetch threshold: with 10 items, selecting position 7 or later bumps page
                    // and requests more. Every qualifying selection repeats this.
                    if (position > (videoAdapter?.itemCount ?: 0) - 4) {
                        page++
                        initData()
                    }
                }
            })
            if (AppModel.couponCache?.isNotEmpty() == true) {
                // The coupon list is a static on VideoAdapter, so every adapter instance shares
                // it.
                VideoAdapter.couponList = AppModel.couponCache!!
            } else {
                //获取券包
                getCoupon()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only hiding stops playback; showing again does not resume it here.
        if (hidden) {
            Jzvd.releaseAllVideos()
        }
    }

    private fun play() {
        // Acts on child 0 of the list, which is treated as the visible page under this layout
        // manager.
        vb?.rlv?.getChildAt(0)?.findViewById<JzvdStdWifi>(R.id.player)?.startVideoAfterPreloading()
    }

    private fun releaseDM(){
        try {
            // Any exception from pausing the overlay is swallowed.
            vb?.rlv?.getChildAt(0)?.findViewById<DMView>(R.id.dmView)?.pause()
        }catch (e:Exception){

        }
    }
    private fun setDM(p:Int){
        val dmView = vb?.rlv?.getChildAt(0)?.findViewById<DMView>(R.id.dmView)
        val ivDanMuSwitch = vb?.rlv?.getChildAt(0)?.findViewById<ImageView>(R.id.ivDanMuSwitch)
        // Reads the shared static switch on VideoAdapter and sets the icon to match it.
        if(VideoAdapter.isDMOpen){
            ivDanMuSwitch?.setImageResource(R.mipmap.video_danmu_open)
            val mList = arrayListOf<String>()
            videoAdapter?.data?.get(p)?.comment_list?.forEach {
                // A comment with null content becomes an empty string, so each comment still takes
                // one slot.
                mList.add(it.content?:"")
            }
            dmView?.setData(mList)
        }else{
            ivDanMuSwitch?.setImageResource(R.mipmap.video_danmu_close)
            dmView?.pause()
        }
    }

    private fun getCoupon() {
        mViewModel.getVideoCoupon(object : OnBaseCallback<CouponListVo>() {
            override fun onSuccess(data: CouponListVo?) {
                // A missing list becomes empty, replacing any previous coupons; nothing happens
                // unless onSuccess is called.
                val coupon_list_mall = data?.data?.coupon_list_mall ?: arrayListOf()
                VideoAdapter.couponList = coupon_list_mall
            }
        })
    }

    private fun initData() {
        mViewModel.getVideoList(page, object : OnBaseCallback<VideoData>() {
            override fun onSuccess(data: VideoData?) {
                // Data is appended only on an OK state with a non-empty list. Otherwise page stays
                // incremented.
                if(data?.isStateOK == true){
                    data.data?.list?.let {
                        if(it.isNotEmpty()){
                            // The old size is the insert position: 10 existing items plus 5 new
                            // ones notify positions 10 to 14.
                            val start = videoAdapter?.data?.size ?: 0
                            (videoAdapter?.data as MutableList<VideoItemBean>?)?.addAll(it)
                            videoAdapter?.notifyItemRangeInserted(start, it.size)
                        }
                    }
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Stopping releases both the video players and the current overlay.
        Jzvd.releaseAllVideos()
        releaseDM()
    }

    override fun getStateEventKey(): Void? {
        // Returns null, so no state event key is supplied.
        return null
    }
}
