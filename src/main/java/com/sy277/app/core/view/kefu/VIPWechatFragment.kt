/*
 * Shows a VIP customer-service image and lets the user save it to the photo album. The image URL
 * is read from MMKV key "VIP_SERVICE" with a built-in default. A local copy is looked up under
 * "VIP_SERVICE_PIC_" plus that URL. If the copy exists it is shown directly; otherwise Glide
 * downloads the image, copies it into the external cache directory, records the path in MMKV and
 * shows it. The save button depends on localPath, which only these two load paths set.
 */
package com.sy277.app.core.view.kefu

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.vm.kefu.KefuViewModel
import com.sy277.app.databinding.FragmentVipWechatBinding
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * 客服页面
 */
class VIPWechatFragment : BaseFragment<KefuViewModel>() {
    /**
     * Holds the path of the local image file once one is known; while it is empty, tapping save
     * only shows vip_toast3.
     */
    var localPath = ""
    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_vip_wechat
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.weixinkefu))
        val binding = FragmentVipWechatBinding.bind(rootView)
        val kefuPic =
            MMKV.defaultMMKV().decodeString("VIP_SERVICE", "https://p1.image-host.example/common/vip_kefu_pic.jpg")

        // The key embeds the URL, so changing the VIP_SERVICE URL misses the old entry and forces
        // a fresh download.
        val kefuPicCache = MMKV.defaultMMKV().decodeString("VIP_SERVICE_PIC_" + kefuPic, "")
        val file = File(kefuPicCache)
        binding.btnSave.setOnClickListener {
            if (!TextUtils.isEmpty(localPath)) {
                // Reads the local file back into a Bitmap and re-encodes it as JPEG at quality
                // 100; success is judged by the returned file existing.
                val saveUri = ImageUtils.save2Album(
                    ImageUtils.getBitmap(
                        File(
                            localPath
                        )
                    ), Bitmap.CompressFormat.JPEG, 100
                )
                if (saveUri != null && saveUri.exists()) {
                    Toaster.show(getS(R.string.vip_toast1))
                } else {
                    Toaster.show(getS(R.string.vip_toast2))
                }
            } else {
                Toaster.show(getS(R.string.vip_toast3))
            }
        }
        // If the recorded copy has been removed, for example by a cache clear, the else branch
        // downloads and records it again.
        if (file.exists()) {
            localPath = file.absolutePath
            Glide.with(_mActivity).load(file).into(binding.iv)
        } else {
            // downloadOnly yields a File rather than a drawable, and preload starts the request
            // without a view target, so the result arrives only through this listener.
            Glide.with(_mActivity).downloadOnly().load(kefuPic)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; localPath stays empty,
                        // so save keeps reporting vip_toast3.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        //把下载下来的图片文件拷贝到指定路径
                        val encryptMD5ToString = EncryptUtils.encryptMD5ToString(kefuPic) ?: "nothing"
                        // The file name is the MD5 of the URL, so the same URL always maps to the
                        // same cache file name.
                        val copy = File(
                            _mActivity.externalCacheDir,
                            "$encryptMD5ToString.jpg"
                        )
                        FileUtils.copy(resource, copy)
                        localPath = copy.absolutePath
                        Log.e("EEE", localPath)
                        MMKV.defaultMMKV().encode(
                            "VIP_SERVICE_PIC_" + kefuPic,
                            localPath
                        )
                        Glide.with(_mActivity).load(copy).into(binding.iv)
                        // Returning true marks the resource as handled, since the image is
                        // displayed above from the copied file.
                        return true
                    }
                })
                .preload()
        }
    }

    override fun getStateEventKey(): Nothing? {
        return null
    }
}
