package myguard;

import app.guard2.GuardFragment;

/**
 * Guard list of a user (KiwiUserGuardActivity): the guard2 list page, fed by setUserId/setSource.
 */
public class MyGuardFragment extends GuardFragment {
}
