// Stands in for the app's API server: the family voice rooms' own paths (prepare, chats, notice, follow, rank,
// management, backgrounds, auctions and PK fights); entering, seats, members and gifts stay in RoomRoutes.
package localserver;

import static localserver.LocalServer.check;
import static localserver.LocalServer.ok;
import static localserver.Store.id;

import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.Call;

import java.util.List;

final class VoiceRoomRoutes {
    private VoiceRoomRoutes() {
    }

    static VoiceRoomRoutes register(LocalServer server) {
        VoiceRoomRoutes routes = new VoiceRoomRoutes();
        server.voiceRooms = routes;
        server.route(VoiceRoomRoutes::prepare, "/api/voice_rooms/prepare");
        return routes;
    }

    /**
     * LantaRenPrepare: what creating a family's voice room offers (full-screen rooms in normal, birthday or auction
     * mode, or a room inside the family chat), for the family's patriarch or elders.
     */
    private static Object prepare(Call call) {
        JSONObject me = call.me();
        JSONObject family = call.store.family(call.i("family_id", 0));
        check(family != null, "家族不存在");
        int role = call.store.familyRole(id(me), family);
        check(role == 1 || role == 2, "只有族长和长老可以开启语音房");
        List<JSONObject> modes = List.of(mode("normal", "普通"), mode("birthday", "生日"), mode("auction", "拍卖"));
        return ok().fluentPut("id", String.valueOf(id(family))).fluentPut("theme_min_length", 2)
                .fluentPut("theme_max_length", 10).fluentPut("default_notice_status", 1)
                .fluentPut("default_visitor_pattern_status", 1)
                .fluentPut("tips", "开启后家族成员会收到通知，确定开启语音房吗？")
                .fluentPut("types", List.of(new JSONObject(true).fluentPut("type", "full").fluentPut("content", "全屏房")
                        .fluentPut("modes", modes), new JSONObject(true).fluentPut("type", "inside")
                        .fluentPut("content", "家族房").fluentPut("modes", List.of(mode("normal", "普通")))));
    }

    private static JSONObject mode(String mode, String title) {
        return new JSONObject(true).fluentPut("mode", mode).fluentPut("title", title);
    }
}
