package app.download;

public abstract class ComposableSingletons {

    public static final s0.a_2 contentLambda0;

    public static final s0.a_2 contentLambda1;

    public static final s0.a_2 contentLambda2;

    public static final s0.a_2 contentLambda3;

    public static final s0.a_2 contentLambda4;

    public static final s0.a_2 textButtonContent0;

    public static final s0.a_2 textButtonContent1;

    public static final s0.a_2 textButtonContent2;

    public static final s0.a_2 textButtonContent3;

    public static final s0.a_2 textButtonContent4;

    public static final s0.a_2 textButtonContent5;

    public static final s0.a_2 textButtonContent6;

    static {
        textButtonContent0 = new s0.a_2(784244582, TextButtonContent.variant0, false);
        textButtonContent2 = new s0.a_2(512189988, TextButtonContent.variant2, false);
        textButtonContent3 = new s0.a_2(-1303293937, TextButtonContent.variant3, false);
        contentLambda2 = new s0.a_2(1787062504, ComposableContent.variant2, false);
        textButtonContent4 = new s0.a_2(1728911814, TextButtonContent.variant4, false);
        contentLambda3 = new s0.a_2(274425357, ComposableContent.variant3, false);
        textButtonContent5 = new s0.a_2(745918437, TextButtonContent.variant5, false);
        contentLambda4 = new s0.a_2(-708568020, ComposableContent.variant4, false);
        textButtonContent6 = new s0.a_2(-237074940, TextButtonContent.variant6, false);
        textButtonContent1 = new s0.a_2(-957994362, TextButtonContent.variant1, false);
        contentLambda0 = new s0.a_2(-1691561397, ComposableContent.variant0, false);
        contentLambda1 = new s0.a_2(-2052021108, ComposableContent.variant1, false);
    }
}
