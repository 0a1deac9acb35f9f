/*
 * Describes the AccountInfo entity to ObjectBox: its database name, entity ID 6, its cursor
 * factory and four properties (a long id key, a String name, a boolean isMobile and a long
 * lastTime). ObjectBox learns the schema through the getters and fetches an object's key with the
 * nested ID getter.
 */
package com.sy277.v25.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AccountInfo_ implements EntityInfo<AccountInfo> {

  public static final String __DB_NAME = "AccountInfo";

  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "AccountInfo";

  public static final Class<AccountInfo> __ENTITY_CLASS = AccountInfo.class;

  public static final CursorFactory<AccountInfo> __CURSOR_FACTORY = new AccountInfoCursor.Factory();

  static final AccountInfoIdGetter __ID_GETTER = new AccountInfoIdGetter();

  /**
   * Has to precede the property fields, since each passes __INSTANCE to its constructor and static
   * fields initialise in textual order.
   */
  public static final AccountInfo_ __INSTANCE = new AccountInfo_();

  public static final Property<AccountInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<AccountInfo> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  public static final Property<AccountInfo> isMobile = new Property<>(__INSTANCE, 2, 3, boolean.class, "isMobile");

  /**
   * Ordinals run 0 to 3 in the same order as __ALL_PROPERTIES, and property IDs run 1 to 4.
   */
  public static final Property<AccountInfo> lastTime = new Property<>(__INSTANCE, 3, 4, long.class, "lastTime");

  @SuppressWarnings("unchecked")
  public static final Property<AccountInfo>[] __ALL_PROPERTIES = new Property[]{
      id,
      name,
      isMobile,
      lastTime
  };

  public static final Property<AccountInfo> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  @Override
  public Property<AccountInfo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<AccountInfo> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<AccountInfo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<AccountInfo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "AccountInfo";
  }

  @Override
  public Class<AccountInfo> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "AccountInfo";
  }

  @Override
  public int getEntityId() {
    return 6;
  }

  /**
   * Pulls the key through the entity's getId, letting ObjectBox read IDs without touching the
   * field.
   */
  static final class AccountInfoIdGetter implements IdGetter<AccountInfo> {
    @Override
    public long getId(AccountInfo object) {
      return object.getId();
    }
  }
}
