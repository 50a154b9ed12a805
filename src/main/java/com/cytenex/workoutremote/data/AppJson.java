package com.cytenex.workoutremote.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import json.JsonImpl;

// Shared Json instance: the default configuration copied into a builder with one flag enabled.
public abstract class AppJson {

    public static final Json json;

    static {
        // Every setting and the serializers module are copied from the default Json, so only the
        // override below differs from it.
        Json defaultJson = Json.Default;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        JsonBuilder jsonBuilder = new JsonBuilder();
        JsonConfiguration from = defaultJson.getConfiguration();
        jsonBuilder.a = from.getEncodeDefaults();
        jsonBuilder.b = from.getExplicitNulls();
        jsonBuilder.c = from.getIgnoreUnknownKeys();
        jsonBuilder.d = from.isLenient();
        jsonBuilder.e = from.getPrettyPrint();
        jsonBuilder.f = from.getPrettyPrintIndent();
        jsonBuilder.g = from.getCoerceInputValues();
        jsonBuilder.h = from.getClassDiscriminator();
        jsonBuilder.i = from.getClassDiscriminatorMode();
        jsonBuilder.j = from.getUseAlternativeNames();
        jsonBuilder.k = from.getNamingStrategy();
        jsonBuilder.l = from.getDecodeEnumsCaseInsensitive();
        jsonBuilder.m = from.getAllowTrailingComma();
        jsonBuilder.n = from.getAllowSpecialFloatingPointValues();
        jsonBuilder.o = from.getAllowStructuredMapKeys();
        jsonBuilder.p = from.getUseArrayPolymorphism();
        jsonBuilder.q = defaultJson.getSerializersModule();
        // The builder's c slot, filled from from.getIgnoreUnknownKeys() above, is the one setting changed from the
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
        // fourth, i third from last; settings with no slot come from the default). Match positions
        // when changing a setting.
        JsonConfiguration jsonConfiguration = new JsonConfiguration(jsonBuilder.a, jsonBuilder.c, jsonBuilder.d, jsonBuilder.o, jsonBuilder.e, jsonBuilder.b, jsonBuilder.f, jsonBuilder.g, jsonBuilder.p, jsonBuilder.h, jsonBuilder.n, jsonBuilder.j, jsonBuilder.k, jsonBuilder.l, jsonBuilder.m, from.getAllowComments(), jsonBuilder.i, from.getExceptionsWithDebugInfo(), from.getMaxNestingDepth());
        SerializersModule serializersModule = jsonBuilder.q;
        Intrinsics.checkNotNullParameter(serializersModule, "module");
        json = JsonImpl.create(jsonConfiguration, serializersModule);
    }
}
