/*
 * Maps an ApkInfoModel to ObjectBox's native put. Property ids come from ApkInfoModel_, and getId
 * reads the id through its getter. put passes pn and gameId in one collect call and writes the
 * returned id back to the entity. Factory lets the store create this cursor for a transaction.
 */
package com.sy277.v24;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes an ApkInfoModel (a game id and its package name) into its box in a single
 * collect call.
 */
public final class ApkInfoModelCursor extends Cursor<ApkInfoModel> {

    private static final ApkInfoModel_.ApkInfoModelIdGetter ID_GETTER = ApkInfoModel_.__ID_GETTER;

    private final static int __ID_gameId = ApkInfoModel_.gameId.id;
    private final static int __ID_pn = ApkInfoModel_.pn.id;

    public ApkInfoModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ApkInfoModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ApkInfoModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ApkInfoModel entity) {
        String pn = entity.getPn();
        // A null pn is passed with property id 0, so that string slot carries no value.
        int __id3 = pn != null ? __ID_pn : 0;
        // An entity id of 0 makes the store assign a new id, while a set id overwrites that
        // object. Every id/value pair this entity doesn't use is passed as 0 with 0 or null.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id3, pn, 0, null, 0, null, 0, null,
                __ID_gameId, entity.getGameId(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the id back means a later put of the same object updates it instead of inserting
        // a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ApkInfoModel> {
        @Override
        public Cursor<ApkInfoModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ApkInfoModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
