package com.cytenex.workoutremote.data;

import json.JsonImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

// Shared Json instance: the default configuration copied into a builder with one flag enabled.
public abstract class AppJson {

    public static final Json json;

    static {
        // The builder copies every setting and the serializers module from the default Json, so
        // only the override below differs from it.
        Json defaultJson = Json.Default;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        JsonBuilder jsonBuilder = new JsonBuilder(defaultJson);
        JsonConfiguration from = defaultJson.getConfiguration();
        // ignoreUnknownKeys is the one setting changed from the default.
        jsonBuilder.setIgnoreUnknownKeys(true);
        // Array polymorphism is allowed only with the class discriminator left at "type" and the
        // mode left at POLYMORPHIC; otherwise an IllegalArgumentException is thrown.
        boolean useArrayPolymorphism = jsonBuilder.getUseArrayPolymorphism();
        if (useArrayPolymorphism) {
            if (!Intrinsics.areEqual(jsonBuilder.getClassDiscriminator(), "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
            }
            if (jsonBuilder.getClassDiscriminatorMode() != ClassDiscriminatorMode.POLYMORPHIC) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
            }
        }
        boolean prettyPrint = jsonBuilder.getPrettyPrint();
        String indent = jsonBuilder.getPrettyPrintIndent();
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
                    throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(indent));
                }
            }
        }
        // Arguments are positional and not in the builder's order (ignoreUnknownKeys second,
        // allowStructuredMapKeys fourth, classDiscriminatorMode third from last; allowComments,
        // exceptionsWithDebugInfo and maxNestingDepth come from the default). Match positions when
        // changing a setting.
        JsonConfiguration jsonConfiguration = new JsonConfiguration(jsonBuilder.getEncodeDefaults(), jsonBuilder.getIgnoreUnknownKeys(), jsonBuilder.isLenient(), jsonBuilder.getAllowStructuredMapKeys(), jsonBuilder.getPrettyPrint(), jsonBuilder.getExplicitNulls(), jsonBuilder.getPrettyPrintIndent(), jsonBuilder.getCoerceInputValues(), jsonBuilder.getUseArrayPolymorphism(), jsonBuilder.getClassDiscriminator(), jsonBuilder.getAllowSpecialFloatingPointValues(), jsonBuilder.getUseAlternativeNames(), jsonBuilder.getNamingStrategy(), jsonBuilder.getDecodeEnumsCaseInsensitive(), jsonBuilder.getAllowTrailingComma(), from.getAllowComments(), jsonBuilder.getClassDiscriminatorMode(), from.getExceptionsWithDebugInfo(), from.getMaxNestingDepth());
        SerializersModule serializersModule = jsonBuilder.getSerializersModule();
        Intrinsics.checkNotNullParameter(serializersModule, "module");
        json = JsonImpl.create(jsonConfiguration, serializersModule);
    }
}
