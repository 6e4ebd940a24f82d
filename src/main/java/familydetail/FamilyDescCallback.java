/*
 * Holds the detail widget that opened the description dialog, and serves as that dialog's callback
 * object.
 */
package familydetail;

import com.draviria.family.detail.FamilyDetailWidgetTcyhb;
import com.draviria.family.detail.FamilyUpdateDesDialogTcyhb;

/**
 * Ties the description dialog to the detail page it was opened from; the page itself takes the
 * new description from the CustomBus event it already listens for.
 */
public class FamilyDescCallback implements FamilyUpdateDesDialogTcyhb.Callback {

    public final FamilyDetailWidgetTcyhb widget;

    public FamilyDescCallback(FamilyDetailWidgetTcyhb widget) {
        this.widget = widget;
    }
}
