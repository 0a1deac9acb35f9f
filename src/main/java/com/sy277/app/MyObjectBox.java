/*
 * Describes the ObjectBox schema for seven entity types and returns a store builder configured
 * with it. builder() passes the serialized model from getModel() and registers each entity's info
 * object. getModel() records the highest entity, index and relation ids in use, then adds one
 * entity per helper method. Each helper declares the entity's id pair and last property id pair,
 * then each property with its name, type code, id pair, optional flags and optional index id pair,
 * and ends with entityDone(). These ids must stay consistent with data already stored on devices,
 * because ObjectBox matches stored properties by id, not by name.
 */
package com.sy277.app;

import com.sy277.app.db.table.message.MessageVo_;
import com.sy277.app.db.table.search.SearchGameVo_;
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo_;
import com.sy277.v24.ApkInfoModel_;
import com.sy277.v24.NoSplitApkModel_;
import com.sy277.v25.data.AccountInfo_;
import com.sy277.v34.model.ApkInfoVo_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

  /**
   * The entities are registered in the same alphabetical order getModel uses to build them;
   * callers finish configuring the returned builder and call build() to open the store.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(AccountInfo_.__INSTANCE);
    builder.entity(ApkInfoModel_.__INSTANCE);
    builder.entity(ApkInfoVo_.__INSTANCE);
    builder.entity(HistoryCloudGameVo_.__INSTANCE);
    builder.entity(MessageVo_.__INSTANCE);
    builder.entity(NoSplitApkModel_.__INSTANCE);
    builder.entity(SearchGameVo_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The last-id pairs must match the highest ids used below. ApkInfoVo has entity id 8 and
    // HistoryCloudGameVo's uid has index id 10, both with the same pairs as here; relation id 0
    // means no entity declares a relation.
    modelBuilder.lastEntityId(8, 4219151672964643235L);
    modelBuilder.lastIndexId(10, 6678435341809569264L);
    modelBuilder.lastRelationId(0, 0L);
    buildEntityAccountInfo(modelBuilder);
    buildEntityApkInfoModel(modelBuilder);
    buildEntityApkInfoVo(modelBuilder);
    buildEntityHistoryCloudGameVo(modelBuilder);
    buildEntityMessageVo(modelBuilder);
    buildEntityNoSplitApkModel(modelBuilder);
    buildEntitySearchGameVo(modelBuilder);
    return modelBuilder.build();
  }

  private static void buildEntityAccountInfo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AccountInfo");
    // lastPropertyId repeats the id pair of lastTime, which has the highest property id, 4.
    entityBuilder.id(6, 7093491292558809448L).lastPropertyId(4, 3337263481152416275L);
    entityBuilder.property("id", 6).id(1, 3742951324987418281L).flags(1);
    // A property that has an indexId is indexed; name, isMobile and lastTime take index ids 3, 4
    // and 5.
    entityBuilder.property("name", 9).id(2, 7342831182967096490L).flags(2048).indexId(3, 4771046499655093266L);
    entityBuilder.property("isMobile", 1).id(3, 3118011874609684461L).flags(8).indexId(4, 4342479642739306496L);
    entityBuilder.property("lastTime", 6).id(4, 3337263481152416275L).flags(8).indexId(5, 6016463385151764290L);
    entityBuilder.entityDone();
  }

  private static void buildEntityApkInfoModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ApkInfoModel");
    // lastPropertyId points at pn, id 3; only gameId is indexed, with index id 2.
    entityBuilder.id(5, 8886859164404822645L).lastPropertyId(3, 4726628050142921350L);
    entityBuilder.property("id", 6).id(1, 4966199126863296346L).flags(1);
    // gameId has the same flag value, 32808, as NoSplitApkModel's gameId, and each has its own
    // index.
    entityBuilder.property("gameId", 5).id(2, 4479806677470688868L).flags(32808).indexId(2, 8527928571851638745L);
    entityBuilder.property("pn", 9).id(3, 4726628050142921350L);
    entityBuilder.entityDone();
  }

  private static void buildEntityApkInfoVo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ApkInfoVo");
    // Property ids do not follow declaration order: cloud has id 3 and cloud_loading has id 13. So
    // lastPropertyId is 13 even though the last declared property, orientation, has id 8.
    entityBuilder.id(8, 4219151672964643235L).lastPropertyId(13, 59727175557544435L);
    entityBuilder.property("id", 6).id(1, 244034408588559671L).flags(129);
    entityBuilder.property("type", 5).id(2, 7585955075264375482L);
    entityBuilder.property("packageName", 9).id(4, 5637205697250810353L);
    entityBuilder.property("icon", 9).id(9, 3790962534978794307L);
    entityBuilder.property("genre", 9).id(10, 8669650257379979135L);
    entityBuilder.property("name1", 9).id(11, 243753925565869373L);
    entityBuilder.property("name2", 9).id(12, 4697746962379910478L);
    entityBuilder.property("cloud", 9).id(3, 7776583384604614197L);
    entityBuilder.property("cloud_loading", 5).id(13, 59727175557544435L);
    entityBuilder.property("min", 5).id(5, 4205584584221429653L);
    entityBuilder.property("divider", 5).id(6, 5246787826820015189L);
    entityBuilder.property("target", 5).id(7, 5717773756965918055L);
    entityBuilder.property("orientation", 9).id(8, 9112302616580795832L);
    entityBuilder.entityDone();
  }

  private static void buildEntityHistoryCloudGameVo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HistoryCloudGameVo");
    // id is declared last with id 9 while uid, with id 10, sits in the middle, so lastPropertyId
    // follows uid.
    entityBuilder.id(7, 8994381891085531175L).lastPropertyId(10, 52414696631276727L);
    entityBuilder.property("name", 9).id(1, 6053287489964487966L);
    entityBuilder.property("genre", 9).id(2, 5314789100620861715L);
    entityBuilder.property("icon", 9).id(3, 6334774336192660599L);
    entityBuilder.property("isLandscape", 1).id(4, 1404686815740936894L);
    // Index id 10 is the highest in the model, which is why getModel's lastIndexId names this
    // pair.
    entityBuilder.property("uid", 5).id(10, 52414696631276727L).flags(8).indexId(10, 6678435341809569264L);
    entityBuilder.property("time", 6).id(5, 5258828741987089757L).flags(8).indexId(6, 7140581672248770790L);
    entityBuilder.property("hsId", 9).id(6, 5130386877755994469L).flags(2048).indexId(7, 4576689843873700478L);
    entityBuilder.property("gameId", 5).id(7, 3965270862315144057L).flags(8).indexId(8, 799215151560060884L);
    entityBuilder.property("gameType", 5).id(8, 8895123856403525773L).flags(8).indexId(9, 1881436488673556796L);
    entityBuilder.property("id", 6).id(9, 6960995303597943172L).flags(1);
    entityBuilder.entityDone();
  }

  private static void buildEntityMessageVo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageVo");
    // messageTime has id 19 and no property here uses id 10, so lastPropertyId is 19 and any new
    // property would take an id above it.
    entityBuilder.id(1, 2867445304972771992L).lastPropertyId(19, 3079439099902268020L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6776073431733767270L).flags(1);
    // Each property in this entity also carries a snake_case secondary name next to its field
    // name.
    entityBuilder.property("pageType", 5).secondaryName("page_type").id(2, 3000328512289677099L);
    entityBuilder.property("messageId", 5).secondaryName("message_id").id(3, 4075285273022866353L);
    entityBuilder.property("uId", 5).secondaryName("uid").id(4, 2888453265874660585L);
    entityBuilder.property("hasCopyMessageContent", 5).secondaryName("is_copy_message_content").id(5, 5682875999484139666L);
    entityBuilder.property("messageTitle", 9).secondaryName("message_title").id(6, 3109892140531497917L);
    entityBuilder.property("messageContent", 9).secondaryName("message_content").id(7, 247047913017896036L);
    entityBuilder.property("messageContentActionText", 9).secondaryName("message_content_action_text").id(8, 5700275249702793251L);
    entityBuilder.property("messageContentAction", 9).secondaryName("message_content_action").id(9, 8440646867869576716L);
    entityBuilder.property("messageTime", 6).secondaryName("message_time").id(19, 3079439099902268020L);
    entityBuilder.property("messageIsRead", 5).secondaryName("message_is_read").id(11, 1818714208923335784L);
    entityBuilder.property("messageType", 5).secondaryName("message_type").id(12, 8188999705268897167L);
    entityBuilder.property("gameId", 5).secondaryName("gameid").id(13, 1747030075809341181L);
    entityBuilder.property("hasGoTheOriginal", 5).secondaryName("is_go_the_original").id(14, 6885114939028858071L);
    entityBuilder.property("commentId", 5).secondaryName("comment_id").id(15, 8366368628477161431L);
    entityBuilder.property("messageTips", 9).secondaryName("message_tips").id(16, 4785630708391700192L);
    entityBuilder.property("questionId", 5).secondaryName("question_id").id(17, 35211230392399069L);
    entityBuilder.property("actionType", 5).secondaryName("action_type").id(18, 3805099748953368701L);
    entityBuilder.entityDone();
  }

  private static void buildEntityNoSplitApkModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NoSplitApkModel");
    // gameId uses index id 1, the lowest index id in the model.
    entityBuilder.id(4, 4547540519819881136L).lastPropertyId(2, 4141964061890048521L);
    entityBuilder.property("id", 6).id(1, 29372052480860796L).flags(1);
    entityBuilder.property("gameId", 5).id(2, 4141964061890048521L).flags(32808).indexId(1, 2098801536522935425L);
    entityBuilder.entityDone();
  }

  private static void buildEntitySearchGameVo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchGameVo");
    // Ids jump from 3 (gameName) to 7 (gameType), and no property here uses ids 4 to 6;
    // lastPropertyId is 9, matching searchType.
    entityBuilder.id(2, 5142558590055466868L).lastPropertyId(9, 3640947207979906069L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 4062149931780820166L).flags(1);
    entityBuilder.property("gameId", 5).secondaryName("gameid").id(2, 3174536856975817505L);
    entityBuilder.property("gameName", 9).secondaryName("gamename").id(3, 2045592626766983880L);
    entityBuilder.property("gameType", 5).secondaryName("game_type").id(7, 3544708801020903814L);
    entityBuilder.property("addTime", 6).secondaryName("add_time").id(8, 7466511913013470532L);
    entityBuilder.property("searchType", 5).secondaryName("search_type").id(9, 3640947207979906069L);
    entityBuilder.entityDone();
  }

}
