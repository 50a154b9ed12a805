/*
 * Holds the three values read from a QR code and decodes them from a structured object such as
 * JSON. The nested serializer describes three optional keys, "v", "ws" and "code", at indices 0, 1
 * and 2. Its deserialize loop reads keys in whatever order they arrive and records each one seen
 * in a bitmask. The mask constructor then turns that mask into field values, filling defaults for
 * missing keys. Companion.serializer returns the serializer singleton, and equals, hashCode and
 * toString all use the same three fields.
 */
package com.cytenex.workoutremote.data;

import java.lang.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import support.StringBuilders;

// QR payload: {v, ws, code}. Absent keys decode to defaults (v = 1, empty strings).
public final class QrPayload {

    /**
     * Callers get the KSerializer for this type from here rather than by building a new
     * serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * After deserialize this is 1 when the "v" key was absent.
     */
    public final int version;

    public final String wsUrl;

    public final String code;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of addElement calls fixes the indices that deserialize switches on. The
            // second argument true marks each element optional, so a missing key does not fail
            // decoding.
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.cytenex.workoutremote.data.QrPayload", INSTANCE, 3);
            serialDescriptorImpl.addElement("v", true);
            serialDescriptorImpl.addElement("ws", true);
            serialDescriptorImpl.addElement("code", true);
            descriptor = serialDescriptorImpl;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor order: an int for "v", then strings for "ws" and "code".
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final QrPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String wsUrl = null;
            String code = null;
            boolean reading = true;
            int version = 0;
            // Bit 1 marks "v", bit 2 marks "ws" and bit 4 marks "code". If a key is repeated, the
            // later value overwrites the earlier one and the bit stays set.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once the object
                // has no more keys.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    version = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    wsUrl = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Only an index outside 0–2 reaches this throw. A well-formed descriptor
                        // never yields such an index.
                        throw new UnknownFieldException(index);
                    }
                    code = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            // endStructure runs after the loop so the decoder consumes the object's closing token
            // before the payload is built.
            input.endStructure(serialDescriptor);
            // Example: input {"ws":"x"} gives seen = 2, so the constructor sets version to 1,
            // wsUrl to "x" and code to "".
            return new QrPayload(seen, version, wsUrl, code);
        }

        public final void serialize(Encoder encoder, QrPayload value) {
            encoder.beginStructure($serializer.descriptor);
            throw null;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge overload for the untyped interface method. A value of any other type fails at the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object serializer) {
            serialize(encoder, (QrPayload) serializer);
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrPayload)) {
            return false;
        }
        QrPayload qrPayload = (QrPayload) other;
        if (version != qrPayload.version) {
            return false;
        }
        if (!Intrinsics.areEqual(wsUrl, qrPayload.wsUrl)) {
            return false;
        }
        if (Intrinsics.areEqual(code, qrPayload.code)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds version, wsUrl and code in that order with a multiplier of 31. These are the same
        // fields equals compares.
        return code.hashCode() + ((wsUrl.hashCode() + (Integer.hashCode(version) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrPayload(v=");
        sb.append(version);
        sb.append(", ws=");
        sb.append(wsUrl);
        sb.append(", code=");
        return StringBuilders.appendAndBuild(sb, code, ")");
    }

    // Bits in seen mark the fields present in the input; the others take their defaults.
    public QrPayload(int seen, int version, String wsUrl, String code) {
        // Example: seen = 5 (bits 1 and 4) keeps the passed version and code but sets wsUrl to "",
        // whatever wsUrl holds.
        this.version = (seen & 1) == 0 ? 1 : version;
        this.wsUrl = (seen & 2) == 0 ? "" : wsUrl;
        this.code = (seen & 4) == 0 ? "" : code;
    }

    public static final class Companion {
        /**
         * Each call returns the same shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
