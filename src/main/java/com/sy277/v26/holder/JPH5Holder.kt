/*
 * Binds an H5DataVo to the row's JPH5Layout by first installing a callback and then handing over
 * the item, so the layout has its callback before it gets the data. Detail taps open the game page
 * through the owning fragment, and play taps open the game in BrowserActivity.
 */
package com.sy277.v26.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.model.UserInfoModel
import com.sy277.v26.widget.JPH5Layout

class JPH5Holder(context: Context?) : AbsItemHolder<H5DataVo, JPH5VH>(context) {
    override fun getLayoutResId(): Int {
        return R.layout.item_jp_h5
    }

    override fun createViewHolder(view: View?): JPH5VH {
        return JPH5VH(view)
    }

    override fun onBindViewHolder(holder: JPH5VH, item: H5DataVo) {
        holder.vb?.let { vb ->
            vb.jp?.let { jp ->
                jp.cb = object: JPH5Layout.OnClickCallback {
                    override fun detail(info: GameInfoVo) {
                        if (_mFragment != null) {
                            _mFragment.goGameDetail(info.gameid, info.game_type)
                        }
                    }

                    override fun play(info: GameInfoVo) {
                        val userInfo = UserInfoModel.getInstance().getUserInfo()
                        // Play needs both a fragment and a logged-in user. game_download_url is
                        // used when present; otherwise a token-login address is built from gameid
                        // and the user's tgid, uid and token.
                        if (_mFragment != null && userInfo != null) {
                            BrowserActivity.newInstance(
                                _mFragment.activity,
                                if ((info.game_download_url == null)
                                ) ("https://sdk.gamehub.example/index.php/H5sdk/token_login?gameid=" + info.gameid + "&tgid=" + userInfo.tgid + "&uid=" + userInfo.uid + "&token=" + userInfo.token + "&comefrom=1&from_type=1") else info.game_download_url,
                                true,
                                info.gamename_a,
                                info.gameid.toString()
                            )
                        }
                    }
                }

                jp.data = item
            }
        }
    }
}
