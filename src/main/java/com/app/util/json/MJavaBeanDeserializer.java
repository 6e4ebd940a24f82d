package com.app.util.json;

import com.app.util.pool.ObjectPool;

import java.lang.reflect.Type;

import u1.b_2;
import u1.i_2;

import v1.s_2;

public class MJavaBeanDeserializer extends s_2 {


    public MJavaBeanDeserializer(i_2 config, Class<?> clazz, Type type) {
        super(config, clazz, type);
    }

    @Override
    public Object createInstance(b_2 parser, Type type) {
        // A registered type with an instance in its pool reuses that instance; otherwise the base
        // class builds a new one.
        Object obj = ObjectPool.instance().acquire(type);
        if(obj != null) {
            return obj;
        }
        return super.createInstance(parser, type);
    }

}
