package app.teenagers;

import app.page.PageParams;

/** What the teenager-mode password page is opened with. */
public class TeenagerPasswordParam extends PageParams {
}
