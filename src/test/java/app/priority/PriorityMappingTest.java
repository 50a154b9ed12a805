/*
 * Pins the integer codes PriorityMapping gives each Priority and the errors for values outside
 * them.
 */
package app.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.datatransport.Priority;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {

    @Test
    public void mapsPrioritiesToValuesAndBack() {
        // Array position is the expected value: DEFAULT 0, VERY_LOW 1, HIGHEST 2, checked in both
        // directions.
        Priority[] byValue = {Priority.DEFAULT, Priority.VERY_LOW, Priority.HIGHEST};
        for (int i = 0; i < byValue.length; i++) {
            assertEquals(i, PriorityMapping.toValue(byValue[i]));
            assertEquals(byValue[i], PriorityMapping.fromValue(i));
        }
    }

    @Test
    public void unknownValuesThrow() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(-1));
        // A null Priority fails with IllegalStateException, not the IllegalArgumentException of an
        // unknown number.
        assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
    }
}
