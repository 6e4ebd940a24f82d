/*
 * View type taken by ShareSheetPresenter; declares nothing beyond ShareSheetContract.
 */
package app.share.sheet;

public interface ShareSheetView extends ShareSheetContract {
}
