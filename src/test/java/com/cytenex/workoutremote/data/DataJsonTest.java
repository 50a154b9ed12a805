/*
 * Checks how AppJson.json decodes the QR pairing payload and the update description: keys it does
 * not know are skipped, absent keys take the class defaults, and a value of the wrong JSON type
 * throws SerializationException. The two helpers call the Kotlin serializers from Java through
 * each class's Companion.
 */
package com.cytenex.workoutremote.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.SerializationException;

import org.junit.Test;

public class DataJsonTest {

    private static QrPayload qr(String text) {
        return (QrPayload) AppJson.json.decodeFromString(QrPayload.Companion.serializer(), text);
    }

    private static UpdateInfo update(String text) {
        return (UpdateInfo) AppJson.json.decodeFromString(UpdateInfo.Companion.serializer(), text);
    }

    @Test
    public void qrPayloadDecodesAndIgnoresUnknownKeys() {
        // The unknown key holds an array with a nested object and comes before code, so whole
        // nested values are skipped and decoding goes on after them; the JSON keys v and ws fill
        // version and wsUrl.
        QrPayload p = qr("{\"v\":2,\"ws\":\"http://127.0.0.1:8765\",\"extra\":[1,{}],\"code\":\"ab12cd\"}");
        assertEquals(2, p.version);
        assertEquals("http://127.0.0.1:8765", p.wsUrl);
        assertEquals("ab12cd", p.code);
    }

    @Test
    public void qrPayloadAbsentKeysTakeDefaults() {
        assertEquals(new QrPayload(0, 0, null, null), qr("{}"));
        // A payload carrying only code still gets version 1 and an empty wsUrl from the defaults.
        QrPayload p = qr("{\"code\":\"x\"}");
        assertEquals(1, p.version);
        assertEquals("", p.wsUrl);
    }

    @Test
    public void updateInfoDecodes() {
        UpdateInfo u = update("{\"name\":\"app\",\"version\":\"1.2\",\"minVersion\":\"1.0\",\"url\":\"/f.apk\",\"notes\":[\"a\",\"b\"]}");
        assertEquals(new UpdateInfo("app", "1.2", "1.0", "/f.apk", Arrays.asList("a", "b")), u);
    }

    @Test
    public void updateInfoAbsentKeysGiveEmptyValues() {
        // Every absent string becomes empty and absent notes an empty list, never null.
        assertEquals(new UpdateInfo("", "", "", "", Collections.emptyList()), update("{}"));
    }

    @Test
    public void wrongJsonTypeFails() {
        // A string where a number belongs, and below a string where a list belongs, fail the whole
        // decode instead of falling back to defaults.
        assertThrows(SerializationException.class, () -> qr("{\"v\":\"two\"}"));
        assertThrows(SerializationException.class, () -> update("{\"notes\":\"x\"}"));
    }
}
