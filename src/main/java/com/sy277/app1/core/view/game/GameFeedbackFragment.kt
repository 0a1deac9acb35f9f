/*
 * Builds and submits a feedback report for the game held in the shared companion vo. The user
 * picks problem categories from a two-column list and types a description and a contact. Up to
 * four images arrive from a picker through onActivityResult and sit in a thumbnail grid that keeps
 * an "add" cell while there is room. On commit, the text, game name and id, and device string are
 * joined into one '#'-separated string. Oversized images abort the commit; the others are
 * compressed with Luban and then passed, with the text, to the view model's submitComment.
 */
package com.sy277.app1.core.view.game

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.ThumbnailBean
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.tool.utilcode.ConstUtils
import com.sy277.app.core.tool.utilcode.FileUtils
import com.sy277.app.core.view.community.comment.ThumbnailAdapter
import com.sy277.app.core.vm.community.comment.CommentViewModel
import com.sy277.app.databinding.FragmentGameFeedbackBinding
import com.sy277.app.glide.GlideUtils
import java.io.File
import me.shaohui.advancedluban.Luban
import me.shaohui.advancedluban.OnMultiCompressListener

@Suppress("UNREACHABLE_CODE")
class GameFeedbackFragment : BaseFragment<CommentViewModel>() {
    lateinit var vb: FragmentGameFeedbackBinding
    lateinit var pAdapter: ProblemAdapter

    companion object{
        /**
         * Shared by every instance and read in initView and sentCommentAction, so it must be set
         * before the fragment is shown. When it is null the header stays empty and the report
         * falls back to "无名" and id 0.
         */
        var vo: GameInfoVo?=null
    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_feedback
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    /**
     * Brand, model and release joined by '#', for example "BRAND#MODEL#13". It is embedded as is
     * in the submitted text, so it adds extra '#' fields there.
     */
    var mobileInfo = ""
    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(R.string.yijianfankui)
        // Every later vb access depends on this binding, so the init calls below must run after
        // it.
        vb = FragmentGameFeedbackBinding.bind(rootView)
        vo?.let {
            GlideUtils.loadRoundImage(_mActivity, it.gameicon, vb.icon)
            vb.tvGameName.text = "${getS(R.string.youxi)}: ${it.gamename_a}"
        }

        mobileInfo =
            "${Build.BRAND}#${Build.MODEL}#${Build.VERSION.RELEASE}"
        // The on-screen copy uses " - " separators, while mobileInfo uses '#'.
        vb.tvMobileInfo.text= "手机型号: ${Build.BRAND} - ${Build.MODEL} - ${Build.VERSION.RELEASE}"
        vb.tvCommit.setOnClickListener {
            sentCommentAction()
        }
        initProblemsList()
        initList()
    }

    private fun initProblemsList() {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.rlv.layoutManager = manager
        pAdapter = ProblemAdapter()
        vb.rlv.adapter = pAdapter
        pAdapter.data.add("游戏质量或内容问题")
        pAdapter.data.add("平台内容错误或垃圾信息")
        pAdapter.data.add("游戏下载速度问题")
        pAdapter.data.add("游戏流畅问题")
        pAdapter.data.add("收到恶意攻击或发行不良内容")
        pAdapter.data.add("无法安装")
        pAdapter.data.add("其他")
        pAdapter.notifyDataSetChanged()
        // Each selection change replaces mSet and overwrites the description field with the set's
        // toString, such as "[无法安装, 其他]", which discards any typed text. HashSet order is not
        // fixed.
        pAdapter.c=object : ProblemAdapter.ProblemClickListener {
            override fun callback(set: HashSet<String>) {
                mSet=set
                vb.et.setText(set.toString())
            }
        }
    }
    private var mSet: HashSet<String>? = null

    /**
     * Four image slots. The adapter list holds up to this many images plus, while there is room,
     * one add cell.
     */
    private val maxPicCount = 4
    private var mThumbnailAdapter: ThumbnailAdapter? = null

    private fun initList() {
        val manager = GridLayoutManager(_mActivity, 4)
        vb.rlvPic.layoutManager = manager
        val list = mutableListOf<ThumbnailBean>()
        val addMap = ThumbnailBean()
        // type 1 marks the add placeholder, which sentCommentAction skips when collecting files.
        addMap.type = 1
        list.add(addMap)
        mThumbnailAdapter = ThumbnailAdapter(this, list, maxPicCount)
        vb.rlvPic.adapter = mThumbnailAdapter
    }

    /**
     * The bean argument is ignored. The item is removed by position, and refreshThumbnails then
     * restores the add cell if it is missing.
     */
    fun  picDelete(thumbnailBean: ThumbnailBean, position: Int){
        deleteThumbnailItem(position)
        refreshThumbnails()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 17 is the picker request code; the paths come in the "select_result" extra. The !!
        // throws if that extra is absent.
        if (requestCode == 17) {
            if (data != null) {
                val selectList = data.getStringArrayListExtra("select_result")
                val list = mutableListOf<ThumbnailBean>()
                selectList!!.forEach { path ->
                    val tb = ThumbnailBean()
                    tb.type = 0
                    tb.imageType = 0
                    tb.localUrl = path
                    list.add(tb)
                }
                mThumbnailAdapter?.addAllFirst(list)
                mThumbnailAdapter?.notifyDataSetChanged()
                refreshThumbnails()
            }
        }
    }

    //删除或添加缩略图更新
    private fun refreshThumbnails() {
        // The elvis is evaluated before >=, so a null adapter counts as 0. With 4 images plus the
        // add cell, itemCount is 5, which is at least 5, so the entry at index 4 is removed. Only
        // one entry is removed per call.
        if (mThumbnailAdapter?.itemCount ?: 0 >= maxPicCount + 1) {
            deleteThumbnailItem(maxPicCount)
        } else {
            if (mThumbnailAdapter == null || !mThumbnailAdapter!!.isContainsAdd) {
                val addMap = ThumbnailBean()
                addMap.type = 1
                mThumbnailAdapter?.add(addMap)
                mThumbnailAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun deleteThumbnailItem(i: Int) {
        mThumbnailAdapter?.deleteItem(i)
        mThumbnailAdapter?.notifyDataSetChanged()
    }

    //提交评论
    private fun sentCommentAction() {
        // The return inside this inline run leaves sentCommentAction itself, so nothing is
        // submitted when the trimmed text is empty.
        val tempContent: String = vb.et.text.toString().run {
            val str = this.trim()
            if (str.isEmpty()) {
                ToastT.warning(getS(R.string.qingshuruyouxiwenti))
                return
            }
            str
        }
        "游戏名#${vo?.gamename_a ?: "无名"}#游戏id${vo?.gameid ?: 0}#手机型号#${mobileInfo}#问题#${tempContent}".apply {
            val contents = this+"#联系方式#${vb.etContact.text.toString().trim().ifEmpty { "未填写" }}"
            // If the adapter was never created, the method exits without submitting.
            mThumbnailAdapter ?: return
            val list = mThumbnailAdapter?.datas ?: listOf()
            val fileList = mutableListOf<File>()
            var i = 0
            val length = list.size
            while (i < length) {
                val thumbnailBean = list[i]
                // Only local images are uploaded; the add cell (type 1) and imageType 1 entries
                // are passed over.
                if (thumbnailBean.type == 1 || thumbnailBean.imageType == 1) {
                    i++
                    continue
                }
                val f = File(thumbnailBean.localUrl)
                // toInt truncates the size, so the check trips only when the whole-MB part exceeds
                // 3; a 3.9 MB file passes.
                if (FileUtils.getFileSize(f, ConstUtils.MemoryUnit.MB).toInt() > 3) {
                    // i indexes the adapter list, so the number shown counts skipped entries too.
                    ToastT.warning("${getS(R.string.di)}${i+1}${getS(R.string.zhangtupiandaxiaochaoguole3mb)}")
                    return
                }
                fileList.add(f)
                i++
            }

            compressAction(contents, fileList)
        }
    }


    private fun compressAction(comments: String, localPathList: List<File>?) {
        if (localPathList == null) return
        // With no images, submission happens at once, without the compression loading message.
        if (localPathList.isEmpty()) {
            commit(comments, localPathList)
            return
        }
        loading(getS(R.string.tupianyasuozhongdian))
        Luban.compress(_mActivity, localPathList)
            .putGear(Luban.THIRD_GEAR)
            .setMaxSize(200)
            .launch(object : OnMultiCompressListener {
                override fun onSuccess(fileList: List<File>) {
                    commit(comments, fileList)
                }

                // On a compression failure the stack trace is printed and the original images are submitted.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    commit(comments, localPathList)
                }

                override fun onStart() {

                }
            })
    }
    //提交评论
    private fun commit(comment: String, files: List<File>?) {
        // On an OK state, the fragment shows a toast and pops. Otherwise it shows the server msg,
        // or "提交失败" when there is none, and stays open.
        mViewModel?.submitComment("383", comment, null, files, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data?.isStateOK == true) {
                    ToastT.success("提交成功")
                    pop()

                } else {
                    val msg = (data?.msg) ?: "提交失败"
                    ToastT.success(msg)
                }
            }

        })
    }
    /**
     * Returns null, so this fragment supplies no state event key.
     */
    override fun getStateEventKey(): Any? {
        return null
    }
}
