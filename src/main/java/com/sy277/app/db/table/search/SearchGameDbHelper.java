/*
 * Keeps search history as ObjectBox rows tagged with a search_type, so each search screen has its
 * own list. Every method fetches the box from DBUtils on each call, and the helper holds no state
 * besides its single instance. Adding removes matching rows before the put. Listing sorts by
 * add_time. Deleting works either by id or by a whole type.
 */
package com.sy277.app.db.table.search;

import com.sy277.app.db.DBUtils;

import io.objectbox.Box;

import java.util.List;

/**
 * Singleton access to the ObjectBox search-history box; rows are kept per search_type.
 */
public class SearchGameDbHelper {
    /**
     * volatile lets the double-checked lazy init below publish a fully built instance to other
     * threads.
     */
    private static volatile SearchGameDbHelper instance;

    private SearchGameDbHelper() {
    }

    public static SearchGameDbHelper getInstance() {
        if (instance == null) {
            synchronized (SearchGameDbHelper.class) {
                if (instance == null) {
                    instance = new SearchGameDbHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the row; an older row with the same name and search_type is removed first, so a
     * repeated search moves to the front instead of showing twice.
     */
    public void addSearchHistory(SearchGameVo vo) {
        Box<SearchGameVo> box = DBUtils.INSTANCE.getSearchBox();
        // A null name is matched as "". Name and type must both match for a row to be removed.
        box.query(SearchGameVo_.gamename.equal(vo.getGamename() == null ? "" : vo.getGamename())
                        .and(SearchGameVo_.search_type.equal(vo.getSearch_type())))
                .build()
                .remove();
        box.put(vo);
    }

    /**
     * The ten newest rows of one search_type, newest first.
     */
    public List<SearchGameVo> getSearchHistoryListByTopTen(int searchType) {
        // find(0, 10) means offset 0 and limit 10, so with four stored rows all four come back.
        return DBUtils.INSTANCE.getSearchBox()
                .query(SearchGameVo_.search_type.equal(searchType))
                .orderDesc(SearchGameVo_.add_time)
                .build()
                .find(0, 10);
    }

    public void deleteSearchHistoryItem(SearchGameVo vo) {
        DBUtils.INSTANCE.getSearchBox().remove(vo.getId());
    }

    public void deleteAllSearchHistory(int searchType) {
        DBUtils.INSTANCE.getSearchBox()
                .query(SearchGameVo_.search_type.equal(searchType))
                .build()
                .remove();
    }
}
