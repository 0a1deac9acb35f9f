/*
 * Gathers the account-screen requests and forwards each one, with the caller's OnCallback, to the
 * inherited UserRepository. These cover currency and welfare lists, nickname and avatar changes,
 * activation-code exchange, extra info, coupon count, service-stop notices, SMS login and VIP
 * state. Every method is a null-guarded pass-through, so with no repository the request is dropped
 * and the callback never runs. The class also holds a static exchange list shared across
 * instances.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.repository.user.UserRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.exchange.ExchangeItemDataVo;

import java.io.File;
import java.util.List;

/**
 * Extends BaseViewModel rather than AbsViewModel, unlike the other view models here, but relies on
 * the same mRepository guard.
 */
public class UserViewModel extends BaseViewModel<UserRepository> {
    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Static, so a single list is shared by every UserViewModel instance and outlives any one of
     * them being cleared.
     */
    public static List<ExchangeItemDataVo> exchangeLists;

    /**
     * 获取列表数据
     *
     * @param page
     * @param callback
     */
    public void getCurrencyListData(int page, OnCallback callback) {
        if (mRepository != null) {
            mRepository.getCurrencyListData(page, callback);
        }
    }

    /**
     * 获取我的福利
     *
     * @param page
     * @param callback
     */
    public void getWelfareList(int page, OnCallback callback) {
        // Maps to the repository's getBenefitListData. page is passed through without any range
        // check.
        if (mRepository != null) {
            mRepository.getBenefitListData(page, callback);
        }
    }

    /**
     * 修改昵称
     *
     * @param nickName
     * @param callback
     */
    public void modifyNickName(String nickName, OnCallback callback) {
        if (mRepository != null) {
            mRepository.modifyNickName(nickName, callback);
        }
    }

    /**
     * 更换头像
     *
     * @param uploadFile
     * @param callback
     */
    public void uploadUserIcon(File uploadFile, OnCallback callback) {
        if (mRepository != null) {
            // The File is handed over as it is. This method does not check that the file exists or
            // is readable.
            mRepository.uploadUserIcon(uploadFile, callback);
        }
    }

    /**
     * 兑换激活码
     *
     * @param id       兑换ID
     * @param callback
     */
    public void exchangeActivate(String id, OnCallback callback) {
        // The exchange id is sent as a string, unchanged.
        if (mRepository != null) {
            mRepository.exchangeActivate(id, callback);
        }
    }

    /**
     * 兑换ID列表
     *
     * @param callback
     */
    public void exchangeList(OnCallback callback) {
        if (mRepository != null) {
            mRepository.exchangeList(callback);
        }
    }

    /**
     * 便民服务数据
     */
    public void getExtendsInfo(OnCallback callback) {
        if (mRepository != null) {
            mRepository.getExtendsInfo(callback);
        }
    }

    /**
     * 优惠券数量
     */
    public void getCouponCount(OnCallback callback) {
        if (mRepository != null) {
            mRepository.getCouponCount(callback);
        }
    }

    /**
     * 暂停服务公告数据
     */
    public void getStopServiceList(OnCallback callback) {
        if (mRepository != null) {
            mRepository.getStopServiceList(callback);
        }
    }

    /**
     * 手机验证码
     *
     * @param phone
     * @param callback
     */
    public void getCode(String phone, int type, OnCallback callback) {
        // The type selecting the kind of code is forwarded untouched, as in
        // BindPhoneViewModel.getCode.
        if (mRepository != null) {
            mRepository.getCode(phone, type, callback);
        }
    }

    /**
     * 手机登录
     *
     * @param phone
     * @param code
     * @param callback
     */
    public void mobileLogin(String phone, String code, OnCallback callback) {
        // The phone and code are forwarded together as one login request.
        if (mRepository != null) {
            mRepository.mobileLogin(phone, code, callback);
        }
    }

    public void getUserVip(OnCallback callback) {
        // Delegates to userVipState. Apart from getWelfareList, this is the only method here whose
        // repository call has a different name from its own.
        if (mRepository!=null){
            mRepository.userVipState(callback);
        }
    }


}
