/*
 * Maps a NoSplitApkModel to ObjectBox's native put. getId reads the id through the entity's
 * getter, and put passes gameId in one collect call, then stores the returned id on the entity.
 * Factory lets the store create this cursor per transaction.
 */
package com.sy277.v24;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes a NoSplitApkModel (one game id) into its box in a single collect call.
 */
public final class NoSplitApkModelCursor extends Cursor<NoSplitApkModel> {

    private static final NoSplitApkModel_.NoSplitApkModelIdGetter ID_GETTER = NoSplitApkModel_.__ID_GETTER;

    private final static int __ID_gameId = NoSplitApkModel_.gameId.id;

    public NoSplitApkModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NoSplitApkModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NoSplitApkModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NoSplitApkModel entity) {
        // Only gameId is filled; the remaining id/value pairs are 0. An entity id of 0 asks the
        // store for a new id.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_gameId, entity.getGameId(), 0, 0, 0, 0, 0, 0);
        // Writing the id back makes the next put of this object an update rather than a second
        // insert.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<NoSplitApkModel> {
        @Override
        public Cursor<NoSplitApkModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new NoSplitApkModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
