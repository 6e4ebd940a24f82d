package app.userlist;

import base.BaseView;

public interface UserListSource extends BaseView {
}
