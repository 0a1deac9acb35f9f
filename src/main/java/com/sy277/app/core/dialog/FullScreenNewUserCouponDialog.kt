/*
 * Lists new-user coupons in a vertical RecyclerView inside a full-screen, transparent-backed
 * dialog. onCreate inflates the layout, binds mList through NewUserAdapter and wires three
 * controls. The get button calls the optional DlgCb and then dismisses, the close button only
 * dismisses, and the checkbox saves a preference in the default MMKV store.
 */
package com.sy277.app.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager

import com.sy277.app.R
import com.sy277.app.core.data.model.user.NewUserCouponVo
import com.sy277.app.databinding.DialogNewUserCouponFullscreenBinding
import com.tencent.mmkv.MMKV

class FullScreenNewUserCouponDialog(
    context: Context,
    list: List<NewUserCouponVo.ListDataBean>,
    onDismissListener: DlgCb?,
) : Dialog(context) {

    var mContext: Context = context
    var mList: List<NewUserCouponVo.ListDataBean> = list
    var mListener: DlgCb? = onDismissListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)

            val binding: DialogNewUserCouponFullscreenBinding =
                DialogNewUserCouponFullscreenBinding.inflate(
                    getWindow()!!.layoutInflater, null, false
                )

            val root: View = binding.getRoot()

            setContentView(root)   //加载自定义view
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // The adapter is built once from the list held at this moment, so assigning a new list
            // to mList afterwards does not reach it.
            val adapter = NewUserAdapter(R.layout.item_layout_dlg_new_user_gift, mList)

            binding.iBtnClose.setOnClickListener { dismiss() }

            binding.xRlv.layoutManager = LinearLayoutManager(mContext)
            binding.xRlv.adapter = adapter

            // mListener may be null; in that case a tap only dismisses the dialog.
            binding.ivBtnGet.setOnClickListener {
                mListener?.doIt()
                dismiss()
            }

            // Each toggle writes NOT_SHOW_NEW_USER_DIALOG at once, so unchecking stores false
            // again. The value is kept even if the dialog is closed without tapping get, and
            // nothing in this class reads it back.
            binding.cbNoShow.setOnCheckedChangeListener { _, isChecked ->
                MMKV.defaultMMKV().encode("NOT_SHOW_NEW_USER_DIALOG", isChecked)
            }


        }
    }
}
