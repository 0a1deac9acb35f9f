/*
 * Static ObjectBox metadata for ApkInfoVo: its names, entity id, property list, id property, id
 * getter and cursor factory. The getter methods return these shared constants, and ApkInfoVoCursor
 * reads its property ids from the Property fields declared here.
 */
package com.sy277.v34.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 这个辅助类,用来描述 ApkInfoVo 表, 包含表里面的所有属性
 *
 */
public final class ApkInfoVo_ implements EntityInfo<ApkInfoVo> {

    // 数据库名称
    public static final String __DB_NAME = "ApkInfoVo";

    // class 名称
    public static final String __ENTITY_NAME = "ApkInfoVo";

    /**
     * Entity id within the ObjectBox model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 8;

    // class 自身
    public static final Class<ApkInfoVo> __ENTITY_CLASS = ApkInfoVo.class;

    // 传递 cursor 到数据库的功能类
    public static final CursorFactory<ApkInfoVo> __CURSOR_FACTORY = new ApkInfoVoCursor.Factory();

    // 唯一的id标识功能类
    static final ApkInfoVoIdGetter __ID_GETTER = new ApkInfoVoIdGetter();

    // 唯一的 ApkInfoVo_ 实例
    public final static ApkInfoVo_ __INSTANCE = new ApkInfoVo_();

    // 属性字段
    public final static Property<ApkInfoVo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Property arguments are the owning info, the ordinal in __ALL_PROPERTIES, the model property
     * id, the Java type and the name. These fields rely on __INSTANCE being created above them,
     * because static fields initialize in source order.
     */
    public final static Property<ApkInfoVo> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
    public final static Property<ApkInfoVo> packageName = new Property<>(__INSTANCE, 2, 4, String.class, "packageName");
    public final static Property<ApkInfoVo> icon = new Property<>(__INSTANCE, 3, 9, String.class, "icon");
    public final static Property<ApkInfoVo> genre = new Property<>(__INSTANCE, 4, 10, String.class, "genre");
    public final static Property<ApkInfoVo> name1 = new Property<>(__INSTANCE, 5, 11, String.class, "name1");
    public final static Property<ApkInfoVo> name2 = new Property<>(__INSTANCE, 6, 12, String.class, "name2");
    /**
     * Model ids do not follow field order: cloud has ordinal 7 but id 3. Match cursor constants by
     * id, not by ordinal.
     */
    public final static Property<ApkInfoVo> cloud = new Property<>(__INSTANCE, 7, 3, String.class, "cloud");
    public final static Property<ApkInfoVo> cloud_loading = new Property<>(__INSTANCE, 8, 13, int.class, "cloud_loading");
    public final static Property<ApkInfoVo> min = new Property<>(__INSTANCE, 9, 5, int.class, "min");
    public final static Property<ApkInfoVo> divider = new Property<>(__INSTANCE, 10, 6, int.class, "divider");
    public final static Property<ApkInfoVo> target = new Property<>(__INSTANCE, 11, 7, int.class, "target");
    /**
     * The last ordinal is 12, which matches the array's final slot, but its model id is 8.
     */
    public final static Property<ApkInfoVo> orientation = new Property<>(__INSTANCE, 12, 8, String.class, "orientation");

    // 把这些属性统一加到一个列表里面
    @SuppressWarnings("unchecked")
    public final static Property<ApkInfoVo>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            packageName,
            icon,
            genre,
            name1,
            name2,
            cloud,
            cloud_loading,
            min,
            divider,
            target,
            orientation
    };

    // 主键属性
    public final static Property<ApkInfoVo> __ID_PROPERTY = id;


    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public Class<ApkInfoVo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ApkInfoVo>[] getAllProperties() {
        // Returns the same static array on every call.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ApkInfoVo> getIdProperty() {
        // The id property is the id field, which was constructed with the id flag set to true.
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ApkInfoVo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ApkInfoVo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    /**
     * Reads the primary key straight from the entity; ApkInfoVoCursor.getId delegates to this
     * through __ID_GETTER.
     */
    static final class ApkInfoVoIdGetter implements IdGetter<ApkInfoVo> {
        @Override
        public long getId(ApkInfoVo object) {
            return object.getId();
        }
    }

}
