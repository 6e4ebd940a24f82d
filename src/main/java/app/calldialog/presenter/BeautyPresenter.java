/*
 * Keeps three beauty levels (smoothness, lightening, redness), loads them from SPManager when
 * built, and writes each change back under the same key. A list of option names in the fixed order
 * smoothness, lightening, redness maps the selected index to the level being edited.
 * setSelectedIndex sends the stored level of the chosen option to the view. setCurrentValue saves
 * a new level for that option and sends all three levels to the view.
 */
package app.calldialog.presenter;

import com.app.util.SPManager;

import app.view.BaseView;

import app.gift.presenter.ProtocolPresenter;

import beauty.BeautyView;

import java.util.ArrayList;
import java.util.List;

public class BeautyPresenter extends ProtocolPresenter {


    /**
     * Receives updateBeauty and setBeautyValue calls and is also what getView returns.
     */
    public BeautyView view;


    public List<String> options;
    /**
     * Index into options, so 0 is smoothness, 1 lightening and 2 redness; any other value makes
     * options.get throw IndexOutOfBoundsException.
     */
    public int selectedIndex = 0;

    /**
     * 美白
     */
    public int lighteningLevel;

    /**
     * 磨皮
     */
    public int smoothnessLevel;

    /**
     * 红润
     */
    public int rednessLevel;

    public BeautyPresenter(BeautyView view) {
        this.view = view;
        options = new ArrayList<>();
        //初始化选项列表
        getExpiredAt();
        // Defaults when nothing is stored: checkUpgradeDefault reads lightening (100),
        // getClientConfig reads smoothness (100) and loadRedness reads redness (50).
        lighteningLevel = checkUpgradeDefault();
        smoothnessLevel = getClientConfig();
        rednessLevel = loadRedness();
    }


    /**
     * Example: selectedIndex 1 gives "lightening", so setLightening(value) saves and updates that
     * level. A name that matches no branch stores nothing, but the view still receives all three
     * current levels.
     */
    public void setCurrentValue(int value) {

        String optionName = getOptionName(selectedIndex);

        if ("smoothness".equals(optionName)) {
            setSmoothness(value);
        } else if ("lightening".equals(optionName)) {
            setLightening(value);
        } else if ("redness".equals(optionName)) {
            setRedness(value);
        }
        view.updateBeauty(lighteningLevel, smoothnessLevel, rednessLevel);
    }


    /**
     * The value is saved before the field changes, and no range check is made.
     */
    public void setRedness(int redness) {
        SPManager.getInstance().putInt("redness", redness);
        rednessLevel = redness;
    }

    public void setSmoothness(int smoothness) {
        SPManager.getInstance().putInt("smoothness", smoothness);
        smoothnessLevel = smoothness;
    }

    public void setLightening(int lightening) {

        SPManager.getInstance().putInt("lightening", lightening);
        lighteningLevel = lightening;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public List<String> getOptions() {
        return options;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public String getOptionName(int index) {
        return options.get(index);
    }

    public int checkUpgradeDefault() {
        return SPManager.getInstance().getInt("lightening", 100);
    }

    public int loadRedness() {
        return SPManager.getInstance().getInt("redness", 50);
    }

    public int getClientConfig() {
        return SPManager.getInstance().getInt("smoothness", 100);
    }

    public final void getExpiredAt() {
        options.add("smoothness");
        options.add("lightening");
        options.add("redness");
    }

    /**
     * selectedIndex is stored before the lookup. The int level is widened to float, so with index
     * 2 and redness 50 the view gets 50.0f.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        float currentValue = 0;
        String optionName = getOptionName(selectedIndex);
        if ("smoothness".equals(optionName)) {
            currentValue = smoothnessLevel;
        } else if ("lightening".equals(optionName)) {
            currentValue = lighteningLevel;
        } else if ("redness".equals(optionName)) {
            currentValue = rednessLevel;
        }
        view.setBeautyValue(currentValue);
    }

}
