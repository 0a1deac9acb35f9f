/*
 * Builds a scrolling home page from the data held by a MiluVM, showing nothing until that data is
 * non-null. A LaunchedEffect asks the view model to load its data, and the delegated State read
 * redraws the page once the data arrives. Each section is its own lazy item and is dropped when
 * its list or ad slot is null. Ad slots pos_9 down to pos_1 from milu_table_plaque_1 sit between
 * the game lists. Three of the lists place an ad slot after their first game.
 */
package com.sy277.v28.milu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sy277.app.R
import com.sy277.jp.CF568
import com.sy277.v28.milu.compose.M_Ad1
import com.sy277.v28.milu.compose.M_Ad2
import com.sy277.v28.milu.compose.M_Banner
import com.sy277.v28.milu.compose.M_Boutique
import com.sy277.v28.milu.compose.M_Bottom
import com.sy277.v28.milu.compose.M_Enter
import com.sy277.v28.milu.compose.M_Title
import com.sy277.v28.milu.compose.M_Title2
import com.sy277.v28.milu.compose.M_TitleB
import com.sy277.v28.milu.compose.MiLuGenreX
import com.sy277.v28.milu.compose.MiLuGameX
import com.sy277.v28.milu.compose.MiLuGridListX
import com.sy277.v28.milu.compose.goGameDetail
import com.sy277.v28.ui.AdaptTheme

// 主入口page
@Composable
fun MiLuPage(vm: MiluVM = viewModel()) {

    // Read here because the click lambdas below run outside composition, where LocalContext cannot
    // be read, and goGameDetail needs a context.
    val context = LocalContext.current
    //获取首页基础数据
    val miluData by remember { vm.miluData }
    // apply makes the data object's fields usable by bare name below; while the value is null no
    // list is drawn and only the LaunchedEffect at the end runs.
    miluData?.apply {
        // This table can be null on its own, so every ad slot below is reached through a safe
        // call.
        val miluTable = milu_table_plaque_1

        //基于主题
        AdaptTheme {
            // Every section is a separate item, so a missing section becomes an empty item and
            // does not shift or break the others.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(CF568),
            ) {
                //轮播Banner
                item {
                    slider_list?.let { it ->
                        M_Banner(
                            vos = it
                        )
                    }
                }
                //广告1
                item {
                    MiLuPartner()
                }
                //广告2
                item {
                    miluTable?.pos_9?.let { M_Ad1(it) }
                }
                //新游精品列表
                item {
                    // The title gets an empty string, so this header shows only its image.
                    milu_index_page_haoyou?.list?.let {
                        M_Title(R.mipmap.ml1, "")
                        M_Boutique(it)
                        M_TitleB()
                    }
                }
                //广告3
                item {
                    miluTable?.pos_8?.let {
                        M_Title(R.mipmap.ml2, "加入游戏内测员,领取专属福利!")
                        M_Ad2(it)
                        M_TitleB()
                    }
                }
                //游戏列表
                item {
                    // Pattern shared with the next two lists: with four games and pos_7 set, the
                    // order is game 0, the ad, then games 1 to 3. An empty list skips the whole
                    // section, title included.
                    milu_index_page_bkcw?.list?.let {
                        val pos7 = miluTable?.pos_7
                        if (it.isNotEmpty()) {
                            M_Title(R.mipmap.ml3, "这周大家都在玩的爆款游戏")
                            // The click lambda passes the game's id and type, plus the captured
                            // context, to goGameDetail.
                            MiLuGameX(it[0]) { goGameDetail(it[0].gameid, it[0].game_type, context) }
                            if (null != pos7) {
                                M_Ad2(pos7)
                            }
                            // Starts at 1 because game 0 is already drawn above the ad; with a
                            // one-game list the range 1 until 1 is empty, so only game 0 and the
                            // ad appear.
                            for (i in 1 until it.size) {
                                val vo = it[i]
                                MiLuGameX(vo) { goGameDetail(vo.gameid, vo.game_type, context) }
                            }
                            M_TitleB()
                        }
                    }
                }
                //广告
                item {
                    miluTable?.pos_6?.let { M_Ad1(it) }
                }
                //广告4
                item {
                    miluTable?.pos_5?.let {
                        M_Title(R.mipmap.ml4, "诚招游戏体验官，进游戏享受GM特权福利！")
                        M_Ad2(it)
                        M_TitleB()
                    }
                }
                //口碑好游
                item {
                    // Same layout as the list above, with pos_4 as the ad after the first game.
                    milu_index_page_syrt?.list?.let {
                        val pos4 = miluTable?.pos_4
                        if (it.isNotEmpty()) {
                            M_Title(R.mipmap.ml5, "臻选口碑好游 超多福利领到手软")
                            MiLuGameX(it[0]) { goGameDetail(it[0].gameid, it[0].game_type, context) }
                            if (null != pos4) {
                                M_Ad2(pos4)
                            }
                            for (i in 1 until it.size) {
                                val vo = it[i]
                                MiLuGameX(vo) { goGameDetail(vo.gameid, vo.game_type, context) }
                            }
                            M_TitleB()
                        }
                    }
                }
                //广告5
                item {
                    miluTable?.pos_3?.let {
                        M_Title(R.mipmap.ml6, "火热新游 抢先体验")
                        M_Ad2(it)
                        M_TitleB()
                    }
                }
                //游戏列表
                item {
                    // Same layout again, with pos_2 as the ad after the first game.
                    milu_index_page_xqhy?.list?.let {
                        val pos2 = miluTable?.pos_2
                        if (it.isNotEmpty()) {
                            M_Title(R.mipmap.ml7, "精选关注度超高的人游戏 玩点新鲜的")
                            MiLuGameX(it[0]) { goGameDetail(it[0].gameid, it[0].game_type, context) }
                            if (null != pos2) {
                                M_Ad2(pos2)
                            }
                            for (i in 1 until it.size) {
                                val vo = it[i]
                                MiLuGameX(vo) { goGameDetail(vo.gameid, vo.game_type, context) }
                            }
                            M_TitleB()
                        }
                    }
                }
                //游戏列表(九宫格)
                item {
                    // Unlike the three lists above, this one has no isNotEmpty check, so an empty
                    // list still draws the title and the closing row.
                    milu_index_page_ecy?.list?.let {
                        M_Title(R.mipmap.ml8)
                        MiLuGridListX(vo = it) { game ->
                            goGameDetail(game.gameid, game.game_type, context)
                        };
                        M_TitleB()
                    }
                }
                //广告7
                item {
                    miluTable?.pos_1?.let {
                        M_Title(
                            R.mipmap.ml10,
                            "上线就送充值，可以真正领充值的手游！"
                        )
                        M_Ad2(it)
                        M_TitleB()
                    }
                }
                //新游精品列表(微信铠甲)
                item {
                    milu_index_page_wxck?.list?.let {
                        M_Title(R.mipmap.ml11, "")
                        M_Boutique(it)
                        M_TitleB()
                    }
                }
                //猜你喜欢
                item {
                    // This section has no closing M_TitleB row, unlike the others.
                    milu_index_recommend_genre?.list?.let {
                        M_Title2(R.mipmap.ml12)
                        MiLuGenreX(it)
                    }
                }
                //底部
                item {
                    // The last item, so the closing row is reached only after scrolling past every
                    // section.
                    ImeTag()
                }
            }
        }

    }
    // The Unit key runs this once each time the page enters composition, not on every
    // recomposition. It sits outside the apply block so the load starts even while miluData is
    // still null.
    LaunchedEffect(Unit) {
        vm.initData()
    }
}

/** The MiLu home page as MLComposeFragment shows it. */
@Composable
fun MiluKFBillListPageLayout() {
    // The default viewModel() argument supplies the view model from the nearest
    // ViewModelStoreOwner.
    MiLuPage()
}

/** The entry row under the banner (member welfare, coupons, discounts, 648, tasks). */
@Composable
fun MiLuPartner() {
    M_Enter()
}

/** Closing line of the page, kept clear of the navigation bar. */
@Composable
fun ImeTag() {
    Column {
        M_Bottom()
        // The spacer's height equals the navigation bar inset, so M_Bottom is not hidden behind
        // the system bar.
        Spacer(Modifier.navigationBarsPadding())
    }
}
