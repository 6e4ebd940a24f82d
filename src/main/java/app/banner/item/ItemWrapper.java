/*
 * Supplies the wrapped item as the presenter's view, so the item serves as its own view.
 */
package app.banner.item;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

public class ItemWrapper extends BasePresenter {
  public WrappedItem item;

  public ItemWrapper(WrappedItem item) {
    this.item = item;
  }

  @Override
  public BaseView getView() {
    return item;
  }
}
