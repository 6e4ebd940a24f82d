/*
 * Lets callers add where and order clauses to a greenDAO query.
 */
package com.app.greendaoadapter;

import org.greenrobot.greendao.query.QueryBuilder;

public interface IDBQuery {
    void setWhereOrOrder(QueryBuilder builder);
}
