/*
 * ObjectBox metadata that maps SearchGameVo to its stored entity: names, the entity id, a cursor
 * factory, an id getter and one Property per field. Each Property is built from the owning info,
 * its ordinal, its property id, the Java type, the field name, whether it is the id, and the
 * stored name. Ordinals run 0 to 5 in field order, while property ids go 1, 2, 3 and then jump to
 * 7, 8, 9; the two numbering schemes are independent.
 */
package com.sy277.app.db.table.search;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchGameVo_ implements EntityInfo<SearchGameVo> {

    public static final String __DB_NAME = "SearchGameVo";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "SearchGameVo";

    public static final Class<SearchGameVo> __ENTITY_CLASS = SearchGameVo.class;

    /**
     * SearchGameVoCursor.Factory creates the cursors through which the store reads and writes
     * SearchGameVo objects.
     */
    public static final CursorFactory<SearchGameVo> __CURSOR_FACTORY = new SearchGameVoCursor.Factory();

    static final SearchGameVoIdGetter __ID_GETTER = new SearchGameVoIdGetter();

    /**
     * Reads the public id field directly without going through getId. A result of 0 therefore
     * means the object has not been put yet.
     */
    static final class SearchGameVoIdGetter implements IdGetter<SearchGameVo> {
        @Override
        public long getId(SearchGameVo object) {
            return object.id;
        }
    }

    /**
     * This must be declared before the Property fields below, because each of them takes it as its
     * owner. Static fields initialise in textual order, so moving this line lower would hand those
     * constructors null.
     */
    public static final SearchGameVo_ __INSTANCE = new SearchGameVo_();

    public static final Property<SearchGameVo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<SearchGameVo> gameid = new Property<>(__INSTANCE, 1, 2, int.class, "gameid", false, "gameId");

    public static final Property<SearchGameVo> gamename = new Property<>(__INSTANCE, 2, 3, String.class, "gamename", false, "gameName");

    /**
     * Its ordinal is 3 and its property id is 7. The ordinal is its place in this list; the id is
     * what identifies the property in the stored model.
     */
    public static final Property<SearchGameVo> game_type = new Property<>(__INSTANCE, 3, 7, int.class, "game_type", false, "gameType");

    public static final Property<SearchGameVo> add_time = new Property<>(__INSTANCE, 4, 8, long.class, "add_time", false, "addTime");

    public static final Property<SearchGameVo> search_type = new Property<>(__INSTANCE, 5, 9, int.class, "search_type", false, "searchType");

    /**
     * The entries follow the ordinals 0 to 5, so each property's ordinal matches its index in this
     * array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SearchGameVo>[] __ALL_PROPERTIES = new Property[]{
            id,
            gameid,
            gamename,
            game_type,
            add_time,
            search_type
    };

    public static final Property<SearchGameVo> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SearchGameVo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<SearchGameVo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchGameVo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<SearchGameVo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<SearchGameVo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
