/*
 * Holds the state of a family member list screen and calls FamilyApi for it. refresh and loadMore
 * fetch pages of members or visitors, depending on the filter. Every page arrives in the shared
 * loadCallback, which keeps the returned Family as pageFamily for the next request and merges its
 * members. Filter, sort order, rank type and rank period are kept here and turned into request
 * keys, option lists and per-row score text. The member actions work on the row at selectedIndex
 * and report back to FamilyView through showToast and dataChanged.
 */
package app.family.member;

import albert.ui.module.utils.ResourceHelper;
import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.draviria.family.R;

import java.util.ArrayList;
import java.util.List;

import util.ObjectUtils;
import app.view.BaseView;

public final class FamilyMembersPresenter extends BasePresenter {
   /**
    * The member entry returned with the latest loaded page, or null when that page has none.
    */
   public User selectedMember;
   public SortOrder sortOrder;
   public RankType rankType;
   public RankPeriod rankPeriod;
   public MemberFilter filter;
   /**
    * Row that the member actions target. It starts at -1, so it must be set to a valid row of
    * members before any action is called. It must stay unchanged until that action's callback
    * runs, because the callback reads it again.
    */
   public int selectedIndex;
   /**
    * Loaded rows in display order. For tourists and role -1, refresh and setMembers replace this
    * reference; otherwise the same list is cleared and refilled.
    */
   public List<User> members;
   /**
    * The family being viewed. Its id, string id, role and tourist flag decide which requests are
    * made.
    */
   public Family family;
   /**
    * Last page response. It is passed back to the API as paging state, and its last-page flag
    * stops loadMore.
    */
   public Family pageFamily;
   /**
    * One callback shared by refresh and loadMore, so both kinds of page go through the same merge
    * logic.
    */
   public final RequestCallback<Family> loadCallback;
   public FamilyView view;
   public final FamilyApi repository;

   /**
    * Starts with the ALL filter, default sort and period, the HONOUR rank type, empty Family
    * objects and no selected row.
    */
   public FamilyMembersPresenter(FamilyView iView) {
      super();
      this.selectedIndex = -1;
      this.view = iView;
      this.members = new ArrayList<>();
      this.family = new Family();
      this.pageFamily = new Family();
      this.filter = MemberFilter.ALL;
      this.sortOrder = SortOrder.DEFAULT;
      this.rankPeriod = RankPeriod.DEFAULT;
      this.rankType = RankType.HONOUR;
      this.repository = ProtoProvider.getFamilyApi();
      this.loadCallback = new RequestCallback<Family>(false, true, this) {
         @Override
         public void dataCallback(Family result) {
            // Runs before any check, so the view's loading state ends even when the response is
            // rejected or unsuccessful.
            FamilyMembersPresenter.viewOf(FamilyMembersPresenter.this).requestDataFinish();
            if (FamilyMembersPresenter.this.handleProtocol(result, true) && result != null) {
               FamilyMembersPresenter presenter = FamilyMembersPresenter.this;
               if (result.isSuccess()) {
                  // The response itself becomes pageFamily, and the next loadMore hands it back to
                  // the API as the position to continue from.
                  presenter.setPageFamily(result);
                  // A first page replaces the list (two refreshes in flight would each append it);
                  // later pages, from loadMore, are appended.
                  if (result.isFirstPage()) {
                     presenter.getMembers().clear();
                  }
                  if (ObjectUtils.isValid(result.getMembers())) {
                     List<User> memberList = presenter.getMembers();
                     List<User> newMembers = result.getMembers();
                     memberList.addAll(newMembers);
                  }

                  User member;
                  // selectedMember follows each page, so a page with no valid member entry sets it
                  // back to null.
                  if (ObjectUtils.isValid(result.getMember())) {
                     member = result.getMember();
                  } else {
                     member = null;
                  }

                  presenter.setSelectedMember(member);
                  // Position -1 marks a whole-list change (as after removeMember), unlike the
                  // single-row position sent after changeManager.
                  FamilyMembersPresenter.viewOf(presenter).dataChanged(-1, result);
               } else {
                  // An unsuccessful response leaves members and pageFamily unchanged and only
                  // shows the server's reason.
                  FamilyMembersPresenter.viewOf(FamilyMembersPresenter.this).showToast(result.getError_reason());
               }
            }

         }
      };
   }

   /**
    * Accessor that the anonymous callbacks use to reach the view.
    */
   public static final FamilyView viewOf(FamilyMembersPresenter presenter) {
      return presenter.view;
   }

   public final void blockMember() {
      // blockMember and unblockMember send the family's string id, while forbid, manager change
      // and removal send getId. Neither of these two calls requestDataFinish in its callback.
      this.repository.blackUser(this.family.getStrId(), this.members.get(this.selectedIndex).getId(), new RequestCallback<BaseProtocol>() {
         @Override
         public void dataCallback(BaseProtocol protocol) {
            if (FamilyMembersPresenter.this.handleProtocol(protocol, false) && protocol != null) {
               FamilyMembersPresenter presenter = FamilyMembersPresenter.this;
               // On success, the flag is set on the row at selectedIndex as read when the response
               // arrives. The toast after this shows the server's reason whether or not the call
               // succeeded.
               if (protocol.isSuccess() && ObjectUtils.isValid(presenter.getMembers().get(presenter.getSelectedIndex()))) {
                  presenter.getMembers().get(presenter.getSelectedIndex()).setIs_black(true);
               }

               FamilyMembersPresenter.viewOf(presenter).showToast(protocol.getError_reason());
            }

         }
      });
   }

   public final void changeManager(ManagerAction state) {
      if (!ObjectUtils.isInvalid(this.members.get(this.selectedIndex))) {
         // state supplies the server code: 0 for RELIEVE_MANGER, 1 for ADD_MANGER.
         this.repository.setElder(this.family.getId(), this.members.get(this.selectedIndex).getId(), state.getCode(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
               FamilyMembersPresenter.viewOf(FamilyMembersPresenter.this).requestDataFinish();
               if (FamilyMembersPresenter.this.handleProtocol(protocol, false) && protocol != null) {
                  FamilyMembersPresenter presenter = FamilyMembersPresenter.this;
                  // Example: a successful ADD_MANGER sets the row's role to 2 and its role_text to
                  // MANGER's label, then passes selectedIndex so only that row updates.
                  // RELIEVE_MANGER sets role 3 and NORMAL_PERSON's label instead.
                  ManagerAction action = state;
                  ManagerAction relieve = ManagerAction.RELIEVE_MANGER;
                  if (protocol.isSuccess() && ObjectUtils.isValid(presenter.getMembers().get(presenter.getSelectedIndex()))) {
                     User user = presenter.getMembers().get(presenter.getSelectedIndex());
                     RoleType role;
                     if (action == relieve) {
                        role = RoleType.NORMAL_PERSON;
                     } else {
                        role = RoleType.MANGER;
                     }

                     user.setRole(role.getCode());
                     User sameUser = presenter.getMembers().get(presenter.getSelectedIndex());
                     if (action == relieve) {
                        role = RoleType.NORMAL_PERSON;
                     } else {
                        role = RoleType.MANGER;
                     }

                     sameUser.setRole_text(role.getLabel());
                     FamilyMembersPresenter.viewOf(presenter).dataChanged(presenter.getSelectedIndex(), presenter.getPageFamily());
                  }

                  FamilyMembersPresenter.viewOf(presenter).showToast(protocol.getError_reason());
               }

            }
         });
      }

   }

   public final void forbidMember() {
      if (!ObjectUtils.isInvalid(this.members.get(this.selectedIndex))) {
         // This follows the same flow as changeManager, but a success only sets the forbidden flag
         // locally and dataChanged is not called.
         this.repository.forbidUser(this.family.getId(), this.members.get(this.selectedIndex).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
               FamilyMembersPresenter.viewOf(FamilyMembersPresenter.this).requestDataFinish();
               if (FamilyMembersPresenter.this.handleProtocol(protocol, false) && protocol != null) {
                  FamilyMembersPresenter presenter = FamilyMembersPresenter.this;
                  if (protocol.isSuccess() && ObjectUtils.isValid(presenter.getMembers().get(presenter.getSelectedIndex()))) {
                     presenter.getMembers().get(presenter.getSelectedIndex()).setForbidden(true);
                  }

                  FamilyMembersPresenter.viewOf(presenter).showToast(protocol.getError_reason());
               }

            }
         });
      }

   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   public final void setSelectedIndex(int index) {
      this.selectedIndex = index;
   }

   public final Family getFamily() {
      return this.family;
   }

   /**
    * Bounds-checked read, where any index below 0 or at or past the size gives null. For a 5-row
    * list, both -1 and 5 give null.
    */
   public final User getMemberAt(int index) {
      User member;
      if (index >= 0 && index < this.members.size()) {
         member = this.members.get(index);
      } else {
         member = null;
      }

      return member;
   }

   public final List<User> getMembers() {
      return this.members;
   }

   public final Family getPageFamily() {
      return this.pageFamily;
   }

   // Tourists and non-members only see the first five members
   public final List<User> getDisplayMembers() {
      List<User> result;
      try {
         // Example: 8 loaded rows give rows 0 to 4, and 3 rows give all 3. subList is a view
         // backed by members, not a copy, so later changes to members show through it. Any
         // exception in this branch gives a new empty list.
         if (this.family.isTourist() || this.family.getRole() == -1) {
            result = this.members;
            result = result.subList(0, Math.min(this.members.size(), 5));
            return result;
         }
      } catch (Exception e) {
         result = new ArrayList<>();
         return result;
      }

      result = this.members;
      return result;
   }

   public final User getSelectedMember() {
      return this.selectedMember;
   }

   public final void setSelectedMember(User member) {
      this.selectedMember = member;
   }

   /**
    * On the last page, no request is made and only the loading state ends. Otherwise the same
    * endpoint as refresh is picked from the filter, with the current pageFamily sent as paging
    * state.
    */
   public final void loadMore() {
      if (this.pageFamily.isLastPaged()) {
         this.view.requestDataFinish();
      } else {
         Family current = this.family;
         if (this.getFilter() == MemberFilter.TOURIST) {
            this.repository.getVisitors(current.getId(), this.getPageFamily(), this.loadCallback);
         } else {
            this.repository.queryMembers(current.getId(), this.getFilter().getGenderCode(), this.getSortOrder().getKey(), this.getRankPeriod().getKey(), this.getRankType().getKey(), this.getPageFamily(), this.loadCallback);
         }
      }

   }

   public final SortOrder getSortOrder() {
      return this.sortOrder;
   }

   public final void setSortOrder(SortOrder order) {
      this.sortOrder = order;
   }

   @Override
   public BaseView getView() {
      return this.view;
   }

   /**
    * Each option carries its title, the order key, -1, and a selected flag of 1 or 0. For example,
    * with sortOrder ASC the flags come out 0, 1, 0.
    */
   public final List<Category> buildSortOptions() {
      List<Category> options = new ArrayList<>();
      String title = ResourceHelper.getString(R.string.family_default_order);
      SortOrder order = SortOrder.DEFAULT;
      options.add(new Category(title, order.getKey(), -1, Integer.valueOf(this.sortOrder == order ? 1 : 0)));
      title = ResourceHelper.getString(R.string.family_asc_order);
      order = SortOrder.ASC;
      options.add(new Category(title, order.getKey(), -1, Integer.valueOf(this.sortOrder == order ? 1 : 0)));
      title = ResourceHelper.getString(R.string.family_desc_order);
      order = SortOrder.DESC;
      options.add(new Category(title, order.getKey(), -1, Integer.valueOf(this.sortOrder == order ? 1 : 0)));
      return options;
   }

   public final RankPeriod getRankPeriod() {
      return this.rankPeriod;
   }

   public final void setRankPeriod(RankPeriod period) {
      this.rankPeriod = period;
   }

   /**
    * Labels depend on rankType, while the keys are day, week and total in that order. With
    * rankPeriod DEFAULT no option is flagged, so the starting state gives three honour options
    * flagged 0, 0, 0.
    */
   public final List<Category> buildRankOptions() {
      List<Category> options = new ArrayList<>();
      String title;
      RankPeriod period;
      if (this.rankType == RankType.ACTIVE) {
         title = ResourceHelper.getString(R.string.family_day_active);
         period = RankPeriod.DAY;
         options.add(new Category(title, period.getKey(), -1, Integer.valueOf(this.rankPeriod == period ? 1 : 0)));
         title = ResourceHelper.getString(R.string.family_week_active);
         period = RankPeriod.WEEK;
         options.add(new Category(title, period.getKey(), -1, Integer.valueOf(this.rankPeriod == period ? 1 : 0)));
         title = ResourceHelper.getString(R.string.family_total_active);
         period = RankPeriod.TOTAL;
         options.add(new Category(title, period.getKey(), -1, Integer.valueOf(this.rankPeriod == period ? 1 : 0)));
      } else if (this.rankType == RankType.HONOUR) {
         title = ResourceHelper.getString(R.string.family_day_honour);
         period = RankPeriod.DAY;
         options.add(new Category(title, period.getKey(), -1, Integer.valueOf(this.rankPeriod == period ? 1 : 0)));
         title = ResourceHelper.getString(R.string.family_week_honour);
         period = RankPeriod.WEEK;
         options.add(new Category(title, period.getKey(), -1, Integer.valueOf(this.rankPeriod == period ? 1 : 0)));
         title = ResourceHelper.getString(R.string.family_total_honour);
         period = RankPeriod.TOTAL;
         options.add(new Category(title, period.getKey(), -1, Integer.valueOf(this.rankPeriod == period ? 1 : 0)));
      }

      return options;
   }

   public final RankType getRankType() {
      return this.rankType;
   }

   public final void setRankType(RankType type) {
      this.rankType = type;
   }

   public final MemberFilter getFilter() {
      return this.filter;
   }

   public final void setFilter(MemberFilter memberFilter) {
      this.filter = memberFilter;
   }

   /**
    * Chosen by period, then by type. WEEK with ACTIVE gives the week score text, and WEEK with
    * HONOUR gives the week glory text. The DEFAULT period gives an empty string.
    */
   public final String getScoreText(User user) {
      String text;
      switch (this.rankPeriod) {
      case DAY:
         if (this.rankType == RankType.HONOUR) {
            text = user.getDay_glory_score_text();
         } else {
            text = user.getDay_score_text();
         }
         break;
      case WEEK:
         if (this.rankType == RankType.HONOUR) {
            text = user.getWeek_glory_score_text();
         } else {
            text = user.getWeek_score_text();
         }
         break;
      case TOTAL:
         if (this.rankType == RankType.HONOUR) {
            text = user.getTotal_glory_score_text();
         } else {
            text = user.getTotal_score_text();
         }
         break;
      default:
         text = "";
         break;
      }

      return text;
   }

   public final void joinFamily() {
      // Uses the string id, like the block calls. The server's reason is shown before the success
      // check, so it appears for both outcomes.
      this.repository.joinFamilyById(this.family.getStrId(), new RequestCallback<BaseProtocol>() {
         @Override
         public void dataCallback(BaseProtocol protocol) {
            if (FamilyMembersPresenter.this.handleProtocol(protocol, true) && protocol != null) {
               FamilyMembersPresenter presenter = FamilyMembersPresenter.this;
               FamilyMembersPresenter.viewOf(presenter).showToast(protocol.getError_reason());
               // A successful join asks the view to refresh the whole family instead of editing
               // the member list.
               if (protocol.isSuccess()) {
                  FamilyMembersPresenter.viewOf(presenter).postFamilyRefresh();
               }
            }

         }
      });
   }

   public final void refresh() {
      // members is emptied at once, so the list starts over. pageFamily keeps its other fields,
      // has its member list set to null, and is still the object sent with the request.
      this.members.clear();
      this.pageFamily.setMembers(null);
      Family current = this.family;
      // Tourists and role -1 get the members already inside the family, with no request. A copy of
      // that list replaces the presenter's list reference.
      if (!current.isTourist() && current.getRole() != -1) {
         // For the member query, FEMALE with default sort, default period and HONOUR sends gender
         // 0, sort "null", period "null" and type "glory".
         if (this.getFilter() == MemberFilter.TOURIST) {
            this.repository.getVisitors(current.getId(), this.getPageFamily(), this.loadCallback);
         } else {
            this.repository.queryMembers(current.getId(), this.getFilter().getGenderCode(), this.getSortOrder().getKey(), this.getRankPeriod().getKey(), this.getRankType().getKey(), this.getPageFamily(), this.loadCallback);
         }
      } else {
         List<User> familyMembers = current.getMembers();
         // The copy keeps later edits to members, such as removeMember, off the family's own list.
         this.setMembers(familyMembers == null ? null : new ArrayList<>(familyMembers));
         this.view.dataChanged(-1, current);
      }

   }

   public final void removeMember() {
      if (!ObjectUtils.isInvalid(this.members.get(this.selectedIndex))) {
         // On success, the row at selectedIndex as read when the response arrives is removed and
         // later rows shift up. For example, removing index 2 of 6 rows leaves 5 rows, and the old
         // index 3 becomes 2.
         this.repository.kickMember(this.family.getId(), this.members.get(this.selectedIndex).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
               FamilyMembersPresenter.viewOf(FamilyMembersPresenter.this).requestDataFinish();
               if (FamilyMembersPresenter.this.handleProtocol(protocol, false) && protocol != null) {
                  FamilyMembersPresenter presenter = FamilyMembersPresenter.this;
                  if (protocol.isSuccess() && ObjectUtils.isValid(presenter.getMembers().get(presenter.getSelectedIndex()))) {
                     // The list loses a row, so the view rebinds it whole (-1) rather than one row.
                     presenter.getMembers().remove(presenter.getSelectedIndex());
                     FamilyMembersPresenter.viewOf(presenter).dataChanged(-1, presenter.getPageFamily());
                  }

                  FamilyMembersPresenter.viewOf(presenter).showToast(protocol.getError_reason());
               }

            }
         });
      }

   }

   public final void setFamily(Family newFamily) {
      this.family = newFamily;
   }

   /**
    * Replaces the list reference, so anything still holding the previous list keeps the previous
    * object.
    */
   public final void setMembers(List<User> newMembers) {
      this.members = newMembers;
   }

   public final void setPageFamily(Family newPageFamily) {
      this.pageFamily = newPageFamily;
   }

   public final void unblockMember() {
      // Mirror of blockMember that sets the flag back to false on success.
      this.repository.unblackUser(this.family.getStrId(), this.members.get(this.selectedIndex).getId(), new RequestCallback<BaseProtocol>() {
         @Override
         public void dataCallback(BaseProtocol protocol) {
            if (FamilyMembersPresenter.this.handleProtocol(protocol, false) && protocol != null) {
               FamilyMembersPresenter presenter = FamilyMembersPresenter.this;
               if (protocol.isSuccess() && ObjectUtils.isValid(presenter.getMembers().get(presenter.getSelectedIndex()))) {
                  presenter.getMembers().get(presenter.getSelectedIndex()).setIs_black(false);
               }

               FamilyMembersPresenter.viewOf(presenter).showToast(protocol.getError_reason());
            }

         }
      });
   }

   public final void unforbidMember() {
      if (!ObjectUtils.isInvalid(this.members.get(this.selectedIndex))) {
         // Mirror of forbidMember that clears the forbidden flag on success.
         this.repository.permitUser(this.family.getId(), this.members.get(this.selectedIndex).getId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
               FamilyMembersPresenter.viewOf(FamilyMembersPresenter.this).requestDataFinish();
               if (FamilyMembersPresenter.this.handleProtocol(protocol, false) && protocol != null) {
                  FamilyMembersPresenter presenter = FamilyMembersPresenter.this;
                  if (protocol.isSuccess() && ObjectUtils.isValid(presenter.getMembers().get(presenter.getSelectedIndex()))) {
                     presenter.getMembers().get(presenter.getSelectedIndex()).setForbidden(false);
                  }

                  FamilyMembersPresenter.viewOf(presenter).showToast(protocol.getError_reason());
               }

            }
         });
      }

   }
}
