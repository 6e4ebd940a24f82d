/*
 * Empty BaseDialog subclass whose only constructor passes a null context and theme 0.
 */
package com.bravatro.kiwi.dialog;

import com.app.dialog.BaseDialog;

public class SelectCategoryDialogApp extends BaseDialog {

    protected SelectCategoryDialogApp() {
        super(null, 0);
    }
}
