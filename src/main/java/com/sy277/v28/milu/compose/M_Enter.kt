package com.sy277.v28.milu.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.R
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.task.NewTaskCenterFragment
import com.sy277.app.core.view.coupon.CouponFragment
import com.sy277.app.core.view.login.LoginActivity
import com.sy277.app.core.view.transaction.TransactionMainFragment
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.rebate.AutoRebateFragment
import com.sy277.app1.model.main.recommend.IconMenuListItem
import com.sy277.jp.JPPlusActivity
import com.sy277.jp.c2
import com.sy277.v21.ui.Active648Fragment
import com.sy277.v21.ui.NewDiscountFragment
import com.sy277.v21.ui.NewGameListFragment
import com.sy277.v26.compose.ComposeNewGameActivity

/**
 * Draws one fixed row of shortcut entries, each an icon above a label, and on tap opens a screen
 * chosen by the entry's menu_id. The Glide opt-in is needed because GlideImage, used for remote
 * icons, is an experimental Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun M_Enter() {
    // This context is used both to start activities and to host fragments through
    // FragmentHolderActivity, so every navigation below depends on it.
    val mContext: Context = LocalContext.current
    // The list is rebuilt on every recomposition and never changed afterwards, so the row always
    // shows these five entries in this order. Both the click handler and getEnterPic key on each
    // item's menu_id.
    val dataList = mutableListOf(
        IconMenuListItem(3,"会员福利"),
        IconMenuListItem(5,"领券中心"),
        IconMenuListItem(4,"限时折扣"),
        IconMenuListItem(8,"送648"),
        IconMenuListItem(7,"任务赚金")
    )
    // The row is a fixed 80 dp tall. Because each column takes weight 1, the five entries split
    // the full width equally, so Arrangement.Start leaves no visible gap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Emits one column per list item; with five items, each column gets one fifth of the row
        // width.
        for(data in dataList){
            val modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
            // Clicking is disabled when menu_id is null, so the when below only ever runs for
            // entries that carry an id.
            Column(
                modifier = modifier
                    .clickable(
                        enabled = data.menu_id != null,
                    ) {
                        // An id with no branch, such as 0 or 10, matches nothing and the tap does
                        // nothing. Ids 1, 2, 6 and 9 have branches, but no entry in dataList
                        // currently uses them.
                        when(data.menu_id){
                            1 -> {
                                // Id 1 starts an activity directly instead of hosting a fragment
                                // in FragmentHolderActivity.
                                val intent1 = Intent(mContext, ComposeNewGameActivity::class.java)
                                mContext.startActivity(intent1)
                            }
                            // Ungated ids 2, 4, 6 and 8 host a new fragment instance in
                            // FragmentHolderActivity on every tap.
                            2 -> FragmentHolderActivity.startFragmentInActivity(mContext, NewGameListFragment())
                            3 -> {
                                // Ids 3, 5, 7 and 9 check login first; a logged-out user is sent
                                // to LoginActivity instead of the target screen.
                                if (UserInfoModel.getInstance().isLogined()) JPPlusActivity.jump(mContext) else mContext.startActivity(
                                    Intent(mContext, LoginActivity::class.java)
                                )
                            }
                            5 -> {
                                if (UserInfoModel.getInstance().isLogined()) FragmentHolderActivity.startFragmentInActivity(mContext, CouponFragment()) else mContext.startActivity(
                                    Intent(mContext, LoginActivity::class.java)
                                )
                            }
                            4 -> FragmentHolderActivity.startFragmentInActivity(mContext, NewDiscountFragment())
                            6 -> FragmentHolderActivity.startFragmentInActivity(mContext, TransactionMainFragment())
                            7 -> {
                                if (UserInfoModel.getInstance().isLogined()) FragmentHolderActivity.startFragmentInActivity(mContext, NewTaskCenterFragment()) else mContext.startActivity(
                                    Intent(mContext, LoginActivity::class.java)
                                )
                            }
                            8 -> FragmentHolderActivity.startFragmentInActivity(mContext, Active648Fragment())
                            9 -> {
                                if (UserInfoModel.getInstance().isLogined()) FragmentHolderActivity.startFragmentInActivity(mContext, AutoRebateFragment()) else mContext.startActivity(
                                    Intent(mContext, LoginActivity::class.java)
                                )
                            }
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment= Alignment.CenterHorizontally
            ){
                // A non-empty pic takes priority. A null or empty pic falls back to a bundled icon
                // chosen by menu_id, so every entry shows an image of the same 46 dp size.
                if(!data.pic.isNullOrEmpty()){
                    val finalUrl = data.pic?.replace("https","http")
                    GlideImage(
                        model = finalUrl,
                        contentDescription = null,
                        modifier = Modifier.size(46.dp),
                    ){
                        // DiskCacheStrategy.ALL keeps both the fetched original and the resized
                        // result on disk.
                        it.diskCacheStrategy(DiskCacheStrategy.ALL)
                    }
                }else {
                    // For example, the entry with menu_id 4 and no pic shows R.mipmap.enter_ld.
                    Image(
                        painter = painterResource(getEnterPic(data.menu_id)),
                        contentDescription = null,
                        modifier = Modifier.size(46.dp)
                    )
                }
                // A null title is shown as an empty string, so the label slot and its 7 dp top
                // padding stay in place.
                Text(
                    text = data.title?:"",
                    modifier = Modifier.padding(top = 7.dp),
                    color = c2 ,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Maps a menu_id to a bundled mipmap. Any other value, including null or 9, falls to enter_icon9,
 * so an unknown id still yields a drawable rather than failing.
 */
private fun getEnterPic(menuId: Int?):Int{
    return when(menuId){
        1 -> R.mipmap.enter_icon1
        2 -> R.mipmap.enter_icon2
        3 -> R.mipmap.enter_vip
        4 -> R.mipmap.enter_ld
        5 -> R.mipmap.enter_coupon
        6 -> R.mipmap.enter_icon6
        7 -> R.mipmap.enter_task
        8 -> R.mipmap.enter_648
        else -> R.mipmap.enter_icon9
    }
}
