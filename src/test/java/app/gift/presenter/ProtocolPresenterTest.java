/*
 * Robolectric tests of ProtocolPresenter.handleProtocol and onDestroy, with the view and router
 * replaced by dynamic proxies that log every call into calls. Each answer is a BaseProtocol
 * holding an error code and an error_url. The tests check the boolean that handleProtocol returns
 * and the exact calls it made, such as openLink with the login or banned scheme.
 */
package app.gift.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.model.AppConfig;
import com.app.model.protocol.BaseProtocol;
import com.app.util.BaseConst;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.api.AppApi;
import app.api.SystemApi;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/** How ProtocolPresenter answers a response: errors send the user on, callbacks die with it. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolPresenterTest {
    /** Each call on the fakes as "name:first argument". */
    private final List<String> calls = new ArrayList<>();
    private ProtocolPresenter presenter;

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        // Any method that returns SystemApi yields answer, so router lookups chain into the second
        // proxy without being logged. Every other call is logged by name and first argument, and
        // returns false for boolean methods and null otherwise.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getReturnType() == SystemApi.class) return answer;
            calls.add(method.getName() + ":" + (args == null ? "" : args[0]));
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    @Before
    public void start() {
        AppRuntime runtime = new AppRuntime();
        AppRuntime.setInstance(runtime);
        runtime.initConfig(RuntimeEnvironment.getApplication(), new AppConfig());
        final BaseView view = fake(BaseView.class, null);
        // Anonymous subclass, so that getView returns the logging view proxy.
        presenter = new ProtocolPresenter() {
            @Override
            public BaseView getView() {
                return view;
            }
        };
        // The router proxy hands out a SystemApi proxy, and both log into the same list, so a call
        // made through either, such as openLink, shows up in calls.
        presenter.router = fake(AppApi.class, fake(SystemApi.class, null));
    }

    private static BaseProtocol answer(int error, String errorUrl) {
        BaseProtocol protocol = new BaseProtocol();
        protocol.setError(error);
        protocol.setError_url(errorUrl);
        return protocol;
    }

    @Test
    public void aSuccessfulAnswerIsLeftToTheCaller() {
        assertTrue(presenter.handleProtocol(answer(0, null), true));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void aLoginErrorOpensTheLoginPage() {
        // Error -101 opens the login scheme even though error_url points elsewhere, so that code
        // takes precedence over the link.
        assertFalse(presenter.handleProtocol(answer(-101, "app://elsewhere"), true));
        assertEquals(List.of("openLink:" + BaseConst.Scheme.APP_USERS_LOGIN), calls);
    }

    @Test
    public void aBanOpensTheBannedPage() {
        assertFalse(presenter.handleProtocol(answer(-102, null), true));
        assertEquals(List.of("openLink:" + BaseConst.Scheme.APP_USER_BANNED), calls);
    }

    @Test
    public void anyOtherErrorWithALinkOpensTheLink() {
        assertFalse(presenter.handleProtocol(answer(-5, "app://users/complete_profile"), true));
        assertEquals(List.of("openLink:app://users/complete_profile"), calls);
    }

    @Test
    public void noAnswerWhileOnlineTellsThePageTheRequestFailed() {
        // With a null answer and true as the second argument, the view's requestDataFail is
        // called. Only the method name is checked, because its argument is whatever message the
        // presenter passes.
        assertFalse(presenter.handleProtocol(null, true));
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("requestDataFail:"));
    }

    @Test
    public void destroyingThePresenterCancelsTheRequestsBoundToIt() {
        final int[] cancelled = {0};
        // Built with the presenter and never stored anywhere else, so the cancel count can only
        // rise if the presenter keeps the callback and cancels it on destroy.
        RequestCallback<BaseProtocol> callback = new RequestCallback<BaseProtocol>(presenter) {
            @Override
            public void cancel() {
                cancelled[0]++;
            }
        };
        presenter.onDestroy();
        assertEquals(1, cancelled[0]);
        assertTrue(presenter.finishPage());
    }
}
