/*
 * Static helpers for three jobs. Two rewrite one tab title in a SlidingTabLayout together with its
 * TabMenu model. Two run a Runnable, delayed or not, through a view or the main executor. The rest
 * show a gift combo animation in the notification top view. The showGiftCombo methods form a
 * chain, each filling one more argument with a default, and all end in showGiftComboInTopView.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.TabMenu;
import com.app.views.GiftComboView;
import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.kiwi.R;

import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.thread.ExecutorFacade;

import java.util.List;

public class TabAndGiftUtil {

	/**
	 * 依据flag清空匹配的tab标题
	 */
	public static void clearEmptyTabTitles(Boolean flag, SlidingTabLayout tabLayout, List<BaseTabMenu> tabTitles) {
		// Each entry is cast to TabMenu, so the list must hold only TabMenu items. A null entry
		// ends the whole method, not just that entry.
		if (tabLayout == null || tabTitles == null) return;
		for (int i = 0; i < tabTitles.size(); i++) {
			TabMenu tabMenu = (TabMenu) tabTitles.get(i);
			if (tabMenu == null) return;
			// At most one tab changes: the first match gets its title view and model set to the
			// same text, then the loop stops. flag is unboxed only once a title matches, and a
			// null flag then throws NullPointerException.
			if (TextUtils.equals(tabMenu.getTitle(), "") && flag) {
				TextView titleView = tabLayout.getTitleView(i);
				titleView.setText("");
				tabMenu.setTitle("");
				break;
			} else if (TextUtils.equals(tabMenu.getTitle(), "") && !flag) {
				TextView titleView = tabLayout.getTitleView(i);
				titleView.setText("");
				tabMenu.setTitle("");
				break;
			}
		}

	}

	/**
	 * 依据两个flag清空匹配的tab标题
	 */
	public static void clearTabTitlesByFlags(Boolean flag, Boolean secondFlag, SlidingTabLayout tabLayout, List<BaseTabMenu> tabTitles) {
		if (tabLayout == null || tabTitles == null) return;
		for (int i = 0; i < tabTitles.size(); i++) {
			TabMenu tabMenu = (TabMenu) tabTitles.get(i);
			if (tabMenu == null) return;
			// flag is unboxed at the first non-null entry, so a null flag throws
			// NullPointerException. With flag true, the first tab matching either title is
			// rewritten. With flag false, secondFlag picks the new text or whether a match is left
			// alone.
			if (flag) {
				if (TextUtils.equals(tabMenu.getTitle(), "") || TextUtils.equals(tabMenu.getTitle(), "")) {
					TextView titleView = tabLayout.getTitleView(i);
					titleView.setText("");
					tabMenu.setTitle("");
					break;
				}
			} else {
				if (TextUtils.equals(tabMenu.getTitle(), "")) {
					TextView titleView = tabLayout.getTitleView(i);
					// secondFlag picks which text is written to both the view and the model.
					titleView.setText(!secondFlag ? "" : "");
					tabMenu.setTitle(!secondFlag ? "" : "");
					break;
				} else if (TextUtils.equals(tabMenu.getTitle(), "")) {
					// A match here is left unchanged when secondFlag is true, and the loop still
					// stops.
					if (secondFlag) break;
					TextView titleView = tabLayout.getTitleView(i);
					titleView.setText("");
					tabMenu.setTitle("");
					break;
				} else if (TextUtils.equals(tabMenu.getTitle(), "")) {
					// The reverse: a match here is left unchanged when secondFlag is false.
					if (!secondFlag) break;
					TextView titleView = tabLayout.getTitleView(i);
					titleView.setText("");
					tabMenu.setTitle("");
					break;
				}
			}
		}
	}

	// 视图已附着窗口时由视图投递runnable，否则交给执行器
	public static void postWhenAttached(View view, Runnable runnable) {
		postDelayedWhenAttached(view, runnable, 0);
	}

	// 视图已附着窗口时由视图延时投递runnable，否则交给执行器
	public static void postDelayedWhenAttached(View view, Runnable runnable, int delayMs) {
		// A null or detached view falls back to the main executor, so the task is queued without
		// waiting for the view to attach.
		if (view != null && view.isAttachedToWindow()) {
			view.postDelayed(runnable, delayMs);
		} else {
			ExecutorFacade.getInstance().getMainExecutor().postDelayed(runnable, delayMs);
		}
	}

	/**
	 * 显示连击礼物
	 */
	public static GiftComboView showGiftCombo(Gift gift, String id_receiver, String from, int combo) {
		// Defaults to an empty send_from and no callback.
		return showGiftComboWithCallback(gift, id_receiver, from, combo, "", null);
	}

	/**
	 * 显示连击礼物
	 */
	public static GiftComboView showGiftComboWithCallback(Gift gift, String id_receiver, String from, int combo, String send_from, GiftComboView.ComboCallback comboCallback) {
		// Adds an empty highlighted_index.
		return showGiftComboWithTag(gift, id_receiver, "", from, combo, send_from, comboCallback);
	}

	/**
	 * 显示连击礼物
	 */
	public static GiftComboView showGiftComboWithTag(Gift gift, String id_receiver, String highlighted_index, String from, int combo, String send_from, GiftComboView.ComboCallback comboCallback) {
		// Adds an empty tagText.
		return showGiftComboInTopView(gift, id_receiver, highlighted_index, from, combo, "", send_from, comboCallback);
	}

	/**
	 * 显示连击礼物
	 */
	public static GiftComboView showGiftComboInTopView(Gift gift, String id_receiver, String highlighted_index, String from, int combo, String tagText, String send_from, GiftComboView.ComboCallback comboCallback) {
		// Returns null for a null or live-free gift, and also when the top view, the container or
		// the combo view is missing.
		if (gift == null) return null;
		if (gift.isLiveFree()) return null;
		GiftComboView giftComboView = null;
		//获取礼物中心TopView
		View topView = ProtoProvider.getAppRouter().getNotificationView();
		if (topView != null) {
			//获取礼物中心连击view的容器布局
			View container = topView.findViewById(R.id.cl_gift_root);
			//为空的话去动态生成
			if (container == null) {
				LayoutInflater inflater = LayoutInflater.from(AppRuntime.getInstance().getContext());
				// inflate with a root attaches the layout to topView and returns topView, so the
				// next lookup searches the whole top view. topView must be a ViewGroup or the cast
				// throws ClassCastException.
				container = inflater.inflate(R.layout.layout_top_view, (ViewGroup) topView);
			}
			if (container != null) {
				giftComboView = container.findViewById(R.id.gift_combo_view);
				if (giftComboView != null) {
					giftComboView.setCallback(comboCallback);
					// setFrom receives highlighted_index, while from is passed to bindGift.
					giftComboView.setFrom(highlighted_index);
					giftComboView.bindGift(gift, id_receiver, from, combo, tagText, send_from);
				}
			}
		}
		return giftComboView;
	}
}
