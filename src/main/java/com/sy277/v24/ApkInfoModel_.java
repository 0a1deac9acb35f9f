/*
 * Describes the ApkInfoModel entity to ObjectBox: its database name, entity ID, the cursor factory
 * used to read and write rows, and three properties (a long id, an int gameId and a String pn).
 * ObjectBox reads the schema through the getters and uses the nested ID getter to fetch an
 * object's key.
 */
package com.sy277.v24;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ApkInfoModel_ implements EntityInfo<ApkInfoModel> {

  public static final String __DB_NAME = "ApkInfoModel";

  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "ApkInfoModel";

  public static final Class<ApkInfoModel> __ENTITY_CLASS = ApkInfoModel.class;

  public static final CursorFactory<ApkInfoModel> __CURSOR_FACTORY = new ApkInfoModelCursor.Factory();

  static final ApkInfoModelIdGetter __ID_GETTER = new ApkInfoModelIdGetter();

  /**
   * Must stay above the Property fields, because each one passes __INSTANCE to its constructor and
   * static fields initialise in order. Moved below them, the properties would capture null.
   */
  public static final ApkInfoModel_ __INSTANCE = new ApkInfoModel_();

  /**
   * The arguments are the ordinal in __ALL_PROPERTIES, the property ID, the type, the name, an id
   * flag and the database name. The true flag makes this the primary key.
   */
  public static final Property<ApkInfoModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<ApkInfoModel> gameId = new Property<>(__INSTANCE, 1, 2, int.class, "gameId");

  public static final Property<ApkInfoModel> pn = new Property<>(__INSTANCE, 2, 3, String.class, "pn");

  @SuppressWarnings("unchecked")
  public static final Property<ApkInfoModel>[] __ALL_PROPERTIES = new Property[]{
      id,
      gameId,
      pn
  };

  public static final Property<ApkInfoModel> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  @Override
  public Property<ApkInfoModel>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ApkInfoModel> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ApkInfoModel> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ApkInfoModel> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "ApkInfoModel";
  }

  @Override
  public Class<ApkInfoModel> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "ApkInfoModel";
  }

  @Override
  public int getEntityId() {
    return 5;
  }

  static final class ApkInfoModelIdGetter implements IdGetter<ApkInfoModel> {
    @Override
    public long getId(ApkInfoModel object) {
      return object.getId();
    }
  }
}
