/*
 * Holds twelve shared composable lambdas, one for each ComposableContent variant (five) and each
 * TextButtonContent variant (seven). They are built once when the class initializes, so every
 * composition reuses the same wrapper objects.
 */
package app.download;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract so it cannot be instantiated; it is used only through its static fields.
 */
public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl contentLambda0;

    public static final ComposableLambdaImpl contentLambda1;

    public static final ComposableLambdaImpl contentLambda2;

    public static final ComposableLambdaImpl contentLambda3;

    public static final ComposableLambdaImpl contentLambda4;

    public static final ComposableLambdaImpl textButtonContent0;

    public static final ComposableLambdaImpl textButtonContent1;

    public static final ComposableLambdaImpl textButtonContent2;

    public static final ComposableLambdaImpl textButtonContent3;

    public static final ComposableLambdaImpl textButtonContent4;

    public static final ComposableLambdaImpl textButtonContent5;

    public static final ComposableLambdaImpl textButtonContent6;

    static {
        // Each wrapper pairs the variant with the same number with a fixed integer key and false.
        // The assignments run in a different order from the declarations. This does no harm,
        // because the static block completes before code outside the class can read any field, and
        // each final field is set exactly once here.
        textButtonContent0 = new ComposableLambdaImpl(784244582, TextButtonContent.variant0, false);
        textButtonContent2 = new ComposableLambdaImpl(512189988, TextButtonContent.variant2, false);
        textButtonContent3 = new ComposableLambdaImpl(-1303293937, TextButtonContent.variant3, false);
        contentLambda2 = new ComposableLambdaImpl(1787062504, ComposableContent.variant2, false);
        textButtonContent4 = new ComposableLambdaImpl(1728911814, TextButtonContent.variant4, false);
        contentLambda3 = new ComposableLambdaImpl(274425357, ComposableContent.variant3, false);
        textButtonContent5 = new ComposableLambdaImpl(745918437, TextButtonContent.variant5, false);
        contentLambda4 = new ComposableLambdaImpl(-708568020, ComposableContent.variant4, false);
        textButtonContent6 = new ComposableLambdaImpl(-237074940, TextButtonContent.variant6, false);
        textButtonContent1 = new ComposableLambdaImpl(-957994362, TextButtonContent.variant1, false);
        contentLambda0 = new ComposableLambdaImpl(-1691561397, ComposableContent.variant0, false);
        contentLambda1 = new ComposableLambdaImpl(-2052021108, ComposableContent.variant1, false);
    }
}
