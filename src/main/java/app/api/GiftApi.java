/*
 * Declares gift, prop and designation calls: loading gift lists, groups and details, sending gifts
 * in single, batch or association form, sending props, and creating or calling robValnoTo on
 * ValnoTo entries. Every method ends with a RequestCallback typed with the reply model;
 * ProtoProvider.getGiftApi returns GiftServiceImpl's instance.
 */
package app.api;

import com.app.form.GiftSendRequest;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GiftDetailListP;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.ValnoToListP;
import com.app.model.protocol.SelectNumberP;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Designation;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupsListP;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.form.ValnoToForm;

import app.net.callbacks.RequestCallback;

public interface GiftApi {
	void createValnoTo(ValnoToForm form,RequestCallback<BaseProtocol> callback);

	void getDesignationDetail(String family_id,String user_id,String num,String designation_id,String type,RequestCallback<Designation> callback);

	void getFamilyGifts(String familyId,RequestCallback<GiftListP> callback);

	void getGiftDetail(String id,RequestCallback<Gift> callback);

	void getGiftGroups(String userId,String associationId,RequestCallback<GiftGroupsListP> callback);

	void getGiftList(String gift_type,String roomId,String from,String user_id,RequestCallback<GiftListP> callback);

	void getGiftSendDetail(String giftId,String associationId,RequestCallback<GiftDetailListP> callback);

	void getGiftOptions(RequestCallback<SelectNumberP> callback);

	void getValnoToConfig(RequestCallback<ValnoToListP> callback);

	void loadGroupGifts(String arg1,String arg2,String arg3,GiftListP arg4,RequestCallback<GiftListP> callback);

	void loadGroupMembers(String arg1,String arg2,UserListP arg3,RequestCallback<UserListP> callback);

	void robValnoTo(int id,RequestCallback<ValnoTo> callback);

	/**
	 * sendAssociationGift, sendBatchGift and sendGift all take one GiftSendRequest and answer with
	 * a Gift.
	 */
	void sendAssociationGift(GiftSendRequest sendRequest,RequestCallback<Gift> callback);

	void sendBatchGift(GiftSendRequest sendRequest,RequestCallback<Gift> callback);

	void sendDesignation(Designation designation,RequestCallback<Gift> callback);

	void sendGift(GiftSendRequest sendRequest, RequestCallback<Gift> callback);

	/**
	 * Deprecated; takes its fields one by one instead of a GiftSendRequest, and
	 * sendGiftWithoutScene below also drops sceneType and registerId.
	 */
	@Deprecated
	void sendGiftLegacy(String sceneType,String from,String userId,String giftId,int num,String registerId,RequestCallback<Gift> callback);

	@Deprecated
	void sendGiftWithoutScene(String from,String userId,String giftId,int num,RequestCallback<Gift> callback);

	/**
	 * user_ids is one String, and the scene, prop id, type and sex are sent beside an int count.
	 */
	void sendProp(String scene,String scene_id,String user_ids,String prop_id,int num,String type,String sex,RequestCallback<Gift> callback);

}
