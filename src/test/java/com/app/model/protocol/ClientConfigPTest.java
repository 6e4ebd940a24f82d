/*
 * Plain JUnit round trip of ClientConfigP through a SimpleConfigP serialized to JSON with
 * JsonUtil. It checks that the flags, the day limit and the domain list survive the trip.
 */
package com.app.model.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import json.JsonUtil;

import org.junit.Test;

public class ClientConfigPTest {

    /** The config rebuilt from the cached simple config (as SerializeUtils stores it) keeps its flags. */
    @Test
    public void configBuiltFromCachedSimpleConfigKeepsItsFlags() {
        ClientConfigP config = new ClientConfigP();
        config.setIs_support_live(true);
        config.setIs_huawei_block(true);
        config.setIs_auth_block_district(true);
        config.setClear_chats_limit_days(7);
        config.setDomains(Arrays.asList("a.example", "b.example"));

        // Only the simple form is serialized, and the rebuilt config gets its fields only through
        // initSimpleConfig.
        String cached = JsonUtil.toJSONString(config.createSimpleConfigP());
        ClientConfigP rebuilt = new ClientConfigP();
        rebuilt.initSimpleConfig(JsonUtil.parseObject(cached, SimpleConfigP.class));

        assertTrue(rebuilt.isIs_support_live());
        assertTrue(rebuilt.isIs_huawei_block());
        assertTrue(rebuilt.isIs_auth_block_district());
        // This flag was never set, so it must come back false rather than taking on another flag's
        // value.
        assertFalse(rebuilt.isIs_auth_version());
        assertEquals(7, rebuilt.getClear_chats_limit_days());
        assertEquals(Arrays.asList("a.example", "b.example"), rebuilt.getDomains());
    }
}
