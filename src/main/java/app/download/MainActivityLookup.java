package app.download;

import androidx.lifecycle.d0_2;

import com.cytenex.workoutremote.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns one value from the activity, chosen by caseIndex: 0 returns Z.getValue() cast to d0_2, 1
 * returns c(), and any other index returns a().
 */
public final class MainActivityLookup extends Lambda implements Function0 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityLookup(MainActivity mainActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return (d0_2) this.activity.Z.getValue();
            case 1:
                return this.activity.c();
            default:
                return this.activity.a();
        }
    }
}
