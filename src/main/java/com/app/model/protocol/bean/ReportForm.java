/*
 * Holds report data in public mutable fields, with no methods or checks.
 */
package com.app.model.protocol.bean;

public class ReportForm {
    public String type;

    public int num;

    public String action;

    public String from;

    public String child_type;

    public int status;
}
