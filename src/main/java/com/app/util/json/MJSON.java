package com.app.util.json;

import s1.a_2;

import u1.b_2;
import u1.i_2;

import v1.z_2;

public class MJSON extends a_2 {
    private static int featureValues = 0;

    public static <T> T parseObjectM(String input, Class<T> clazz) {
    	// Null input yields null before any parser is built.
    	if (input == null) return null;

    	// Zero means unset, so the default from the base class is copied in on the first parse and
    	// kept after.
    	if(featureValues == 0) {
    		featureValues = DEFAULT_PARSER_FEATURE;
    	}

    	b_2 parser = new b_2(input, i_2.j(), featureValues);

    	z_2 deser = (z_2) i_2.j().c().a(clazz);
    	// A deserializer created here is stored, so later parses of the same class reuse it.
    	if (deser == null) {
            deser = new MJavaBeanDeserializer(i_2.j(), clazz, clazz);
            i_2.j().m(clazz, deser);
        }

    	T value = (T) deser.deserialze(parser, clazz, null);
    	parser.L(value);
    	parser.close();

    	return value;
    }

    public static void reigster(Class type) {
        MJavaBeanDeserializer deser = new MJavaBeanDeserializer(i_2.j(), type, type);
        i_2.j().m(type, deser);
    }
}
