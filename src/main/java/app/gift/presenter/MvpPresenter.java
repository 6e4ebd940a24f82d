package app.gift.presenter;

/**
 * The presenter type that widgets, fragments and dialogs return from getPresenter; BasePresenter
 * builds on it. Protocol handling and callback tracking come from ProtocolPresenter.
 */
public abstract class MvpPresenter extends ProtocolPresenter {
}
