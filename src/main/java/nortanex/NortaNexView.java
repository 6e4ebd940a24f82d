package nortanex;

import app.view.BaseView;

/**
 * An index of -1 means the whole list changed; any other index means one row.
 */
public interface NortaNexView extends BaseView {
	/**
	 * @param isNull 列表是否空
	 * @param index 条目索引
	 */
	void refreshList(boolean isNull, int index);
}
