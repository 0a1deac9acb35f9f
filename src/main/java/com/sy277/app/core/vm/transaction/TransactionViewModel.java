/*
 * View model for the account-trading and alt-account recycling screens: listing, searching,
 * details, buying, selling, price changes, delisting, trade records and payment data. Each method
 * checks for the TransactionRepository held by the base class and forwards its arguments
 * unchanged. When that repository is null, the call does nothing and the listener never fires. No
 * state is kept here, so any required call order comes from the repository and server rather than
 * from this class.
 */
package com.sy277.app.core.vm.transaction;

import android.app.Application;

import com.lorvinix.base.AbsViewModel;
import com.sy277.app.core.data.repository.transaction.TransactionRepository;
import com.sy277.app.core.inner.OnCallback;

import java.io.File;
import java.util.TreeMap;

public class TransactionViewModel extends AbsViewModel<TransactionRepository> {
    public TransactionViewModel(Application application) {
        super(application);
    }

    /*账号交易中心=>列表*/
    public void getTradeGoodList(TreeMap<String, String> tree, OnCallback listener) {
        // The filter map is handed on as the same object; a TreeMap keeps its keys in sorted order
        // for whatever the repository builds from it.
        if (mRepository != null) {
            mRepository.getTradeGoodList(tree, listener);
        }
    }

    /*账号交易中心=>列表,判断是否可以发布*/
    public void checkTransaction(OnCallback listener) {
        if (mRepository != null) {
            mRepository.checkTransaction(listener);
        }
    }

    /*账号交易中心=>搜索*/
    public void searchGame(TreeMap<String, String> tree, OnCallback listener) {
        if (mRepository != null) {
            mRepository.searchGame(tree, listener);
        }
    }

    /**
     * 账号交易=>游戏交易信息详情
     *
     * @param gameId  游戏ID
     * @param goodsId 交易信息标记ID
     */
    public void getTradeGoodDetail(String gameId, String goodsId, OnCallback listener) {
        if (mRepository != null) {
            mRepository.getTradeGoodDetail(gameId, goodsId, listener);
        }
    }

    /**
     * 账号交易=>游戏交易信息详情  下架售卖信息
     */
    public void offLineTradeGood(String goodsId, OnCallback listener) {
        if (mRepository != null) {
            mRepository.offLineTradeGood(goodsId, listener);
        }
    }

    /**
     * 账号交易=>交易记录(卖出,转卖) 撤销出售的游戏
     *
     * @param goodsId 交易信息标记
     */
    public void cancelTradeRecord(String goodsId, OnCallback listener) {
        // This forwards to the repository's cancelTradeGoods, not to a method named after this
        // one.
        if (mRepository != null) {
            mRepository.cancelTradeGoods(goodsId, listener);
        }
    }

    /**
     * 账号交易=>交易记录(卖出,转卖) 删除订单记录
     *
     * @param goodsId 交易信息标记
     */
    public void deleteTradeRecord(String goodsId, OnCallback listener) {
        if (mRepository != null) {
            mRepository.deleteTradeRecord(goodsId, listener);
        }
    }

    /**
     * 账号交易=>游戏交易信息详情  购买售卖信息
     * 买号
     *
     * @param infoId 交易信息标记
     */
    public void buyTradeGood(String infoId, int payChannel, String orderCard, OnCallback listener) {
        // payChannel and orderCard are passed on untouched; their meaning is defined by the
        // repository and server.
        if (mRepository != null) {
            mRepository.buyTradeGood(infoId, payChannel, orderCard, listener);
        }
    }

    public void cancelTradePayOrder(String payOrderId) {
        if (mRepository != null) {
            // A null callback is passed, so the caller gets no report of whether the cancellation
            // succeeded or failed.
            mRepository.cancelTradePayOrder(payOrderId, null);
        }
    }

    /**
     * 账号交易=>游戏交易信息详情  购买售卖信息  二次确认
     */
    public void getTradeCode(String orderId, OnCallback listener) {
        if (mRepository != null) {
            mRepository.getTradeCode(orderId, listener);
        }
    }

    /*账号交易=>发布寄售(页面信息,游戏列表信息,服务器列表信息)*/
    public void getTransactionGame(OnCallback listener) {
        if (mRepository != null) {
            mRepository.getTransactionGame(listener);
        }
    }

    /*账号交易=>发布寄售(页面信息,游戏列表信息,服务器列表信息)*/
    public void getTransactionGameXh(String type, OnCallback listener) {
        if (mRepository != null) {
            mRepository.getTransactionGameXh(type, listener);
        }
    }

    /*账号交易=>交易记录(卖出,转卖) 信息*/
    public void getTradeRecordList(TreeMap<String, String> tree, OnCallback listener) {
        if (mRepository != null) {
            mRepository.getTradeRecordList(tree, listener);
        }
    }

    /**
     * 账号交易=>游戏交易信息详情  修改售卖信息
     */
    public void getModifyGoodPrice(String goodsId, int orderType, String orderCard, OnCallback listener) {
        // Although it has a get prefix, its documentation says it modifies the sale information,
        // forwarding goodsId, orderType and orderCard.
        if (mRepository != null) {
            mRepository.getModifyGoodPrice(goodsId, orderType, orderCard, listener);
        }
    }

    /*账号交易->获取支付信息*/
    public void getPayData(OnCallback listener) {
        if (mRepository != null) {
            mRepository.getPayData(listener);
        }
    }

    /*账号交易->列表*/
    public void getTransactionList(OnCallback listener, int ischeck) {
        // The parameter order here is listener first, then ischeck, which is the reverse of the
        // other methods in this class; the repository call keeps that same order.
        if (mRepository != null) {
            mRepository.getTransactionList(listener, ischeck);
        }
    }

    /*账号交易=>发布寄售*/
    public void transactionSell(TreeMap<String, String> tree, TreeMap<String, File> images, OnCallback listener) {
        // Text fields and image files travel in two separate maps, and both are passed through as
        // given.
        if (mRepository != null) {
            mRepository.transactionSell(tree, images, listener);
        }
    }

    /*小号回收记录*/
    public void getXhRecycleRecordList(int page, OnCallback listener) {
        // page is passed straight through, with no bounds check done here.
        if (mRepository != null) {
            mRepository.getXhRecycleRecordList(page, listener);
        }
    }

    /*小号回收*/
    public void xhRecycle(String gameId, String xhUsername, OnCallback listener) {
        // Recycles one alt account identified by its game ID together with its username; both
        // strings go to the repository unchanged.
        if (mRepository != null) {
            mRepository.xhRecycle(gameId, xhUsername, listener);
        }
    }
}
