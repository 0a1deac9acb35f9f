/*
 * Maps an AccountInfo to ObjectBox's native put. getId reads the id through its getter, and put
 * sends name, lastTime and isMobile in one collect call, then stores the returned id on the
 * entity. Factory lets the store create this cursor per transaction.
 */
package com.sy277.v25.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes an AccountInfo (a login-history entry) into its box in a single collect call;
 * isMobile is stored as 1 or 0.
 */
public final class AccountInfoCursor extends Cursor<AccountInfo> {

    private static final AccountInfo_.AccountInfoIdGetter ID_GETTER = AccountInfo_.__ID_GETTER;

    private final static int __ID_name = AccountInfo_.name.id;
    private final static int __ID_isMobile = AccountInfo_.isMobile.id;
    private final static int __ID_lastTime = AccountInfo_.lastTime.id;

    public AccountInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccountInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AccountInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AccountInfo entity) {
        String name = entity.getName();
        // A null name is passed with property id 0, so no string is written for it.
        int __id2 = name != null ? __ID_name : 0;
        // lastTime and isMobile go in numeric id/value slots. All unused slots are 0, and an
        // entity id of 0 gets a new id from the store.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, name, 0, null, 0, null, 0, null,
                __ID_lastTime, entity.getLastTime(), __ID_isMobile, entity.isMobile() ? 1 : 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the id back lets a later put update this login entry instead of adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<AccountInfo> {
        @Override
        public Cursor<AccountInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AccountInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
