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
        TextButtonContent textButton0 = TextButtonContent.variant0;
        textButtonContent0 = new s0.a_2(784244582, textButton0, false);
        TextButtonContent textButton2 = TextButtonContent.variant2;
        textButtonContent2 = new s0.a_2(512189988, textButton2, false);
        TextButtonContent textButton3 = TextButtonContent.variant3;
        textButtonContent3 = new s0.a_2(-1303293937, textButton3, false);
        ComposableContent content2 = ComposableContent.variant2;
        contentLambda2 = new s0.a_2(1787062504, content2, false);
        TextButtonContent textButton4 = TextButtonContent.variant4;
        textButtonContent4 = new s0.a_2(1728911814, textButton4, false);
        ComposableContent content3 = ComposableContent.variant3;
        contentLambda3 = new s0.a_2(274425357, content3, false);
        TextButtonContent textButton5 = TextButtonContent.variant5;
        textButtonContent5 = new s0.a_2(745918437, textButton5, false);
        ComposableContent content4 = ComposableContent.variant4;
        contentLambda4 = new s0.a_2(-708568020, content4, false);
        TextButtonContent textButton6 = TextButtonContent.variant6;
        textButtonContent6 = new s0.a_2(-237074940, textButton6, false);
        TextButtonContent textButton1 = TextButtonContent.variant1;
        textButtonContent1 = new s0.a_2(-957994362, textButton1, false);
        ComposableContent content0 = ComposableContent.variant0;
        contentLambda0 = new s0.a_2(-1691561397, content0, false);
        ComposableContent content1 = ComposableContent.variant1;
        contentLambda1 = new s0.a_2(-2052021108, content1, false);
    }
}
