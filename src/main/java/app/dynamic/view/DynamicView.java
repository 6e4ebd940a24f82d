package app.dynamic.view;

import app.view.BaseView;

/**
 * @Description: 个人动态页面View
 */
public interface DynamicView extends BaseView {
}
