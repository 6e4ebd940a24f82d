/*
 * Turns the arguments of a gift send into an endpoint URL and a set of request parameters. Callers
 * fill a GiftSendArgs through its chained setters and call build(). The GiftSendRequest
 * constructor then picks an endpoint and a room key from the SceneType, fills in a default scene
 * and scene id on the args if none was set, and copies every argument into requestParam. SceneType
 * also maps string values back to its constants through its companion, falling back to NOWHERE.
 */
package com.app.form;

import com.app.model.protocol.params.RequestParam;

import app.config.AppRuntime;

import kotlin.text.StringsKt;

public final class GiftSendRequest {
   /**
    * Created by the field initializer, which runs before the constructor body, so the constructor
    * can put values straight into it.
    */
   public final RequestParam requestParam = RequestParam.Companion.build();
   public final String url;

   public final String getUrl() {
      return this.url;
   }

   public final RequestParam getRequestParam() {
      return this.requestParam;
   }

   /**
    * Only an empty scene is replaced, so a scene set by the caller wins over the branch default.
    * The length call needs a non-null scene, which setScene and the args constructor provide.
    */
   public final void ensureScene(GiftSendArgs args, String scene) {
      if (args.getScene().length() == 0) {
         args.setScene(scene);
      }
   }

   /**
    * Runs after the branch has set the scene and before the parameters are copied, so scene_id is
    * settled when it is sent. Example: with sceneId empty, roomId empty and userId "88", scene_id
    * becomes "88"; with roomId "42" it becomes "42".
    */
   public final void ensureSceneId(GiftSendArgs args, String roomId) {
      if (args.getSceneId().length() == 0) {
         // without a room the receiving user identifies the scene
         args.setSceneId(roomId == null || roomId.length() == 0 ? args.getUserId() : roomId);
      }
   }

   /**
    * The branches are tested in order and the first match wins. Each one chooses the default
    * scene, the key the room id is sent under, and the endpoint. Example: GROUP_CHAT with roomId
    * "42" and no scene gives scene "group", group_id "42" and /api/groups/send_gift. DYNAMIC,
    * GUARD, GROUP_MEMBER, NOWHERE and a null sceneType all fall through to the last branch.
    */
   public GiftSendRequest(GiftSendArgs args) {
      String roomId = args.getRoomId();
      String url;
      if (args.isLive()) {
         this.ensureScene(args, "room");
         this.requestParam.put("room_id", roomId);
         url = AppRuntime.getInstance().getUrl("/live/gifts/send");
      } else if (args.isGroupChat()) {
         this.ensureScene(args, "group");
         this.requestParam.put("group_id", roomId);
         url = AppRuntime.getInstance().getUrl("/api/groups/send_gift");
      } else if (args.isFamilyChat()) {
         this.ensureScene(args, "family");
         this.requestParam.put("family_id", roomId);
         url = AppRuntime.getInstance().getUrl("/api/families/send_gift");
      } else if (args.isFullLantaRen()) {
         this.ensureScene(args, "voice_room");
         this.requestParam.put("voice_room_id", roomId);
         url = AppRuntime.getInstance().getUrl("/api/voice_rooms/send_gift");
      } else if (args.isDrabeZa()) {
         this.ensureScene(args, "wedding_room");
         this.requestParam.put("id", roomId);
         url = AppRuntime.getInstance().getUrl("/api/wedding_rooms/send_gift");
      } else if (args.isChat()) {
         this.ensureScene(args, "chat");
         url = AppRuntime.getInstance().getUrl("/api/gifts/send");
      } else {
         this.ensureScene(args, "normal");
         this.requestParam.put("room_id", roomId);
         url = AppRuntime.getInstance().getUrl("/api/gifts/send");
      }

      // url is final, so every branch above must assign the local variable before this single
      // store.
      this.url = url;
      this.ensureSceneId(args, roomId);
      // Every argument is sent, including empty strings, because the args setters replace null
      // with "" instead of dropping the key.
      this.requestParam.put("scene", args.getScene()).put("scene_id", args.getSceneId()).put("user_id", args.getUserId()).put("gift_id", args.getGiftId()).put("num", args.getNum()).put("is_combo", args.getCombo()).put("series_id", args.getSeriesId()).put("from", args.getFrom()).put("type", args.getType()).put("sex", args.getSex()).put("type", args.getType()).put("user_ids", args.getUserIds()).put("association_id", args.getAssociationId());
      // group_id is added from the args only when non-empty. In the group-chat branch it is put
      // after the room id under the same key.
      if (args.getGroupId().length() > 0) {
         this.requestParam.put("group_id", args.getGroupId());
      }
   }

   /**
    * Wire values for where a gift is sent from. The GiftSendRequest constructor switches on the
    * constant, not on the string.
    */
   public enum SceneType {
      LIVE("live"),
      FULL_VOICE_ROOM("full_voice_room"),
      GROUP_CHAT("groupchat"),
      FAMILY_CHAT("familychat"),
      WEDDING_ROOM("wedding_room"),
      CHAT("chat"),
      DYNAMIC("dynamic"),
      GUARD("guard"),
      GROUP_MEMBER("groupmember"),
      NOWHERE("");

      public static final Companion Companion = new Companion();
      public final String value;

      SceneType(String value) {
         this.value = value;
      }

      public final String getValue() {
         return this.value;
      }

      public static final SceneType fromValue(String value) {
         return Companion.fromValue(value);
      }

      public static final class Companion {
         public Companion() {
         }

         /**
          * A null or unrecognised value gives NOWHERE rather than an exception, so callers never
          * receive null.
          */
         public final SceneType fromValue(String value) {
            if (value != null) {
               switch (value) {
                  case "groupchat":
                     return SceneType.GROUP_CHAT;
                  case "wedding_room":
                     return SceneType.WEDDING_ROOM;
                  case "full_voice_room":
                     return SceneType.FULL_VOICE_ROOM;
                  case "chat":
                     return SceneType.CHAT;
                  case "live":
                     return SceneType.LIVE;
                  case "guard":
                     return SceneType.GUARD;
                  case "familychat":
                     return SceneType.FAMILY_CHAT;
                  case "groupmember":
                     return SceneType.GROUP_CHAT;
                  case "dynamic":
                     return SceneType.DYNAMIC;
                  default:
                     break;
               }
            }
            return SceneType.NOWHERE;
         }
      }
   }

   /**
    * Mutable builder whose String setters replace null with "", so the length checks in
    * GiftSendRequest never see null through them. The fields are public, so a direct write skips
    * that.
    */
   public static final class GiftSendArgs {
      public int combo;
      public SceneType sceneType;
      public String from;
      public String userId;
      public String giftId;
      public String roomId;
      public String seriesId;
      public String type;
      public String associationId;
      public String groupId;
      public String userIds;
      public String sex;
      public int num;
      public String sceneId;
      public String scene;

      /**
       * Every String starts as "", num as 1 and combo as 0. A gift built with only a scene type,
       * user and gift id therefore sends num 1 and is_combo 0.
       */
      public GiftSendArgs(SceneType mFromType) {
         this.sceneType = mFromType;
         this.from = "";
         this.userId = "";
         this.giftId = "";
         this.roomId = "";
         this.seriesId = "";
         this.type = "";
         this.associationId = "";
         this.groupId = "";
         this.userIds = "";
         this.sex = "";
         this.num = 1;
         this.sceneId = "";
         this.scene = "";
      }

      public final String getSceneId() {
         return this.sceneId;
      }

      public final String getSeriesId() {
         return this.seriesId;
      }

      public final String getSex() {
         return this.sex;
      }

      public final String getType() {
         return this.type;
      }

      public final String getUserId() {
         return this.userId;
      }

      public final String getUserIds() {
         return this.userIds;
      }

      public final boolean isChat() {
         return this.sceneType == SceneType.CHAT;
      }

      /**
       * combo stays 0 unless this is called, and nothing sets it back to 0.
       */
      public final GiftSendArgs enableCombo() {
         this.combo = 1;
         return this;
      }

      public final boolean isFamilyChat() {
         return this.sceneType == SceneType.FAMILY_CHAT;
      }

      public final boolean isFullLantaRen() {
         return this.sceneType == SceneType.FULL_VOICE_ROOM;
      }

      public final boolean isGroupChat() {
         return this.sceneType == SceneType.GROUP_CHAT;
      }

      public final boolean isLive() {
         return this.sceneType == SceneType.LIVE;
      }

      public final boolean isDrabeZa() {
         return this.sceneType == SceneType.WEDDING_ROOM;
      }

      public final GiftSendArgs setAssociationId(String associationId) {
         this.associationId = associationId == null ? "" : associationId;
         return this;
      }

      public final GiftSendArgs setFrom(String from) {
         this.from = from == null ? "" : from;
         return this;
      }

      /**
       * Example: setGiftId(7) stores "7". The int overloads need no null check, since an int
       * cannot be null.
       */
      public final GiftSendArgs setGiftId(int giftId) {
         this.giftId = String.valueOf(giftId);
         return this;
      }

      public final GiftSendArgs setGiftId(String giftId) {
         this.giftId = giftId == null ? "" : giftId;
         return this;
      }

      public final GiftSendArgs setGroupId(String groupId) {
         this.groupId = groupId == null ? "" : groupId;
         return this;
      }

      public final GiftSendArgs setNum(int num) {
         this.num = num;
         return this;
      }

      public final GiftSendArgs setRoomId(int roomId) {
         this.roomId = String.valueOf(roomId);
         return this;
      }

      public final GiftSendArgs setRoomId(String roomId) {
         this.roomId = roomId == null ? "" : roomId;
         return this;
      }

      public final GiftSendArgs setScene(String scene) {
         this.scene = scene == null ? "" : scene;
         return this;
      }

      public final GiftSendArgs setSceneId(String sceneId) {
         this.sceneId = sceneId == null ? "" : sceneId;
         return this;
      }

      public final GiftSendArgs setSeriesId(String seriesId) {
         this.seriesId = seriesId == null ? "" : seriesId;
         return this;
      }

      public final GiftSendArgs setSex(String sex) {
         this.sex = sex == null ? "" : sex;
         return this;
      }

      public final GiftSendArgs setType(String type) {
         this.type = type == null ? "" : type;
         return this;
      }

      public final GiftSendArgs setUserId(int userId) {
         this.userId = String.valueOf(userId);
         return this;
      }

      public final GiftSendArgs setUserId(String userId) {
         this.userId = userId == null ? "" : userId;
         return this;
      }

      public final GiftSendArgs setUserIds(String userIds) {
         // A null or empty list leaves the previous value in place instead of clearing it.
         if (userIds == null || userIds.length() == 0) {
            return this;
         }
         // strip a stray comma (ASCII or full-width) from the id list
         char edge = StringsKt.last(userIds);
         if (edge != ',' && edge != '\uff0c') {
            if (userIds == null) {
               userIds = "";
            }
         } else {
            // Only one trailing character is removed: "1,2," becomes "1,2", while "1,2,," becomes
            // "1,2,".
            userIds = StringsKt.dropLast(userIds, 1);
         }
         this.userIds = userIds;
         return this;
      }

      /**
       * Building also writes the default scene and scene id back into these args. A second build
       * after changing the scene type therefore keeps the first scene.
       */
      public final GiftSendRequest build() {
         return new GiftSendRequest(this);
      }

      public final GiftSendArgs setSceneType(SceneType type) {
         this.sceneType = type;
         return this;
      }

      public final String getAssociationId() {
         return this.associationId;
      }

      public final String getFrom() {
         return this.from;
      }

      public final String getGiftId() {
         return this.giftId;
      }

      public final String getGroupId() {
         return this.groupId;
      }

      public final int getCombo() {
         return this.combo;
      }

      public final int getNum() {
         return this.num;
      }

      public final String getRoomId() {
         return this.roomId;
      }

      public final String getScene() {
         return this.scene;
      }
   }
}
