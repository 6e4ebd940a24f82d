/*
 * Page parameters for a PK invite between two live rooms, carrying both room IDs, a source and a
 * type.
 */
package com.app.model.protocol.form;

import app.page.PageParams;

public class InvitePKForm extends PageParams {

    public int other_room_id;//其他的直播间ID
    public String from; //来源
    public String type;// 如果是用户直播间挑战，type传empty_seat
    public String room_id;//邀请用户直播间PK，room_id为本直播间ID，other_room_id 为对方直播间ID
}
