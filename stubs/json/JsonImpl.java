// Stands in for kotlinx-serialization-json's JsonImpl, an internal class whose constructor Java
// can't call: create hands the configuration and the module to the real JsonBuilder and returns
// the real Json it builds.
package json;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public final class JsonImpl {
    public static Json create(JsonConfiguration c, SerializersModule module) {
        // Going through the builder adds its own argument checks, which JsonImpl's constructor
        // does not run. A configuration the builder rejects, such as a custom prettyPrintIndent
        // with prettyPrint off, therefore throws IllegalArgumentException here.
        return JsonKt.Json(Json.Default, b -> {
            b.setEncodeDefaults(c.getEncodeDefaults());
            b.setExplicitNulls(c.getExplicitNulls());
            b.setIgnoreUnknownKeys(c.getIgnoreUnknownKeys());
            b.setLenient(c.isLenient());
            b.setPrettyPrint(c.getPrettyPrint());
            b.setPrettyPrintIndent(c.getPrettyPrintIndent());
            b.setCoerceInputValues(c.getCoerceInputValues());
            b.setClassDiscriminator(c.getClassDiscriminator());
            b.setClassDiscriminatorMode(c.getClassDiscriminatorMode());
            b.setUseAlternativeNames(c.getUseAlternativeNames());
            b.setNamingStrategy(c.getNamingStrategy());
            b.setDecodeEnumsCaseInsensitive(c.getDecodeEnumsCaseInsensitive());
            b.setAllowTrailingComma(c.getAllowTrailingComma());
            b.setAllowComments(c.getAllowComments());
            b.setAllowSpecialFloatingPointValues(c.getAllowSpecialFloatingPointValues());
            b.setAllowStructuredMapKeys(c.getAllowStructuredMapKeys());
            b.setUseArrayPolymorphism(c.getUseArrayPolymorphism());
            b.setExceptionsWithDebugInfo(c.getExceptionsWithDebugInfo());
            b.setMaxNestingDepth(c.getMaxNestingDepth());
            b.setSerializersModule(module);
            return Unit.INSTANCE;
        });
    }
}
