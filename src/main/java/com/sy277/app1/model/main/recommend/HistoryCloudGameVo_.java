/*
 * Describes the HistoryCloudGameVo entity to ObjectBox: its names, its entity ID of 7, and for
 * each of its ten properties the position, property ID, Java type and name. It also supplies the
 * ID getter and the cursor factory that the store uses to read IDs and build
 * HistoryCloudGameVoCursor instances. The static fields are set up in declaration order, so
 * __INSTANCE must stay above the Property fields that pass it; if it were moved below them, they
 * would receive null.
 */
package com.sy277.app1.model.main.recommend;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HistoryCloudGameVo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HistoryCloudGameVo_ implements EntityInfo<HistoryCloudGameVo> {

    public static final String __DB_NAME = "HistoryCloudGameVo";

    /**
     * The same number is returned as a literal by getEntityId, so the two must change together.
     */
    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "HistoryCloudGameVo";

    public static final Class<HistoryCloudGameVo> __ENTITY_CLASS = HistoryCloudGameVo.class;

    public static final CursorFactory<HistoryCloudGameVo> __CURSOR_FACTORY = new HistoryCloudGameVoCursor.Factory();

    static final HistoryCloudGameVoIdGetter __ID_GETTER = new HistoryCloudGameVoIdGetter();

    public final static HistoryCloudGameVo_ __INSTANCE = new HistoryCloudGameVo_();

    /**
     * The arguments are the entity info, the position in __ALL_PROPERTIES, the property ID the
     * cursor writes with, the Java type and the name.
     */
    public final static Property<HistoryCloudGameVo> name =
        new Property<>(__INSTANCE, 0, 1, String.class, "name");

    public final static Property<HistoryCloudGameVo> genre =
        new Property<>(__INSTANCE, 1, 2, String.class, "genre");

    public final static Property<HistoryCloudGameVo> icon =
        new Property<>(__INSTANCE, 2, 3, String.class, "icon");

    public final static Property<HistoryCloudGameVo> isLandscape =
        new Property<>(__INSTANCE, 3, 4, boolean.class, "isLandscape");

    /**
     * uid holds ID 10 at position 4, which breaks the position-plus-one pattern of the first four
     * properties; the later properties carry an ID equal to their position, so IDs 1 to 10 each
     * appear once.
     */
    public final static Property<HistoryCloudGameVo> uid =
        new Property<>(__INSTANCE, 4, 10, int.class, "uid");

    public final static Property<HistoryCloudGameVo> time =
        new Property<>(__INSTANCE, 5, 5, long.class, "time");

    public final static Property<HistoryCloudGameVo> hsId =
        new Property<>(__INSTANCE, 6, 6, String.class, "hsId");

    public final static Property<HistoryCloudGameVo> gameId =
        new Property<>(__INSTANCE, 7, 7, int.class, "gameId");

    public final static Property<HistoryCloudGameVo> gameType =
        new Property<>(__INSTANCE, 8, 8, int.class, "gameType");

    /**
     * The extra true flag marks this long as the ID property; __ID_PROPERTY and getIdProperty both
     * point at it.
     */
    public final static Property<HistoryCloudGameVo> id =
        new Property<>(__INSTANCE, 9, 9, long.class, "id", true, "id");

    public final static Property<HistoryCloudGameVo> __ID_PROPERTY = id;

    /**
     * The array order follows each property's position argument, 0 through 9.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HistoryCloudGameVo>[] __ALL_PROPERTIES = new Property[]{
        name,
        genre,
        icon,
        isLandscape,
        uid,
        time,
        hsId,
        gameId,
        gameType,
        id
    };

    @Override
    public Property<HistoryCloudGameVo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HistoryCloudGameVo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HistoryCloudGameVo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HistoryCloudGameVo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<HistoryCloudGameVo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns the same 7 as __ENTITY_ID.
        return 7;
    }

    /**
     * Reads the ID through getId; the cursor's getId reaches this through __ID_GETTER.
     */
    static final class HistoryCloudGameVoIdGetter implements IdGetter<HistoryCloudGameVo> {
        @Override
        public long getId(HistoryCloudGameVo object) {
            return object.getId();
        }
    }

}
