/*
 * Collects the event flow for as long as the calling coroutine runs. Each FailedEvent becomes a
 * snackbar showing its message, each ClosedEvent becomes one showing its reason, and any other
 * event is passed over. showSnackbar suspends until its snackbar is dismissed, so the next event
 * is not handled until the current snackbar leaves the screen.
 */
package app.ui.settings;

import androidx.compose.material3.SnackbarHostState;

import app.client.ClosedEvent;
import app.client.FailedEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/** The connection screen's effect: shows each failure or close reason the room client reports. */
public final class SnackbarEffect implements Function2 {
    public final Flow events;
    public final SnackbarHostState snackbarHostState;

    public SnackbarEffect(Flow events, SnackbarHostState snackbarHostState, Continuation continuation) {
        this.events = events;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.events.collect((event, emitContinuation) -> {
            if (event instanceof FailedEvent) {
                return this.snackbarHostState.showSnackbar(((FailedEvent) event).message, emitContinuation);
            }
            if (event instanceof ClosedEvent) {
                return this.snackbarHostState.showSnackbar(((ClosedEvent) event).reason, emitContinuation);
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
