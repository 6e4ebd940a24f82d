package userprofile;

import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.User;

/**
 * Final class whose single static method does nothing with its arguments.
 */
public final class ProfileActions {

    // Default no-op handler for a forbidden state change.
    public static void updateProfile(UserProfileView view, User user, Forbidden entity) {
    }
}
