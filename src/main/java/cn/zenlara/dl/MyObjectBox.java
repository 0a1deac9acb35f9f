/*
 * Builds the ObjectBox store model for a single Progress entity. getModel writes the entity,
 * property and index ids into a byte array, and builder wraps that array in a BoxStoreBuilder and
 * registers the Progress_ entity info, so both must describe the same entity.
 */
package cn.zenlara.dl;

import cn.zenlara.dl.model.Progress_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Progress_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last-id pairs record the highest ids assigned so far; the entity pair is the same id
        // and uid given to Progress below.
        modelBuilder.lastEntityId(1, 7522999632385554729L);
        modelBuilder.lastIndexId(3, 7451920252397366157L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityProgress(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityProgress(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Progress");
        // lastPropertyId repeats the id and uid of the exception property, the highest property
        // id; no property here uses ids 2, 4 or 6.
        entityBuilder.id(1, 7522999632385554729L).lastPropertyId(13, 959503571935073832L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8576101023108415209L).flags(129);
        // url is the only property with an index, and it has its own index id and uid.
        entityBuilder.property("url", 9).id(3, 1507050060105331205L).flags(2080).indexId(2, 2502726632771540690L);
        entityBuilder.property("filePath", 9).id(5, 2958761925631562382L);
        entityBuilder.property("fraction", 7).id(7, 6351122529624624284L);
        entityBuilder.property("totalSize", 6).id(8, 2773136783626911986L);
        entityBuilder.property("currentSize", 6).id(9, 6927249298591708865L);
        entityBuilder.property("status", 5).id(10, 4638968434046329566L);
        entityBuilder.property("date", 6).id(11, 8632226308871026162L);
        entityBuilder.property("apk", 9).id(12, 8105727928197688013L).flags(2);
        entityBuilder.property("exception", 9).id(13, 959503571935073832L).flags(2);
        // The entity must be closed here before getModel calls modelBuilder.build.
        entityBuilder.entityDone();
    }
}
