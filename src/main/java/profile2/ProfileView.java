package profile2;

import mvp.BaseView;

/**
 * Declares nothing of its own; it only has what BaseView provides.
 */
public interface ProfileView extends BaseView {

}
