/*
 * Keeps one process-wide set of fixed-capacity object pools keyed by type, so callers can reuse
 * instances instead of allocating new ones. A type must be registered with a capacity before
 * acquire or release do anything; otherwise they log a warning and return null or false. Every map
 * operation is synchronized on the single instance, and each PoolEntry acts as a last-in,
 * first-out stack of released objects.
 */
package com.app.util.pool;

import androidx.core.util.Pools;

import com.app.util.MLog;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ObjectPool {
	private String TAG = "ObjectPool";
	private HashMap<Type, PoolEntry> maps = new HashMap<Type, PoolEntry>();

	private ObjectPool() {
	}

	/**
	 * The holder class defers creating the singleton until instance() is first called, relying on
	 * JVM class initialization.
	 */
	public static class InstanceHolder {
		private static ObjectPool pool = new ObjectPool();

		private InstanceHolder() {
		}
	}

	public static ObjectPool instance() {
		return InstanceHolder.pool;
	}

	public synchronized <T> T acquire(Type type) {
		PoolEntry ent = maps.get(type);
		if (ent == null) {
			MLog.w(TAG, "not register");
			return null;
		}
		Object obj = ent.acquire();
		if (obj != null) return (T)obj;
		return null;
	}

	public synchronized boolean register(Type type, int poolSize) {
		if (maps.containsKey(type)) {
			MLog.w(TAG, "already register");
			return false;
		}
		PoolEntry ent = new PoolEntry(poolSize);
		maps.put(type, ent);
		return true;
	}

	public synchronized boolean release(Object instance) {
		// Lookup uses the object's runtime class, so an instance is only pooled when that exact
		// Class was the registered key.
		PoolEntry ent = maps.get(instance.getClass());
		if (ent == null) {
			MLog.w(TAG, "not register");
			return false;
		}
		return ent.release(instance);
	}

	public synchronized void unRegister(Type type) {
		PoolEntry ent = maps.remove(type);
		if(ent == null) return;
		ent.clear();
	}

	/**
	 * Array-backed stack: slots below mPoolSize hold pooled objects and the slots above stay null.
	 */
	public class PoolEntry implements Pools.Pool {

		private int mPoolSize;
		private final Object[] mPool;

		public PoolEntry(int poolSize) {
			mPool = new Object[poolSize];
		}

		private boolean isInPool(Object instance) {
			for (int i = 0; i < mPoolSize; i++) {
				if (mPool[i] == instance) return true;
			}
			return false;
		}

		public Object acquire() {
			// Takes from the top; after releasing A and then B, acquire returns B first, then A,
			// then null.
			if (mPoolSize > 0) {
				final int lastPooledIndex = mPoolSize - 1;
				Object instance = mPool[lastPooledIndex];
				mPool[lastPooledIndex] = null;
				mPoolSize--;
				return instance;
			}
			return null;
		}

		public void clear() {
			for (int i = 0; i < mPoolSize; i++) {
				mPool[i] = null;
			}
			mPoolSize = 0;
		}

		/**
		 * When full the item is not stored and false is returned; a capacity of 2 rejects a third
		 * release. Releasing a reference already stored throws.
		 */
		public boolean release(Object item) {
			if (mPoolSize < mPool.length) {
				if (isInPool(item)) {
					throw new IllegalStateException("Already in the pool!");
				}
				mPool[mPoolSize] = item;
				mPoolSize++;
				return true;
			}
			return false;
		}
	}


}
