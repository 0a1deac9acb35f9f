/*
 * Writes HistoryCloudGameVo objects into an ObjectBox store through a native cursor handle held by
 * the base Cursor. put splits each entity into two calls. The four nullable strings go first. The
 * ID and the numeric values then finish the write and return the stored ID, which is set back on
 * the entity. Property IDs are read once from HistoryCloudGameVo_, and that metadata hands out the
 * nested Factory to build these cursors.
 */
package com.sy277.app1.model.main.recommend;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for reading and writing {@link HistoryCloudGameVo} objects.
 */
public final class HistoryCloudGameVoCursor extends Cursor<HistoryCloudGameVo> {
    /**
     * Shared getter that reads the ID from an entity; getId below delegates to it.
     */
    private static final HistoryCloudGameVo_.HistoryCloudGameVoIdGetter ID_GETTER = HistoryCloudGameVo_.__ID_GETTER;

    /**
     * Each value is the property ID, not its position: uid, for example, sits at position 4 but
     * has ID 10.
     */
    private final static int __ID_name = HistoryCloudGameVo_.name.id;
    private final static int __ID_genre = HistoryCloudGameVo_.genre.id;
    private final static int __ID_icon = HistoryCloudGameVo_.icon.id;
    private final static int __ID_isLandscape = HistoryCloudGameVo_.isLandscape.id;
    private final static int __ID_uid = HistoryCloudGameVo_.uid.id;
    private final static int __ID_time = HistoryCloudGameVo_.time.id;
    private final static int __ID_hsId = HistoryCloudGameVo_.hsId.id;
    private final static int __ID_gameId = HistoryCloudGameVo_.gameId.id;
    private final static int __ID_gameType = HistoryCloudGameVo_.gameType.id;

    public HistoryCloudGameVoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HistoryCloudGameVo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HistoryCloudGameVo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(HistoryCloudGameVo entity) {
        String name = entity.getName();
        // A null string passes ID 0, which leaves that slot unused, so the property is not
        // written.
        int __id1 = name != null ? __ID_name : 0;
        String genre = entity.getGenre();
        int __id2 = genre != null ? __ID_genre : 0;
        String icon = entity.getIcon();
        int __id3 = icon != null ? __ID_icon : 0;
        String hsId = entity.getHsId();
        int __id7 = hsId != null ? __ID_hsId : 0;

        // PUT_FLAG_FIRST opens a multi-part put. The object ID here is 0 because only the final
        // call carries it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, name, __id2, genre, __id3, icon, __id7, hsId);

        // PUT_FLAG_COMPLETE ends the put with the entity's current ID, and an ID of 0 makes the
        // store assign a new one. The boolean is sent as 1 or 0, and the zero-ID slots are
        // fillers.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_time, entity.getTime(), __ID_uid, entity.getUid(), __ID_gameId, entity.getGameId(),
                __ID_gameType, entity.getGameType(), __ID_isLandscape, entity.isLandscape() ? 1 : 0, 0, 0,
                0, 0, 0, 0);
        // Storing the assigned ID back means a later put of the same object updates that row
        // instead of adding another.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<HistoryCloudGameVo> {
        @Override
        public Cursor<HistoryCloudGameVo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HistoryCloudGameVoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
