package app.download;

import com.cytenex.workoutremote.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns one value from the activity, chosen by caseIndex: 0 returns its default view model
 * factory, 1 its view model store, and any other index its default creation extras.
 */
public final class MainActivityLookup extends Lambda implements Function0 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityLookup(MainActivity mainActivity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
