package friends;

import app.fans.FansFragment;

/**
 * Friends tab of KiwiRelationshipActivity: the friend list page (/api/friends/index).
 */
public class FriendsFragment extends FansFragment {
}
