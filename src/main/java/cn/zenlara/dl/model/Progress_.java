/*
 * Describes the Progress entity to ObjectBox: its name and entity id, the factory that builds
 * ProgressCursor, an id getter, and one Property for each stored field. Each Property records its
 * position, its property id in the model, its Java type and name, and for apk and exception the
 * converter that turns the field into a stored String. ProgressCursor reads these property ids
 * when it writes an entity, and queries can refer to the static fields directly.
 */
package cn.zenlara.dl.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated meta data classes with static constants for entity properties.
 * These can be used to reference entity properties e.g. in queries.
 */
public final class Progress_ implements EntityInfo<Progress> {

    public static final String __DB_NAME = "Progress";
    public static final String __ENTITY_NAME = "Progress";

    public static final int __ENTITY_ID = 1;
    public static final Class<Progress> __ENTITY_CLASS = Progress.class;

    public static final CursorFactory<Progress> __CURSOR_FACTORY = new ProgressCursor.Factory();

    static final ProgressIdGetter __ID_GETTER = new ProgressIdGetter();

    public final static Progress_ __INSTANCE = new Progress_();

    /**
     * The second argument is the position in __ALL_PROPERTIES, the third the property id in the
     * model, and true marks this as the id property.
     */
    public final static Property<Progress> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Progress> url = new Property<>(__INSTANCE, 1, 3, String.class, "url");

    public final static Property<Progress> filePath = new Property<>(__INSTANCE, 2, 5, String.class, "filePath");

    public final static Property<Progress> fraction = new Property<>(__INSTANCE, 3, 7, float.class, "fraction");

    public final static Property<Progress> totalSize = new Property<>(__INSTANCE, 4, 8, long.class, "totalSize");

    public final static Property<Progress> currentSize = new Property<>(__INSTANCE, 5, 9, long.class, "currentSize");

    public final static Property<Progress> status = new Property<>(__INSTANCE, 6, 10, int.class, "status");

    public final static Property<Progress> date = new Property<>(__INSTANCE, 7, 11, long.class, "date");

    /**
     * Stored as a String but exposed as ApkEntity through ApkEntityConvert, the same converter
     * ProgressCursor applies when writing.
     */
    public final static Property<Progress> apk = new Property<>(__INSTANCE, 8, 12, String.class, "apk", false, "apk", ApkEntityConvert.class, ApkEntity.class);

    public final static Property<Progress> exception = new Property<>(__INSTANCE, 9, 13, String.class, "exception", false, "exception", ExceptionConvert.class, Throwable.class);

    /**
     * Listed in position order 0 to 9; speed and Progress's private timing fields have no entry,
     * so they are not stored.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Progress>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            filePath,
            fraction,
            totalSize,
            currentSize,
            status,
            date,
            apk,
            exception
    };

    public static final Property<Progress> __ID_PROPERTY = id;

    @Override
    public Property<Progress>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Progress> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Progress> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Progress> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Progress> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the public id field, which ProgressCursor.put overwrites with the id the store
     * assigns.
     */
    static final class ProgressIdGetter implements IdGetter<Progress> {
        @Override
        public long getId(Progress object) {
            return object.id;
        }
    }

}
