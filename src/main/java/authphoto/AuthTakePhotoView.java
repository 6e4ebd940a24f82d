package authphoto;

import app.view.BaseView;

/**
 * The real-name photo screen; it needs nothing beyond the base view.
 */
public interface AuthTakePhotoView extends BaseView {
}
