/*
 * Callbacks the presenter uses to redraw member rows and to ask for a family refresh.
 */
package app.family.member;

import com.app.model.protocol.bean.Family;

import app.view.BaseView;

public interface FamilyView extends BaseView {
   void dataChanged(int position, Family family);

   void postFamilyRefresh();
}
