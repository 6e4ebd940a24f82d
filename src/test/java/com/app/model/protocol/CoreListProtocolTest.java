package com.app.model.protocol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoreListProtocolTest {

    @Test
    public void lastPagedOnceCurrentPageReachesTotal() {
        GeneralResultP page = new GeneralResultP();
        assertTrue(page.isLastPaged());
        page.setTotal_page(3);
        page.setCurrent_page(2);
        assertFalse(page.isLastPaged());
        page.setCurrent_page(3);
        assertTrue(page.isLastPaged());
    }

    @Test
    public void firstPageUntilPageTwoArrives() {
        GeneralResultP page = new GeneralResultP();
        assertTrue(page.isFirstPage());
        page.setCurrent_page(1);
        assertTrue(page.isFirstPage());
        page.setCurrent_page(2);
        assertFalse(page.isFirstPage());
    }

    @Test
    public void showDialogOnlyForTheDialogErrorCode() {
        com.app.model.protocol.bean.RecommendHot hot = new com.app.model.protocol.bean.RecommendHot();
        hot.setError_code(-1001);
        assertTrue(hot.isShowDialog());
        hot.setError_code(-1);
        assertFalse(hot.isShowDialog());
    }
}
