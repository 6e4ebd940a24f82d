/*
 * Operations DBModel offers over one entity table: bulk insert and update, counting, lookups by
 * query, order or primary key, deletes and raw SQL through the table's database.
 */
package com.app.greendaoadapter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

public interface IDBOperator<T> {
    AbstractDao dao();
    Database dataBase();

    //create
    boolean create(final List<T> data, boolean needCallCallBack);
    boolean create(final List<T> data);

    long count();
    long count(IDBQuery query);
    boolean delete();
    boolean deleteAll();

    List<T> findAll(IDBQuery query);
    List<T> findAllByOrder(Property orderFiled, boolean ascending);
    List<T> findBy(IDBQuery query);
    T findFirstBy(IDBQuery query);
    T findFirstByLocalId(long localId) ;
    /**
     * key is required, so at least one row id is always given.
     */
    boolean deleteByKey(long key, long... keys);
    boolean deleteBy(IDBQuery query);
    boolean update(final List<T> data);

    boolean executeSQL(String sql);
}
