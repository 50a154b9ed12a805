// Stand-in for Material3's SnackbarHostState: the message a SnackbarHost shows now (null: none).
package h0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class t1_2 {
    public final k0.V_2<String> message = new k0.V_2<>(null, k0.P_2.N);

    /** showSnackbar(message): shows it until the next one (the suspend form returns at once). */
    public Object showSnackbar(String text, Continuation<? super Unit> continuation) {
        message.setValue(text);
        return Unit.INSTANCE;
    }
}
