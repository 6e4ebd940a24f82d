package com.bravatro.assemble;

import com.app.receiver.NoticeMessageReceiver;

/**
 * The app's notification receiver (AppConfig.messageReceiver): a tapped notification opens its
 * client url through the router, as NoticeMessageReceiver does.
 */
public class MessageReceiver extends NoticeMessageReceiver {
}
