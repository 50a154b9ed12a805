/*
 * Maps the data transport Priority values to small integers and back, covering three entries:
 * DEFAULT 0, VERY_LOW 1, HIGHEST 2. The static block fills the forward HashMap first and then
 * derives the reverse SparseArray from it, so the two directions cannot disagree. Both lookups
 * throw rather than return a default when a value is not mapped.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import helpers.CodeUtils;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        SparseArray sparseArray = new SparseArray();
        HashMap hashMap = new HashMap();
        valueByPriority = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);
        // HashMap iteration order is not fixed, but that is harmless here: SparseArray.append
        // falls back to an ordered insert when a key is not larger than all existing keys.
        for (Priority priority : (Set<Priority>) hashMap.keySet()) {
            sparseArray.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
        priorityByValue = sparseArray;
    }

    public static int toValue(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Reached only for a Priority outside the three mapped entries, or for null, since
        // HashMap.get(null) finds no entry.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // Any value other than 0, 1 or 2 ends here; for example, fromValue(3) throws.
        throw new IllegalArgumentException(CodeUtils.concat("Unknown Priority for value ", value));
    }
}
