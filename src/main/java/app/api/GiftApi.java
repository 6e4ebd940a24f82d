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

/**
 * Every call returns void; outcomes come only through the callback.
 */
public interface GiftApi {
	void createValnoTo(ValnoToForm arg1,RequestCallback<BaseProtocol> callback);

	void getDesignationDetail(String arg1,String arg2,String arg3,String arg4,String arg5,RequestCallback<Designation> callback);

	void getFamilyGifts(String arg1,RequestCallback<GiftListP> callback);

	void getGiftDetail(String arg1,RequestCallback<Gift> callback);

	void getGiftGroups(String arg1,String arg2,RequestCallback<GiftGroupsListP> callback);

	void getGiftList(String arg1,String arg2,String arg3,String arg4,RequestCallback<GiftListP> callback);

	void getGiftSendDetail(String arg1,String arg2,RequestCallback<GiftDetailListP> callback);

	void getGiftOptions(RequestCallback<SelectNumberP> callback);

	void getValnoToConfig(RequestCallback<ValnoToListP> callback);

	void loadGroupGifts(String arg1,String arg2,String arg3,GiftListP arg4,RequestCallback<GiftListP> callback);

	void loadGroupMembers(String arg1,String arg2,UserListP arg3,RequestCallback<UserListP> callback);

	void robValnoTo(int arg1,RequestCallback<ValnoTo> callback);

	/**
	 * sendAssociationGift, sendBatchGift and sendGift share the GiftSendRequest-to-Gift shape and
	 * differ only by name.
	 */
	void sendAssociationGift(GiftSendRequest arg1,RequestCallback<Gift> callback);

	void sendBatchGift(GiftSendRequest arg1,RequestCallback<Gift> callback);

	void sendDesignation(Designation arg1,RequestCallback<Gift> callback);

	void sendGift(GiftSendRequest arg1, RequestCallback<Gift> callback);

	@Deprecated
	void sendGiftLegacy(String arg1,String arg2,String arg3,String arg4,int arg5,String arg6,RequestCallback<Gift> callback);

	@Deprecated
	void sendGiftWithoutScene(String arg1,String arg2,String arg3,int arg4,RequestCallback<Gift> callback);

	/**
	 * Seven positional arguments, six of them strings, so a swapped pair still compiles.
	 */
	void sendProp(String arg1,String arg2,String arg3,String arg4,int arg5,String arg6,String arg7,RequestCallback<Gift> callback);

}
