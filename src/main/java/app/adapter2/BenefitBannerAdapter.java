/*
 * Shows benefit banners as image-plus-description rows; a null list gives zero rows, and the list
 * reference is stored as passed, so outside edits show after a refresh.
 */
package app.adapter2;

import com.app.model.protocol.bean.Banner;
import com.bravatro.kiwi.R;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

public final class BenefitBannerAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

  public List<Banner> banners;

  @Override
  public int getItemLayoutId() {
    return R.layout.item_real_person_auth_benefits;
  }

  @Override
  public int getItemCount() {
    return banners == null ? 0 : banners.size();
  }

  public BenefitBannerAdapter(List<Banner> banners) {
    this.banners = banners;
  }

  @Override
  public void convert(CommonViewHolder helper, int i) {
    // A null list or a null entry binds nothing, so that row keeps whatever its views already
    // held.
    if (banners != null) {
      Banner banner = banners.get(i);
      if (banner != null) {
        helper.displayImageWithCacheable(R.id.iv_benefit, banner.getImage_url());
        helper.setText(R.id.tv_benefit, banner.getDescription());
      }
    }
  }
}
