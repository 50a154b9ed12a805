// Stand-in for CameraX's camera initialization (the resolver that completes the provider future
// with an initialized camera). Id 1 is the only one the app uses.
package support;

import camera.CameraProviderHolder;
import camera.StillCamera;

import concurrent.PendingFuture;

import core.ContextProvider;

import shared.FutureUtils;

public final class CameraInitializer implements FutureUtils.Resolver {

    public final ContextProvider contextProvider;

    public CameraInitializer(CameraProviderHolder holder, int id, ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object attachCompleter(PendingFuture completer) {
        completer.complete(new StillCamera(contextProvider.context));
        return "CameraX initialize";
    }
}
