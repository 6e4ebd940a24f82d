/*
 * Screen callbacks the presenter calls for position changes, save success, progress text and
 * avatar ability results.
 */
package app.profile.edit;

import com.app.model.protocol.AbilitiesP;

import app.view.BaseView;

public interface EditProfileView extends BaseView{
	public void onPositionChanged(int position);
	public void onSaveSuccess();
	public void showProgressText(String text);
	public void onAvatarUploaded(AbilitiesP protocol);
}
