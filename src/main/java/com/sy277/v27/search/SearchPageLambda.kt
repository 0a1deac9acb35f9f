/*
 * Draws the search page's sticky header. The top bar holds a back area that finishes
 * JPSearchActivity, a rounded input field that hosts a classic AppCompatEditText, a clear control
 * and a search button. A row of type tabs follows only when the activity's searchType is 0. Typed
 * text reaches the view model through a SearchTextWatcher built with vm and show, while the clear,
 * search and tab taps call vm methods directly. The EditText is created once, in the AndroidView
 * factory, and kept in SearchEditor.edit so the clear action can reach it.
 */
package com.sy277.v27.search

import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.sy277.app.R
import com.sy277.jp.C2
import com.sy277.jp.CF3
import com.sy277.jp.RCS
import com.sy277.jp.white
import com.sy277.v27.JPSearchActivity

/** Sticky header of the search page: search bar and, for the general search, the type tabs. */
@Composable
internal fun LazyItemScope.SearchPageLambda(
    vm: SearchVM,
    show: MutableState<Boolean>,
    hint: MutableState<String>,
    type: MutableState<Int>,
) {
    // The middle input row takes weight 1f, so the back area and the search button keep their
    // content widths and the input field takes whatever space is left in the 48dp bar.
    Row(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(CF3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The full-height touch area covers the icon and its word 返回.
        Row(Modifier.fillMaxHeight().clickable { JPSearchActivity.activity?.finish() }.padding(start = 14.dp, end = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.mipmap.ic_actionbar_back_black), null, Modifier.size(20.dp), contentScale = ContentScale.Inside)
            Text("返回", color = C2, fontSize = 14.sp)
        }
        Row(
            Modifier.weight(1f)
                .height(32.dp)
                .background(white, RCS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.mipmap.ic_search),
                null,
                Modifier
                    .padding(start = 10.dp)
                    .size(20.dp)
            )
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The factory runs once when this node enters composition, so the setup and the
                // watcher are attached once. The update block runs again on recomposition and
                // copies only hint.value, so a new hint relabels the field without recreating it.
                AndroidView(
                    factory = { context ->
                        AppCompatEditText(context).also {
                            it.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            it.setPadding(0, 0, 0, 0)
                            // Together with single-line mode, this makes the keyboard show a done
                            // key instead of inserting line breaks.
                            it.imeOptions = EditorInfo.IME_ACTION_DONE
                            it.gravity = Gravity.CENTER_VERTICAL
                            it.background = null
                            it.textSize = 14f
                            it.setTextColor(Color.parseColor("#222222"))
                            it.isSingleLine = true
                            it.maxLines = 1
                            // setTextCursorDrawable taking a resource id exists only from API 29
                            // (Q). Older devices keep the theme's default cursor.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                it.setTextCursorDrawable(R.drawable.search_et_cursor)
                            }
                            it.setHintTextColor(Color.parseColor("#999999"))
                            // Every text change goes through SearchTextWatcher with vm and show,
                            // so typing itself feeds the view model and the show flag, not only
                            // the search button.
                            it.addTextChangedListener(
                                SearchTextWatcher(
                                    vm,
                                    show
                                )
                            )
                            // This holds the most recently created view. It lets the clear action
                            // below reset the text without a reference passed through composition.
                            SearchEditor.edit = it
                        }
                    },
                    Modifier.fillMaxSize(),
                    update = {
                        it.hint = hint.value
                    })
            }
            // The clear touch area covers its 12dp icon and the word 清除.
            Row(
                Modifier
                    .fillMaxHeight()
                    .clickable {
                        // Setting empty text first runs the watcher's callbacks. The keyword, the
                        // show flag and vm.clearInput are then reset explicitly, so the result
                        // does not depend on what the watcher does with empty input. If edit is
                        // null, the safe call skips only this step.
                        SearchEditor.edit?.setText("")
                        vm.searchKeyWord = ""
                        show.value = true
                        vm.clearInput()
                    }
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.mipmap.ic_game_search_close), null, Modifier.size(12.dp))
                Text("清除", Modifier.padding(start = 2.dp), color = C2, fontSize = 12.sp)
            }
        }
        // The search button calls vm.searchClick without reading the EditText here, so it relies
        // on the keyword the watcher has already passed to the view model.
        Box(
            Modifier
                .fillMaxHeight()
                .clickable { vm.searchClick() }
                .padding(start = 20.dp, end = 25.dp)
                .wrapContentWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "搜索", color = C2, fontSize = 14.sp)
        }
    }

    /* 标签 */
    if (JPSearchActivity.searchType == 0) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(36.dp)
                .background(CF3),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Each tab receives its fixed id, 1 to 4, and the current selection. A tap writes the
            // id into type.value before calling vm.tabClick, so the state already holds the new
            // tab when tabClick runs.
            SearchType(
                tabName = "搜游戏", tabType = 1,
                selectTabType = type.value
            ) { type.value = 1; vm.tabClick() }
            // Three dividers sit between the four tabs, and SpaceAround spaces all seven children
            // evenly.
            SearchTypeDivider()
            SearchType(
                tabName = "搜礼包", tabType = 2,
                selectTabType = type.value
            ) { type.value = 2; vm.tabClick() }
            SearchTypeDivider()
            SearchType(
                tabName = "搜活动", tabType = 3,
                selectTabType = type.value
            ) { type.value = 3; vm.tabClick() }
            SearchTypeDivider()
            SearchType(
                tabName = "搜新服", tabType = 4,
                selectTabType = type.value
            ) { type.value = 4; vm.tabClick() }
        }
    }
}
