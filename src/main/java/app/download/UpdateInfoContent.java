package app.download;

import com.cytenex.workoutremote.data.UpdateInfo;

import h0.N1_2;
import h0.S1_2;
import h0.T1_2;

import java.util.Iterator;
import java.util.List;

import k0.N0_2;
import k0.f0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 renders the title, 1 the download prompt with its changelog, and any other value the
 * version with its changelog or a placeholder. A null changelog makes isEmpty throw
 * NullPointerException.
 */
public final class UpdateInfoContent implements Function2 {
    public final int index;
    public final UpdateInfo info;

    public UpdateInfoContent(UpdateInfo updateInfo, int index) {
        this.index = index;
        this.info = updateInfo;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        w0.l_2 modifierBase = w0.l_2.a;
        Unit unit = Unit.INSTANCE;
        UpdateInfo info = this.info;
        switch (this.index) {
            case 0: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    N1_2.b("发现新版本 " + info.version, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    W.t_2 measurePolicy = W.r_2.a(w0.b_2.T, composer, 0);
                    int keyHash = composer.P;
                    f0 localMap = composer.m();
                    w0.o_2 modifier = w0.a_2.d(composer, modifierBase);
                    // S() opens a node that p(true) closes at the end of the branch. Everything
                    // emitted between them belongs to that node.
                    composer.S();
                    // O_3 chooses between l(constructor) and b0(). Either way, the O calls that
                    // follow set the measure policy, local map and modifier.
                    if (composer.O_3) {
                        composer.l(U0.i_2.b);
                    } else {
                        composer.b0();
                    }
                    k0.d_2.O(U0.i_2.e, measurePolicy, composer);
                    k0.d_2.O(U0.i_2.d, localMap, composer);
                    // keyHash is written only when O_3 is set or the cached value differs.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        H.j_2.t(keyHash, composer, keyHash, U0.i_2.f);
                    }
                    k0.d_2.O(U0.i_2.c, modifier, composer);
                    N0_2 typography = T1_2.a;
                    N1_2.b("是否立即下载更新？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) composer.k(typography)).k, composer, 6, 0, 65534);
                    composer.Q(1389103185);
                    List list = info.notes;
                    // An empty changelog shows only the prompt, without the 8-unit gap or the
                    // heading.
                    if (!list.isEmpty()) {
                        W.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(8));
                        N1_2.b("更新内容：", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) composer.k(typography)).i, composer, 6, 0, 65534);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each entry gets a "· " prefix, so "Fix sync" becomes "· Fix sync".
                            N1_2.b("· " + (String) it.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.k(T1_2.a).l, composer, 0, 0, 65534);
                        }
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    W.t_2 measurePolicy = W.r_2.a(w0.b_2.T, composer, 0);
                    int keyHash = composer.P;
                    f0 localMap = composer.m();
                    w0.o_2 modifier = w0.a_2.d(composer, modifierBase);
                    composer.S();
                    if (composer.O_3) {
                        composer.l(U0.i_2.b);
                    } else {
                        composer.b0();
                    }
                    k0.d_2.O(U0.i_2.e, measurePolicy, composer);
                    k0.d_2.O(U0.i_2.d, localMap, composer);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        H.j_2.t(keyHash, composer, keyHash, U0.i_2.f);
                    }
                    k0.d_2.O(U0.i_2.c, modifier, composer);
                    // A versionName of "1.2" is shown as "v1.2".
                    String version = "v" + info.version;
                    N0_2 typography = T1_2.a;
                    N1_2.b(version, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) composer.k(typography)).h, composer, 0, 0, 65534);
                    W.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(8));
                    List list = info.notes;
                    // Keys 114110218 and 114243332 keep the placeholder branch and the list branch
                    // apart; each is closed by p(false).
                    if (list.isEmpty()) {
                        composer.Q(114110218);
                        N1_2.b("暂无更新内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S1_2) composer.k(typography)).k, composer, 6, 0, 65534);
                        composer.p(false);
                    } else {
                        composer.Q(114243332);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            N1_2.b("· " + (String) it.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.k(T1_2.a).k, composer, 0, 0, 65534);
                            // A 4-unit gap follows every entry, including the last.
                            W.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(4));
                        }
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
