/*
 * Describes the NoSplitApkModel entity to ObjectBox: its database name, entity ID 4, its cursor
 * factory and two properties (a long id key and an int gameId). ObjectBox reads the schema through
 * the getters and uses the nested ID getter to fetch an object's key.
 */
package com.sy277.v24;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NoSplitApkModel_ implements EntityInfo<NoSplitApkModel> {

  public static final String __DB_NAME = "NoSplitApkModel";

  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "NoSplitApkModel";

  public static final Class<NoSplitApkModel> __ENTITY_CLASS = NoSplitApkModel.class;

  public static final CursorFactory<NoSplitApkModel> __CURSOR_FACTORY = new NoSplitApkModelCursor.Factory();

  static final NoSplitApkModelIdGetter __ID_GETTER = new NoSplitApkModelIdGetter();

  /**
   * Declared before the properties because their constructors receive __INSTANCE; static
   * initialisation runs top to bottom.
   */
  public static final NoSplitApkModel_ __INSTANCE = new NoSplitApkModel_();

  public static final Property<NoSplitApkModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 is this property's position in __ALL_PROPERTIES, and 2 is its property ID.
   */
  public static final Property<NoSplitApkModel> gameId = new Property<>(__INSTANCE, 1, 2, int.class, "gameId");

  @SuppressWarnings("unchecked")
  public static final Property<NoSplitApkModel>[] __ALL_PROPERTIES = new Property[]{
      id,
      gameId
  };

  public static final Property<NoSplitApkModel> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  @Override
  public Property<NoSplitApkModel>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<NoSplitApkModel> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<NoSplitApkModel> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<NoSplitApkModel> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "NoSplitApkModel";
  }

  @Override
  public Class<NoSplitApkModel> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "NoSplitApkModel";
  }

  @Override
  public int getEntityId() {
    return 4;
  }

  /**
   * Reads the key through the entity's own getId, so ObjectBox can get the ID without knowing the
   * field.
   */
  static final class NoSplitApkModelIdGetter implements IdGetter<NoSplitApkModel> {
    @Override
    public long getId(NoSplitApkModel object) {
      return object.getId();
    }
  }
}
