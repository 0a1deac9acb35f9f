/*
 * Shows one guide article. It reads the article id from the arguments and requests the article
 * through the view model. The header is filled with the game's name, icon and a tap target that
 * opens the game's detail page. The article body is then turned into typed rows for a single
 * adapter, which maps each row class to its holder, so the order in which rows are added is the
 * order they are shown. The body is split on newlines. Each line's HTML-stripped text becomes a
 * GuideS row, followed by a GuideP row for every image URL the regex finds in that line.
 */
package com.sy277.app1.core.view.game

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.FragmentGuideInfoBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.holder.GuideActivateHolder
import com.sy277.app1.core.view.game.holder.GuideImageHolder
import com.sy277.app1.core.view.game.holder.GuidePHolder
import com.sy277.app1.core.view.game.holder.GuideTitleHolder
import com.sy277.app1.model.game.GameGuideInfoVo
import com.sy277.app1.model.game.GameGuideItemVo
import com.sy277.app1.model.game.GuideA
import com.sy277.app1.model.game.GuideP
import com.sy277.app1.model.game.GuideS
import com.sy277.app1.model.game.GuideT
import org.jsoup.Jsoup

class GameGuideInfoFragment:BaseFragment<GameViewModel>() {

    private var newsId=0
    lateinit var b:FragmentGuideInfoBinding
    lateinit var mAdapter:BaseRecyclerAdapter<Any>

    //regex to find img url
    private val regex= Regex("""http(s)?://(\w*\.)+\w+(/\w+)+\.(png|jpeg|jpg|gif|bmp|webp|ico)""")

    override fun getLayoutResId(): Int {
        return R.layout.fragment_guide_info
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        // A missing argument leaves newsId at 0, and getData then sends no request.
        newsId=arguments?.getInt("news_id",0)?:0
        initActionBackBarAndTitle(getS(R.string.youxigonglue))
        b= FragmentGuideInfoBinding.bind(rootView)
        // Both paging gestures are turned off because the whole article arrives in one response.
        b.xRlv.setLoadingMoreEnabled(false)
        b.xRlv.setPullRefreshEnabled(false)
        b.xRlv.layoutManager=LinearLayoutManager(_mActivity!!)
        // Rows are matched to holders by class. The adapter is tagged with this fragment under
        // R.id.tag_fragment.
        mAdapter=BaseRecyclerAdapter.Builder<Any>()
            .bind(GuideS::class.java,GuidePHolder(_mActivity!!))
            .bind(GuideP::class.java,GuideImageHolder(_mActivity!!))
            .bind(GuideT::class.java,GuideTitleHolder(_mActivity!!))
            .bind(GuideA::class.java, GuideActivateHolder(_mActivity!!))
            .build()
            .setTag(R.id.tag_fragment,this)
        b.xRlv.adapter=mAdapter
        getData()
    }

    private fun getData(){
        if(newsId==0) return
        mViewModel?.getGuideData(newsId, object : OnBaseCallback<GameGuideInfoVo>(){
            override fun onSuccess(data: GameGuideInfoVo?) {
                // The response is dropped silently unless both info and gameinfo are present. Only
                // then is isStateOK checked, so the error toast needs both parts too.
                if(data !=null && data.data?.info!=null && data.data?.gameinfo!=null) {
                    if (data.isStateOK) {
                        b.tvName.text = data.data?.gameinfo?.gamename_a ?: ""

                        // The second name line works like this: an empty name with game_type 3
                        // shows "H5游戏"; an empty name with any other type hides the line; a name X
                        // with type 3 shows "X H5游戏"; otherwise it shows X.
                        data.data?.gameinfo?.gamename_b.let { name ->
                            if (name.isNullOrEmpty()) {
                                data.data?.gameinfo?.game_type.let {
                                    if (it == 3) {
                                        b.tvName2.visibility = View.VISIBLE
                                        b.tvName2.text = ("H5游戏")
                                    } else
                                        b.tvName2.visibility = View.GONE
                                }
                            } else {
                                b.tvName2.visibility = View.VISIBLE
                                data.data?.gameinfo?.game_type.let {
                                    if (it == 3)
                                        b.tvName2.text = "${name} H5游戏"
                                    else b.tvName2.text = name
                                }
                            }
                        }

                        //icon
                        GlideUtils.loadRoundImage(_mActivity!!,data.data!!.gameinfo!!.gameicon,b.iv)

                        data.data?.gameinfo?.let {
                            b.v.setOnClickListener { v ->
                                goGameDetail(it.gameid, it.game_type)
                            }
                        }
                        // The body rows are built only after the header views are filled.
                        setUI(data.data!!.info!!, data.data!!.gameinfo!!)
                    } else {
                        ToastT.error(data.msg ?: "error")
                    }
                }
            }
        })
    }

    private fun setUI(vo:GameGuideItemVo,g:GameInfoVo){
        // Clearing first keeps a repeated setUI call from appending a second copy of the article.
        mAdapter.clear()
        // The title row always comes first. A GuideA row follows only when extend_1 is non-empty,
        // and the body rows come after that.
        mAdapter.addData(GuideT(vo.title,vo.xiaobian,vo.fabutime,vo.hits))
        if(vo.extend_1!=null && vo.extend_1!!.isNotEmpty()){
            mAdapter.addData(GuideA(vo.extend_1?:""))
        }
        doSplit(vo.content?:"")
        // The list is notified once, after all rows have been added.
        mAdapter.notifyDataSetChanged()
    }

    private fun doSplit(str:String){
        val s=str.split("\n")
        for (item in s) {
            // Each line is parsed on its own. A line holding only an <img> tag has empty text, so
            // it adds image rows and no text row.
            val text= Jsoup.parse(item).body().text()
            if (text.isNotEmpty())mAdapter.addData(GuideS(text))
            findUrls(item)
        }
    }

    private fun findUrls(txt:String){
        // The search runs on the raw line, so URLs inside tag attributes are found too. They are
        // added in the order they appear, after that line's text row.
        val result= regex.findAll(txt)
        result.forEach {
            mAdapter.addData(GuideP(it.value))
        }
    }

    companion object{
        fun newInstance(id:Int):GameGuideInfoFragment{
            val f=GameGuideInfoFragment()
            val b=Bundle()
            b.putInt("news_id",id)
            f.arguments=b
            return f
        }
    }

}
