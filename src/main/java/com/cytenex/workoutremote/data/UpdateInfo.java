/*
 * Holds update metadata and decodes it from an object whose keys are name, version, minVersion,
 * url and notes, all optional. The nested serializer numbers these keys 0–4 in that descriptor
 * order. Its deserialize loop stores each decoded value and sets a bit for it. The mask
 * constructor then puts "" or an empty list in place of any key that never arrived. notes is
 * decoded through a string-list serializer kept in the static $childSerializers array, which
 * childSerializers and deserialize share. The five-argument constructor stores its arguments as
 * given, with no defaults.
 */
package com.cytenex.workoutremote.data;

import java.lang.Deprecated;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

// Update metadata; absent keys decode to empty strings and an empty notes list.
public final class UpdateInfo {

    /**
     * Callers get this type's KSerializer from here.
     */
    public static final Companion Companion = new Companion();

    /**
     * Positions match descriptor indices. Only index 4, the notes list, needs a stored serializer.
     * The nulls at 0–3 stand for the string elements, which deserialize reads with
     * decodeStringElement.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    /**
     * Fields are declared in a different order from the descriptor, which lists name, version,
     * minVersion, url, notes. Decoding follows the descriptor indices, not this field order.
     */
    public final String name;

    public final String url;

    public final String version;

    public final String minVersion;

    /**
     * A list of strings produced by ArrayListSerializer over StringSerializer, or EmptyList when
     * the key is absent.
     */
    public final List notes;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Each element is marked optional (second argument true), so an object with none of
            // these keys still decodes.
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.cytenex.workoutremote.data.UpdateInfo", INSTANCE, 5);
            serialDescriptorImpl.addElement("name", true);
            serialDescriptorImpl.addElement("version", true);
            serialDescriptorImpl.addElement("minVersion", true);
            serialDescriptorImpl.addElement("url", true);
            serialDescriptorImpl.addElement("notes", true);
            descriptor = serialDescriptorImpl;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the notes serializer from the shared static array, so this method and
            // deserialize use the same instance for index 4.
            KSerializer notesSerializer = UpdateInfo.$childSerializers[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, notesSerializer};
        }

        @Override
        public final UpdateInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] $childSerializers = UpdateInfo.$childSerializers;
            String name = null;
            String version = null;
            String minVersion = null;
            String url = null;
            List notes = null;
            boolean reading = true;
            // Bits 1, 2, 4, 8 and 16 mark name, version, minVersion, url and notes in that order.
            // For a repeated key, the last value read is kept.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // An index outside 0–4 reaches this throw.
                                    throw new UnknownFieldException(index);
                                }
                                // The current notes value, null on the first occurrence, is passed
                                // as the previous value, along with the list serializer from index
                                // 4.
                                notes = (List) input.decodeSerializableElement(descriptor, 4, $childSerializers[4], notes);
                                seen |= 16;
                            } else {
                                url = input.decodeStringElement(descriptor, 3);
                                seen |= 8;
                            }
                        } else {
                            minVersion = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        version = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            }
            // endStructure must follow the loop so the decoder consumes the object's end before
            // the value is built.
            input.endStructure(descriptor);
            // Example: {"name":"a","notes":["x"]} gives seen = 1 | 16 = 17. The constructor keeps
            // name and notes and sets version, minVersion and url to "", since 17 & 2, 17 & 4 and
            // 17 & 8 are all 0.
            return new UpdateInfo(seen, name, version, minVersion, url, notes);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, UpdateInfo value) {

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure($serializer.descriptor);
            throw null;
        }

        @Override
        public void serialize(Encoder encoder, Object serializer) {
            // Bridge overload for the untyped interface method. It casts to UpdateInfo and
            // delegates to the typed overload.
            serialize(encoder, (UpdateInfo) serializer);
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) other;
        if (!Intrinsics.areEqual(name, updateInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, updateInfo.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(minVersion, updateInfo.minVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, updateInfo.url)) {
            return false;
        }
        if (Intrinsics.areEqual(notes, updateInfo.notes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds name, version, minVersion, url and notes in that order with a multiplier of 31,
        // matching the fields equals compares.
        return notes.hashCode() + ((url.hashCode() + ((minVersion.hashCode() + ((version.hashCode() + (name.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateInfo(name=");
        sb.append(name);
        sb.append(", version=");
        sb.append(version);
        sb.append(", minVersion=");
        sb.append(minVersion);
        sb.append(", url=");
        sb.append(url);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(")");
        return sb.toString();
    }

    // Bits in seen mark the fields present in the input; the others take their defaults.
    public UpdateInfo(int seen, String name, String version, String minVersion, String url, List notes) {
        this.name = (seen & 1) == 0 ? "" : name;
        this.version = (seen & 2) == 0 ? "" : version;
        this.minVersion = (seen & 4) == 0 ? "" : minVersion;
        this.url = (seen & 8) == 0 ? "" : url;
        // A clear bit 16 yields Kotlin's shared read-only empty list instead of null.
        this.notes = (seen & 16) == 0 ? EmptyList.INSTANCE : notes;
    }

    /**
     * Unlike the mask constructor, this stores nulls as passed and applies no defaults.
     */
    public UpdateInfo(String name, String version, String minVersion, String url, List notes) {
        this.name = name;
        this.version = version;
        this.minVersion = minVersion;
        this.url = url;
        this.notes = notes;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
