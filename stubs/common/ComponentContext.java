// Stand-in for ML Kit's MlKitContext: the process-wide components, made on first use.
package common;

import java.util.HashMap;
import java.util.Map;

import barcode.ScannerComponent;

public final class ComponentContext {

    private static final ComponentContext instance = new ComponentContext();

    private final Map<Class<?>, Object> components = new HashMap<>();

    public static ComponentContext getInstance() {
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null && type == ScannerComponent.class) {
            component = new ScannerComponent();
            components.put(type, component);
        }
        return component;
    }
}
