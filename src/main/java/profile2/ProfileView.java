/*
 * Marker view for the profile screen; it adds no methods to BaseView.
 */
package profile2;

import app.view.BaseView;

public interface ProfileView extends BaseView {

}
