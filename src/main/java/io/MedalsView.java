/*
 * View contract that adds one hook for showing a loaded medals list.
 */
package io;

import com.app.model.protocol.MedalsListP;

import app.view.BaseView;

public interface MedalsView extends BaseView {
    void showMedalsList(MedalsListP medalsListP);
}
