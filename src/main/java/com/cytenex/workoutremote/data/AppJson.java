package com.cytenex.workoutremote.data;

import jvm.Intrinsics;

import common.SerializersModule;

import json.ClassDiscriminatorMode;
import json.Json;
import json.JsonBuilder;
import json.JsonConfiguration;
import json.JsonImpl;

// Shared Json instance: the default configuration copied into a builder with one flag enabled.
public abstract class AppJson {

    public static final JsonImpl json;

    static {
        // Every setting and the serializers module are copied from the default Json, so only the
        // override below differs from it.
        Json defaultJson = Json.d;
        Intrinsics.e(defaultJson, "from");
        JsonBuilder jsonBuilder = new JsonBuilder();
        JsonConfiguration from = defaultJson.a;
        jsonBuilder.a = from.a;
        jsonBuilder.b = from.f;
        jsonBuilder.c = from.b;
        jsonBuilder.d = from.c;
        jsonBuilder.e = from.e;
        jsonBuilder.f = from.g;
        jsonBuilder.g = from.h;
        jsonBuilder.h = from.j;
        jsonBuilder.i = from.p;
        jsonBuilder.j = from.l;
        jsonBuilder.k = from.m;
        jsonBuilder.l = from.n;
        jsonBuilder.m = from.o;
        jsonBuilder.n = from.k;
        jsonBuilder.o = from.d;
        jsonBuilder.p = from.i;
        jsonBuilder.q = defaultJson.b;
        // The builder's c slot, filled from from.b above, is the one setting changed from the
        // default.
        jsonBuilder.c = true;
        // Array polymorphism is allowed only with the class discriminator left at "type" and the
        // mode left at POLYMORPHIC; otherwise an IllegalArgumentException is thrown.
        boolean useArrayPolymorphism = jsonBuilder.p;
        if (useArrayPolymorphism) {
            if (!Intrinsics.areEqual(jsonBuilder.h, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (jsonBuilder.i != ClassDiscriminatorMode.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        boolean prettyPrint = jsonBuilder.e;
        String indent = jsonBuilder.f;
        // Without pretty printing, indent must stay the four-space default. With pretty printing,
        // a custom indent may hold only spaces, tabs, CR and LF.
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(indent, "    ")) {
            for (int i = 0; i < indent.length(); i++) {
                char c = indent.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(indent).toString());
                }
            }
        }
        // Arguments are positional, and builder slots are not passed in letter order (c second, o
        // fourth, i last). Match positions when changing a setting.
        JsonConfiguration jsonConfiguration = new JsonConfiguration(jsonBuilder.a, jsonBuilder.c, jsonBuilder.d, jsonBuilder.o, jsonBuilder.e, jsonBuilder.b, jsonBuilder.f, jsonBuilder.g, jsonBuilder.p, jsonBuilder.h, jsonBuilder.n, jsonBuilder.j, jsonBuilder.k, jsonBuilder.l, jsonBuilder.m, jsonBuilder.i);
        SerializersModule serializersModule = jsonBuilder.q;
        Intrinsics.e(serializersModule, "module");
        json = new JsonImpl(jsonConfiguration, serializersModule);
    }
}
