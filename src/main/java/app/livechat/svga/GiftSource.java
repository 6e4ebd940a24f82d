/*
 * Marker view type with no members of its own, used as GiftMediaSource's view.
 */
package app.livechat.svga;

import app.view.BaseView;

public interface GiftSource extends BaseView {

}
