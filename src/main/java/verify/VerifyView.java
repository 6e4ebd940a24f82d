/*
 * Receives the two verification statuses that VerifyPresenter reads from the fetched profile.
 */
package verify;

import app.view.BaseView;

public interface VerifyView extends BaseView {

	void setRealPersonStatus(int status);
	
	void setIdCardStatus(int status);
	
}
