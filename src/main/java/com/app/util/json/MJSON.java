/*
 * Parses JSON text into an object of a given class through fastjson, building beans with
 * MJavaBeanDeserializer so instances can come from ObjectPool. parseObjectM creates a parser over
 * the global ParserConfig, finds or installs a deserializer for the class, deserializes, resolves
 * pending references and closes the parser; reigster installs the pooled deserializer ahead of any
 * parse.
 */
package com.app.util.json;

import com.alibaba.fastjson.JSON;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;

import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

public class MJSON extends JSON {
    private static int featureValues = 0;

    public static <T> T parseObjectM(String input, Class<T> clazz) {
    	if (input == null) return null;

    	// The field starts at zero, so fastjson's default parser features are copied in on the
    	// first call.
    	if(featureValues == 0) {
    		featureValues = DEFAULT_PARSER_FEATURE;
    	}

    	DefaultJSONParser parser = new DefaultJSONParser(input, ParserConfig.getGlobalInstance(), featureValues);

    	// A deserializer already registered for the class is reused as is; only when none exists
    	// is the pooled variant created and cached globally.
    	ObjectDeserializer deser = ParserConfig.getGlobalInstance().getDeserializers().get(clazz);
    	if (deser == null) {
            deser = new MJavaBeanDeserializer(ParserConfig.getGlobalInstance(), clazz, clazz);
            ParserConfig.getGlobalInstance().putDeserializer(clazz, deser);
        }

    	T value = (T) deser.deserialze(parser, clazz, null);
    	// Reference tasks must be resolved after deserialization and before close, or "$ref" links
    	// stay unset.
    	parser.handleResovleTask(value);
    	parser.close();

    	return value;
    }

    public static void reigster(Class type) {
        MJavaBeanDeserializer deser = new MJavaBeanDeserializer(ParserConfig.getGlobalInstance(), type, type);
        ParserConfig.getGlobalInstance().putDeserializer(type, deser);
    }
}
