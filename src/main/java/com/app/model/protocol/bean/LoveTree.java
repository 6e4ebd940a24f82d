package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Love-tree progress of a chat; tip_popup (from BaseProtocol) carries the dialog to show.
 */
public class LoveTree extends BaseProtocol {
}
