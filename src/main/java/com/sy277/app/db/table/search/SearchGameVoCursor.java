/*
 * Writes SearchGameVo rows through an ObjectBox cursor. put packs every property into one collect
 * call as pairs of property id and value, then writes the resulting id back onto the entity. The
 * static property ids are read once from SearchGameVo_ and reused on every put. ObjectBox creates
 * these cursors through the nested Factory.
 */
package com.sy277.app.db.table.search;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes a SearchGameVo (one search-history row) into its box in a single collect call.
 */
public final class SearchGameVoCursor extends Cursor<SearchGameVo> {

    private static final SearchGameVo_.SearchGameVoIdGetter ID_GETTER = SearchGameVo_.__ID_GETTER;

    // Property ids (not ordinals) from SearchGameVo_.
    private final static int __ID_gameid = SearchGameVo_.gameid.id;
    private final static int __ID_gamename = SearchGameVo_.gamename.id;
    private final static int __ID_game_type = SearchGameVo_.game_type.id;
    private final static int __ID_add_time = SearchGameVo_.add_time.id;
    private final static int __ID_search_type = SearchGameVo_.search_type.id;

    public SearchGameVoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchGameVo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchGameVo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchGameVo entity) {
        String gamename = entity.gamename;
        // A zero property id makes collect skip the slot, so a null name is not written.
        int __id3 = gamename != null ? __ID_gamename : 0;
        // The slots come grouped by type: three strings, one byte array, three longs, three ints,
        // one float and one double, and unused slots pass id 0. An entity.id of 0 asks for a new
        // id, while a non-zero id overwrites that row.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id3, gamename, 0, null, 0, null, 0, null,
                __ID_add_time, entity.add_time, __ID_gameid, entity.gameid, __ID_game_type, entity.game_type,
                __ID_search_type, entity.search_type, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Storing the assigned id on the entity makes a later put of the same object update its
        // row instead of adding another.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SearchGameVo> {
        @Override
        public Cursor<SearchGameVo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchGameVoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
