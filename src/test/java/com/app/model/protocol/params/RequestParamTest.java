package com.app.model.protocol.params;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestParamTest {

    /** The whole GET URL is the path the request was built from with its parameters. */
    @Test
    public void wholeGetJoinsThePathAndParameters() {
        RequestParam param = RequestParam.build("app://users/dialog?user_id=42").put("from", "chat");
        assertEquals("/users/dialog?user_id=42&from=chat", param.toWholeGet());
    }
}
