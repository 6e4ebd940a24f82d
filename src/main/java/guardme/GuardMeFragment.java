package guardme;

import app.guard.GuardFragment;

/**
 * "Who guards me" page (KiwiUserGuardActivity): the guard list page, fed by setGuardType.
 */
public class GuardMeFragment extends GuardFragment {
}
