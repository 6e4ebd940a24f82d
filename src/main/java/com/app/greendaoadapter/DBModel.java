/*
 * Base class for greenDAO entities in which each instance is both a row and a gateway to its table
 * through dao(). Single-row create, update and delete act on this object cast to T. Each calls its
 * before hook first, where true cancels the work and makes the method return false, and its after
 * hook on success, whose result is ignored. Database errors are caught and logged, so callers see
 * false, 0, an empty list or null rather than exceptions. Single-row create and delete, and
 * deleteAll, keep ModelCache in step when isUseCache is true; list writes and key or query deletes
 * leave it alone.
 */
package com.app.greendaoadapter;

import com.app.util.MLog;
import com.app.util.ModelCache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class DBModel<T> implements IDBOperator<T>{
    abstract public AbstractDao dao();

    /**
     * Set only after a successful single-row insert; nothing in this class resets it.
     */
    private boolean isNewCreated = false;
    public boolean isNewCreated(){
            return isNewCreated;
        }

    public boolean beforeCreate() {
        return false;
}

    public boolean afterCreate() {
    return false;
}

    public boolean afterCreate(final List<T> data) {
        return false;
    }

    public boolean create(){
            if (beforeCreate()){
                return false;
            }

            long id;
            try {
                id = dao().insert((T)this);
            }catch (Exception e){
                MLog.e("db_create", e.getMessage());
                return false;
            }
            // An insert that reports a row id below 1 counts as failed: no flag is set, no cache
            // entry is added and afterCreate is not called.
            if (id < 1){
                return false;
            }

            isNewCreated = true;
            if (this.isUseCache()){
                ModelCache.instance().addCache(this);
            }
            afterCreate();
            return true;
}

    /**
     * Returning false in a subclass keeps its rows out of ModelCache on create, delete and
     * deleteAll.
     */
    public boolean isUseCache() {
        return true;
    }

    @Override
    public boolean create(final List<T> data){
            return create(data, true);
            }

    @Override
    public boolean create(final List<T> data,boolean needCallCallBack){
            try {
                // insertInTx writes the whole list in one transaction, so a failure inserts none
                // of it and skips afterCreate(data).
                dao().insertInTx(data);
            }catch (Exception e){
                MLog.e("db_creates", e.getMessage());
                return false;
            }

            if (needCallCallBack) {
                afterCreate(data);
            }
            return true;
}


    @Override
    public Database dataBase(){
            return dao().getDatabase();
            }

    @Override
    public boolean executeSQL(String sql) {
        try {
            dao().getDatabase().execSQL(sql);
            return true;
        } catch (Exception e) {
            MLog.e("db_sql", e.getMessage());
            return false;
        }
    }
    @Override
    public long count() {
        // A null query counts every row in the table.
        return count(null);
    }

    @Override
    public long count(IDBQuery query){
            try {
                final QueryBuilder<T> builder = dao().queryBuilder();
                if (query != null){
                    query.setWhereOrOrder(builder);
                }

                return builder.count();
            }catch (Exception e){
                e.printStackTrace();
                MLog.i("greendao", e.getMessage());
                // A failed count is reported as 0, the same value an empty table gives.
                return 0;
            }
}

    @Override
    public boolean deleteAll() {

        try{
            dao().deleteAll();
            if (isUseCache()) {
                // Every cached object of this runtime class is dropped, matching the table-wide
                // delete.
                ModelCache.instance().removeAll(getClass());
            }
            return true;
        }catch (Exception e){
            MLog.e("db_delAll", e.getMessage());
            return false;
        }
    }

    @Override
    public List<T> findAll(IDBQuery query) {
        // Same as findBy; a null query returns every row.
        return findBy(query);
    }

    @Override
    public List<T> findAllByOrder(Property orderFiled, boolean ascending){
            try {
                final QueryBuilder<T> builder = dao().queryBuilder();
                if (ascending) {
                    builder.orderAsc(orderFiled);
                } else {
                    builder.orderDesc(orderFiled);
                }

                return builder.list();

            }catch (Exception e) {
                e.printStackTrace();
                MLog.i("greendao", e.getMessage());
                return new ArrayList<T>();
            }
}

    @Override
    public List<T> findBy(IDBQuery query){
            try {
                final QueryBuilder<T> builder = dao().queryBuilder();
                if (query != null){
                    query.setWhereOrOrder(builder);
                }

                return builder.list();
            }catch (Exception e){
                e.printStackTrace();
                MLog.i("greendao", e.getMessage());
                return new ArrayList<T>();
            }
}

    @Override
    public T findFirstBy(IDBQuery query){
            try {
                final QueryBuilder<T> builder = dao().queryBuilder();
                if (query != null) {
                    query.setWhereOrOrder(builder);
                }
                // Limiting to one row keeps unique() from throwing when several rows match; no
                // match yields null.
                builder.limit(1);
                return builder.unique();
            }catch (Exception e){
                e.printStackTrace();
                MLog.i("greendao", e.getMessage());
                return null;
            }
}

    @Override
    public T findFirstByLocalId(long localId) {
        try {
            // load looks the row up by primary key, returning null when no row has that key.
            T result =  (T)dao().load(localId);
            if (result != null){
                return result;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return  null;
    }

    public boolean beforeUpdate() {
        return false;
}

    public boolean afterUpdate() {
        return false;
    }
    public boolean afterUpdate(final List<T> data) {
        return false;
    }

    public boolean update(){
            return update(true);
            }

    public boolean update(boolean needCallCallBack){
            if (beforeUpdate()){
                return false;
            }

            try {
                // update leaves ModelCache untouched; afterUpdate runs only when needCallCallBack
                // is true.
                dao().update((T)this);
            }catch (Exception e){
                MLog.e("db_update", e.getMessage());
                return false;
            }

            if (needCallCallBack) {
                afterUpdate();
            }
            return true;
}
    @Override
    public boolean update(final List<T> data){
            try {
                dao().updateInTx(data);
            }catch (Exception e){
                MLog.e("db_updates", e.getMessage());
                return false;
            }

            // Unlike the list create, this always calls afterUpdate(data) once updateInTx
            // succeeds.
            afterUpdate(data);
            return true;
}

    public boolean beforeDelete() {
        return false;
}
    public boolean afterDelete() {
        return false;
}
    public boolean afterDelete(boolean callBackThrow) {
        return  false;
    }

    @Override
    public boolean delete(){
            if (beforeDelete()){
                return false;
            }

            try {
                dao().delete((T) this);
                // Cache removal follows the delete inside the same try, so a throw from either
                // returns false and skips afterDelete.
                if (isUseCache()) {
                    ModelCache.instance().remove(this);
                }
            }catch (Exception e){
                MLog.e("db_del", e.getMessage());
                return false;
            }

            afterDelete();
            return true;
    }

    /**
     * Same steps as delete(), except the flag is passed on to afterDelete(boolean) instead of
     * calling afterDelete().
     */
    public boolean delete(boolean callBackThrow){
            if (beforeDelete()){
                return false;
            }

            try {
                dao().delete((T) this);
                if (isUseCache()) {
                    ModelCache.instance().remove(this);
                }
            }catch (Exception e){
                MLog.e("db_del", e.getMessage());
                return false;
            }

            afterDelete(callBackThrow);
            return true;
    }

    @Override
    public boolean deleteByKey(long key, long... keys) {
        try{
            // Box every key separately so each one is bound as its own id
            List<Long> allKeys = new ArrayList<>();
            allKeys.add(key);
            // A null varargs array is accepted, and then only key is deleted. Example:
            // deleteByKey(5, 7, 9) deletes ids 5, 7 and 9 in one transaction.
            if (keys != null) {
                for (long k : keys) {
                    allKeys.add(k);
                }
            }
            dao().deleteByKeyInTx(allKeys);
            return true;
        }catch (Exception e){
            MLog.e("db_delBy", e.getMessage());
            return false;
        }
    }

    @Override
    public boolean deleteBy(IDBQuery query) {
        try{
            final QueryBuilder<T> builder = dao().queryBuilder();
            if (query != null) {
                query.setWhereOrOrder(builder);
            }

            // Rows are deleted in SQL without removing matching entities from greenDAO's identity
            // scope or from ModelCache; a null query deletes every row.
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

}
