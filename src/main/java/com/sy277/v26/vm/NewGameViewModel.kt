/*
 * Holds the Compose state for the reservation and first-release game lists and drives the
 * repository calls behind them. yyList keeps reservation groups in server order, while sfList
 * flattens first-release groups into header rows and game rows across pages. Repository callbacks
 * write into these state lists, so the screen redraws from them. Every reservation change also
 * rebuilds AppModel.reserveData from yyList. A tap on a reservable game goes through yy, which
 * opens the details, asks before a cancel, or calls yy1 to toggle the reservation on the server.
 */
package com.sy277.v26.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.dlg.BookDialogHelper
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.app1.model.game.ComposeFirstVo
import com.sy277.app1.model.game.GameBookGroupVo
import com.sy277.app1.model.game.GameBookVo
import com.sy277.app1.model.game.GameFirstVo
import com.sy277.app1.model.main.recommend.ReserveData
import com.sy277.v26.compose.ComposeNewGameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewGameViewModel : ViewModel() {
    val repo = NewGameRepository()

    val index = mutableStateOf(0)

    /**
     * yy and yy1 address entries here by position, so their group argument must be a valid index
     * into this list.
     */
    val yyList = mutableStateListOf<GameBookGroupVo>()

    /**
     * A ComposeFirstVo built from a title string is a header row, and one built with item is a
     * game row.
     */
    val sfList = mutableStateListOf<ComposeFirstVo>()

    /**
     * Starts at 1, and only xysfLoadMore raises it.
     */
    private var xyPage = 1
    /**
     * The time_lable of the last header added to sfList; it is kept across pages so that a group
     * continuing on the next page gets no second header.
     */
    private var lastTitle = ""

    /**
     * Always loads page 1 and replaces yyList whole. When the state is OK and the data is
     * non-null, it also refills AppModel.reserveData with one ReserveData per group.
     */
    fun xyyy() {
        repo.xyyy(1, object : OnBaseCallback<GameBookVo>() {
            override fun onSuccess(data: GameBookVo?) {
                data?.let { vo ->
                    if (vo.isStateOK) {
                        vo.data?.let { list ->
                            yyList.clear()
                            yyList.addAll(list)

                            AppModel.reserveData?.clear()
                            list.forEach { groupVo ->
                                AppModel.reserveData?.add(
                                    ReserveData(
                                        groupVo.time_lable,
                                        groupVo.list
                                    )
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    //游戏首发下拉
    fun xysfLoadMore() {
        // The page is raised before the fetch, so xysf requests the next page and appends to
        // sfList instead of clearing it.
        xyPage++
        xysf()
    }

    /**
     * Page 1 clears sfList first, and later pages append to it.
     */
    fun xysf() {
        repo.xysf(xyPage, object : OnBaseCallback<GameFirstVo>() {
            override fun onSuccess(data: GameFirstVo?) {
                data?.let { vo ->
                    if (vo.isStateOK) {
                        vo.data?.let { list ->
                            if (xyPage == 1) {
                                sfList.clear()
                            }

                            list.apply {
                                if (isNotEmpty()) {
                                    forEach { groupvo ->
                                        val time_lable = groupvo.time_lable ?: ""
                                        // A group with a null list still gets its header but adds
                                        // no game rows.
                                        val gameInfoVoArrayList = groupvo.list ?: mutableListOf()

                                        // Example: page 1 ends with group A and page 2 starts with
                                        // group A again; lastTitle is still A, so page 2's games
                                        // are appended under the existing header.
                                        if (lastTitle != time_lable) {
                                            sfList.add(ComposeFirstVo(time_lable))
                                            lastTitle = time_lable
                                        }
                                        gameInfoVoArrayList.forEach { gameInfoVo ->
                                            sfList.add(
                                                ComposeFirstVo(item = gameInfoVo)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * index is the game's position inside the group at position group. Status 10 opens the detail
     * screen, status 1 asks before cancelling, and any other status, or a missing entry, goes
     * straight to yy1.
     */
    fun yy(index: Int, group: Int) {
        val groupVo = yyList[group]
        val copyVo = groupVo.copy()
        val dataBean = copyVo.list?.get(index)

        if (dataBean?.status == 10) {
            FragmentHolderActivity.startFragmentInActivity(
                ComposeNewGameActivity.mA,
                NewGameDetailInfoFragment.newInstance(
                    Integer.valueOf(dataBean.gameid),
                    Integer.valueOf(dataBean.game_type)
                )
            )
        } else if (dataBean?.status == 1) {
            //show取消预约弹窗
            ComposeNewGameActivity.mA?.let {
                // yy1 is passed as the dialog's callback; when mA is null, no dialog is shown and
                // nothing is sent.
                BookDialogHelper().showUnBookCheckDialog(it) {
                    yy1(index, group)
                }
            }
        } else {
            yy1(index, group)
        }
    }

    /**
     * Toggles one game's reservation on the server; the reply's op reports whether it was reserved
     * or cancelled.
     */
    fun yy1(index: Int, group: Int) {
        val groupVo = yyList[group]
        // The copy is what gets changed and swapped into yyList in place of the old element.
        val copyVo = groupVo.copy()

        viewModelScope.launch(Dispatchers.IO) {
            // An entry with a null gameid sends no request.
            copyVo.list?.get(index)?.gameid?.let { gameid ->
                repo.yy(
                    gameid,
                    object : OnBaseCallback<GameAppointmentOpVo>() {
                        override fun onSuccess(data: GameAppointmentOpVo?) {//这里是预约成功或者取消预约成功返回value: GameAppointmentOpVo的回调
                            data?.let { vo ->
                                if (vo.isStateOK) {
                                    when (vo.data.op) {
                                        "reserve" -> {
                                            //预约成功
                                            Toaster.show("预约成功")
                                            // Example: status becomes 1 and reserve_count 5
                                            // becomes 6; a null count counts as 0 and gives 1.
                                            copyVo.list?.get(index)?.status = 1
                                            copyVo.list?.get(index)?.reserve_count =
                                                (copyVo.list?.get(index)?.reserve_count ?: 0) + 1
                                            // Remove and insert at the same position so the state
                                            // list records a change and the screen redraws this
                                            // group.
                                            yyList.remove(groupVo)
                                            yyList.add(group, copyVo)

                                            ComposeNewGameActivity.mA?.let { ma ->
                                                viewModelScope.launch(Dispatchers.Main) {
                                                    BookDialogHelper().showBookSuccessDialog(ma)
                                                }
                                            }
                                        }

                                        "cancel" -> {
                                            //取消预约
                                            Toaster.show("取消预约")
                                            // A cancel sets status 0 and lowers the count by one,
                                            // so a null count gives -1.
                                            copyVo.list?.get(index)?.status = 0
                                            copyVo.list?.get(index)?.reserve_count =
                                                (copyVo.list?.get(index)?.reserve_count ?: 0) - 1
                                            yyList.remove(groupVo)
                                            yyList.add(group, copyVo)
                                        }
                                    }

                                    //刷新首页的预约游戏
                                    AppModel.reserveData.clear()
                                    // Rebuilds the home page's reservation data from the whole
                                    // updated yyList, one ReserveData per group.
                                    yyList.forEach { groupVo ->
                                        AppModel.reserveData.add(
                                            ReserveData(
                                                groupVo.time_lable,
                                                groupVo.list
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }
}
