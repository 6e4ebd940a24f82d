package app.dynamic.view;

import mvp.BaseView;

/**
 * @Description: 个人动态页面View
 */
public interface DynamicView extends BaseView {
}
