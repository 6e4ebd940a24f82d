package app.fans;

import d4.BaseView;

public interface FansView extends BaseView {
    public void onDataLoaded(boolean isEmpty);
}
