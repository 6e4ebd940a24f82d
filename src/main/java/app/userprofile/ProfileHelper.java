/*
 * Holds one static method that takes a profile view and a user; its body has no statements.
 */
package app.userprofile;

import com.app.model.protocol.bean.User;

public final class ProfileHelper {

  public static void handleUser(final ProfileView view, final User user) {

  }
}
