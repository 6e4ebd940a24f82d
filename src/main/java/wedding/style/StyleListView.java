/*
 * View contract for the style presenter: the base view calls plus one that receives the fetched
 * backgrounds.
 */
package wedding.style;

import com.app.model.protocol.bean.DrabeZaBackground;

import app.view.BaseView;

import java.util.List;

public interface StyleListView extends BaseView {
    void showBackgrounds(List<DrabeZaBackground> bgs);
}
