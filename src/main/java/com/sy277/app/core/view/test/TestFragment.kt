/*
 * Builds a debug screen whose buttons exercise the view model's network, bitmap and update calls,
 * read device identifiers, show the Alipay version, and add or delete calendar events. initView
 * sets up the page and then bindViews, which creates the view model and binding before wiring
 * every listener, so vb and mViewModel are usable only after that call. Both calendar actions
 * route through checkCalendarPermission, which runs their callback only once read and write
 * calendar access are both granted. The device-info text and the Alipay version are filled once
 * when the view is bound, not refreshed later.
 */
package com.sy277.app.core.view.test

import android.Manifest
import android.os.Bundle
import android.view.View
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.config.OnPayConfig
import com.sy277.app.core.pay.alipay.AliPayInstance
import com.sy277.app.core.tool.ToastT
import com.sy277.app.databinding.FragmentTestBinding
import com.sy277.app.network.utils.ChannelUtils
import com.sy277.app.utils.CalendarReminderUtils
import com.sy277.app.utils.CommonUtils
import com.sy277.app.utils.YQ277DeviceHelper
import com.sy277.v33.utils.DeviceUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class TestFragment : BaseFragment<TestVM?>() {
    /**
     * Assigned in bindViews from rootView; any access before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentTestBinding

    private var isAlipay = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_test
    }


    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    /**
     * Order matters: the base setup and title run first, then bindViews needs rootView to exist
     * for the binding.
     */
    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(R.string.ceshiyemian)
        bindViews()
    }


    private fun bindViews() {
        // The view model is created here rather than supplied by the base class, so the
        // mViewModel?. calls below are non-null after this line.
        mViewModel = TestVM()
        vb = FragmentTestBinding.bind(rootView)

        vb.btnDownloadRemove.setOnClickListener {

        }

        vb.btnDownloadSpeed.setOnClickListener {

        }

        vb.btnDownloadAction.setOnClickListener {

        }

        vb.btnBitmap.setOnClickListener {
            // The run branch runs only when mViewModel is null; otherwise the bitmap callback puts
            // the image into ivBitmap.
            mViewModel?.also { vm ->
                vm.bitmap { bmp ->
                    vb.ivBitmap.setImageBitmap(bmp)
                }
            } ?: run {
                Toaster.show("viewmodel is null")
            }
        }

        vb.btnGet.setOnClickListener {
            mViewModel?.doGET()
        }
        vb.btnPost.setOnClickListener {
            mViewModel?.doPOST()
        }

        vb.btnForceUpdate.setOnClickListener {
            mViewModel?.forceUpdate(_mActivity)
        }

        vb.btnUpdate.setOnClickListener {
            mViewModel?.update(_mActivity)
        }

        vb.btnApiActivation.setOnClickListener {

        }

        vb.btnApiRegister.setOnClickListener {

        }

        // Each tap stores the same fixed order id, amount 100 and third value, and flips isAlipay
        // between true and false.
        vb.btnApiPay.setOnClickListener {
            OnPayConfig.setPayConfig(
                "order_id_xxxxxxxxxxxxxxxxxx",
                100,
                "unknown"
            )
            isAlipay = !isAlipay
        }

        vb.btnImei1.setOnClickListener {
            // Two different identifier sources fill two text views side by side so their results
            // can be compared.
            val imei: String = YQ277DeviceHelper.getDeviceIMEI(_mActivity)
            vb.tvValueImei1.text = imei
        }
        vb.btnImei2.setOnClickListener {
            val imei: String = DeviceIdentifier.getIMEI(_mActivity)
            vb.tvValueImei2.text = imei
        }
        // Tapping a value copies its trimmed text, and the toast appears only when copyString
        // reports success.
        vb.tvValueImei1.setOnClickListener {
            if (CommonUtils.copyString(_mActivity, vb.tvValueImei1.text.toString().trim())) {
                Toaster.show(getS(R.string.fuzhichenggong))
            }
        }
        vb.tvValueImei2.setOnClickListener {
            if (CommonUtils.copyString(_mActivity, vb.tvValueImei2.text.toString().trim())) {
                Toaster.show(getS(R.string.fuzhichenggong))
            }
        }

        vb.btnAddCalendarEvent.setOnClickListener {
            // 从界面获取标题、描述、提醒时间和提前分钟数
            val title = vb.etTitle.text.toString().trim()
            val description = vb.etDescription.text.toString().trim()
            // The typed reminder time is only checked for emptiness; the event time below ignores
            // it.
            val reminderTimeStr = vb.etReminderTime.text.toString().trim()
            val previousDateStr = vb.etPreviousDate.text.toString().trim()

            // 检查是否所有输入框都有内容
            if (title.isEmpty() || description.isEmpty() || reminderTimeStr.isEmpty() || previousDateStr.isEmpty()) {
                ToastT.warning(getS(R.string.qingwanshanneirong))
                return@setOnClickListener
            }

            // A non-numeric or out-of-range minutes value gets the same warning and adds nothing.
            val previousMinute = previousDateStr.toIntOrNull() ?: run {
                ToastT.warning(getS(R.string.qingwanshanneirong))
                return@setOnClickListener
            }

            // 调用添加日历事件的方法，提醒时间为当前时间后10分钟
            addCalendarEvent(title, description, System.currentTimeMillis()+1000*60*10, previousMinute)


        }

        vb.btnDeleteCalendarEvent.setOnClickListener {
            // 从界面获取标题
            val title = vb.etDeleteTitle.text.toString().trim()

            // 检查输入框是否有内容
            if (title.isEmpty()) {
                ToastT.warning(getS(R.string.qingwanshanneirong))
                return@setOnClickListener
            }

            // The title is the only key passed for deletion.
            deleteCalendarEvent(title)
        }

        vb.btnGetApkFiles.setOnClickListener {
            start(ApkFileListFragment())
        }

        // Both run once, at view binding, after vb is assigned because they write into it.
        setUmengDeviceInfo()
        setAlipayVerion()
    }

    private fun setAlipayVerion() {
        // The version text is appended directly to the localized label, with no separator added
        // here.
        val pInstance: AliPayInstance = AliPayInstance.getInstance()
        val version = pInstance.getAlipayVersion(_mActivity)
        vb.tvAlipayVersion.text = getS(R.string.zhifubaobanbenxinxi) + version
    }

    private fun setUmengDeviceInfo() {
        DeviceUtils.oaID
        // Hand-built JSON object with eight string fields, each value concatenated between quotes
        // without escaping.
        val umengDeviceInfo =
            "{\"tgid\":\"" + ChannelUtils.getTgid() +
                    "\", \"oldTgid\":\"" + ChannelUtils.getCommentChannelId() +
                    "\", \"androidID\":\"" + DeviceUtils.androidID +
                    "\", \"oaID\":\"" + DeviceUtils.oaID +
                    "\", \"gaID\":\"" + DeviceUtils.gaID +
                    "\", \"guID\":\"" + DeviceUtils.guID +
                    "\", \"localID\":\"" + DeviceUtils.localID +
                    "\", \"buildID\":\"" + DeviceUtils.buildID +
                    "\"}"
        vb.tvUmengDeviceInfo.visibility = View.VISIBLE
        vb.tvUmengDeviceInfo.text = umengDeviceInfo
        // Copies whatever the view currently shows, which is the string built above.
        vb.tvUmengDeviceInfo.setOnClickListener {
            val info = vb.tvUmengDeviceInfo.text.toString()
            if (CommonUtils.copyString(_mActivity, info)) {
                Toaster.show(getS(R.string.yifuzhi))
            }
        }
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onStop() {
        super.onStop()
    }

    // 定义回调接口
    interface OnPermissionGrantedListener {
        fun onPermissionGranted()
    }

    /**
     * requestEachCombined emits one combined result: granted only when both calendar permissions
     * are granted, rationale true when a denial can still be asked again, and otherwise the
     * permanent-denial warning is shown.
     */
    private fun checkCalendarPermission(onPermissionGrantedListener: OnPermissionGrantedListener) {//检查和请求日历权限
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEachCombined(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        ).subscribe { permission ->
            if (permission.granted) {
                // 权限已被授予
                onPermissionGrantedListener.onPermissionGranted()
            } else if (permission.shouldShowRequestPermissionRationale) {
                // 用户拒绝了权限请求，但没有选择“不再提示”
                ToastT.warning(getS(R.string.qingshouquanhouzaichangshicaozuoo))
            } else {
                // 用户拒绝了权限请求，并且选择了“不再提示”
                ToastT.warning(getS(R.string.ninyijingzhiriliquanxianqingshouquanhouzaichangshicaozuoo))
            }
        }
    }

    /**
     * The calendar write and its success or failure toast happen only inside the permission
     * callback, so with permission denied nothing is added.
     */
    private fun addCalendarEvent(
        title: String,
        description: String,
        reminderTime: Long,
        previousMinute: Int
    ) {//添加日历事件
        checkCalendarPermission(object : OnPermissionGrantedListener {
            override fun onPermissionGranted() {
                // 调用工具类方法，传递提醒时间和提前分钟数
                val success: Boolean = CalendarReminderUtils.addCalendarEvent(_mActivity,
                     title, description, reminderTime, previousMinute);
                if (success) {
                    ToastT.success(getS(R.string.rilitianjiachenggong))
                } else {
                    ToastT.error(getS(R.string.rilitianjiashibai))
                }
            }
        })
    }

    /**
     * Like addCalendarEvent, the delete runs only after permission is granted, and the Boolean
     * from CalendarReminderUtils picks the success or error toast.
     */
    private fun deleteCalendarEvent(title: String) {//删除日历事件
        checkCalendarPermission(object : OnPermissionGrantedListener {
            override fun onPermissionGranted() {
                val success: Boolean =
                    CalendarReminderUtils.deleteCalendarEvent(_mActivity, title)

                if (success) {
                    ToastT.success(getS(R.string.rilishanchuchenggong))
                } else {
                    ToastT.error(getS(R.string.rilishanchushibai))
                }
            }
        })
    }

}
