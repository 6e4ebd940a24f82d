/*
 * A fastjson bean deserializer that first asks ObjectPool for a reusable instance of the target
 * type and only falls back to normal construction when the pool returns nothing.
 */
package com.app.util.json;

import com.app.util.pool.ObjectPool;

import java.lang.reflect.Type;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;

import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;

public class MJavaBeanDeserializer extends JavaBeanDeserializer {


    public MJavaBeanDeserializer(ParserConfig config, Class<?> clazz, Type type) {
        super(config, clazz, type);
    }

    @Override
    public Object createInstance(DefaultJSONParser parser, Type type) {
        // Null comes back when the type was never registered with the pool or its pool is empty.
        Object obj = ObjectPool.instance().acquire(type);
        if(obj != null) {
            return obj;
        }
        return super.createInstance(parser, type);
    }

}
