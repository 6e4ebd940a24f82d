/*
 * The one callback the presenter calls after a button's link has gone to the router.
 */
package weddingchange;

/**
 * The wedding change tip dialog: closed, and its owner told, once a button's link has been handed on.
 */
public interface WeddingChangeView {
    void onCancelClick();
}
