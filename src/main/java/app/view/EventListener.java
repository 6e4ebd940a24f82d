package app.view;

/**
 * The image preview page as its presenter sees it: told when a page of pictures has arrived.
 */
public interface EventListener extends BaseView {
    /**
     * @param olderPage an older page was asked for
     * @param newerPage a newer page was asked for
     * @param inserted how many pictures were put in front (newer pages)
     */
    void dataChange(boolean olderPage, boolean newerPage, int inserted);
}
