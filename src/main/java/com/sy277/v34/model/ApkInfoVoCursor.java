/*
 * ObjectBox cursor that stores ApkInfoVo entities. put sends the entity to the store in two native
 * collect calls: the first carries four string properties, and the second carries the other
 * strings, the int properties and the entity id. It then copies the id the store returns back into
 * the entity. Property ids are read from ApkInfoVo_, and the nested Factory is how the store
 * builds this cursor for a transaction.
 */
package com.sy277.v34.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code; do not modify!
 */
public final class ApkInfoVoCursor extends Cursor<ApkInfoVo> {

    // 定义 get and set 到数据库的key值常量
    private static final ApkInfoVo_.ApkInfoVoIdGetter ID_GETTER = ApkInfoVo_.__ID_GETTER;

    /**
     * Each constant is the model property id taken from ApkInfoVo_, and it labels the value beside
     * it in the collect calls.
     */
    private final static int __ID_type = ApkInfoVo_.type.id;
    private final static int __ID_packageName = ApkInfoVo_.packageName.id;
    private final static int __ID_icon = ApkInfoVo_.icon.id;
    private final static int __ID_genre = ApkInfoVo_.genre.id;
    private final static int __ID_name1 = ApkInfoVo_.name1.id;
    private final static int __ID_name2 = ApkInfoVo_.name2.id;
    private final static int __ID_cloud = ApkInfoVo_.cloud.id;
    private final static int __ID_cloud_loading = ApkInfoVo_.cloud_loading.id;
    private final static int __ID_min = ApkInfoVo_.min.id;
    private final static int __ID_divider = ApkInfoVo_.divider.id;
    private final static int __ID_target = ApkInfoVo_.target.id;
    private final static int __ID_orientation = ApkInfoVo_.orientation.id;


    public ApkInfoVoCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, ApkInfoVo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ApkInfoVo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @param entity ApkInfoVo
     * @return 写入后的 id
     */
    @Override
    public long put(ApkInfoVo entity) {
        String packageName = entity.getPackageName();
        // A null string is sent with id 0 so ObjectBox skips that slot and stores no value; for
        // example, a null icon is sent as 0 with null.
        int __id4 = packageName != null ? __ID_packageName : 0;
        String icon = entity.getIcon();
        int __id5 = icon != null ? __ID_icon : 0;
        String genre = entity.getGenre();
        int __id6 = genre != null ? __ID_genre : 0;
        String name1 = entity.getName1();
        int __id7 = name1 != null ? __ID_name1 : 0;

        // PUT_FLAG_FIRST starts a put that spans several calls, and the record is not finished
        // until the PUT_FLAG_COMPLETE call below.
        collect400000(cursor, 0, PUT_FLAG_FIRST, // 这样写,是表示会有四个(4) 对"数据插入"
                __id4, packageName, __id5, icon, __id6, genre, __id7, name1);

        String name2 = entity.getName2();
        int __id8 = name2 != null ? __ID_name2 : 0;
        String cloud = entity.getCloud();
        int __id9 = cloud != null ? __ID_cloud : 0;
        String orientation = entity.getOrientation();
        int __id13 = orientation != null ? __ID_orientation : 0;

        // The last call passes the entity's current id (with ObjectBox, 0 asks for a new id),
        // three strings plus one unused string slot, five ints that are always written because
        // primitives cannot be null, and unused zero slots. It returns the stored id.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id8, name2, __id9, cloud, __id13, orientation, 0, null,
                __ID_type, entity.getType(), __ID_cloud_loading, entity.getCloud_loading(), __ID_min, entity.getMin(), __ID_divider, entity.getDivider(), __ID_target, entity.getTarget(),
                0, 0, 0, 0, 0, 0);

        // Writing the id back means a later put of the same object updates this record instead of
        // adding another one.
        entity.setId(id);
        return id;
    }


    /**
     * Exposed through ApkInfoVo_.__CURSOR_FACTORY so the store can create this cursor for each
     * transaction.
     */
    static final class Factory implements CursorFactory<ApkInfoVo> {
        @Override
        public Cursor<ApkInfoVo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ApkInfoVoCursor(tx, cursor, boxStore);
        }
    }
}
