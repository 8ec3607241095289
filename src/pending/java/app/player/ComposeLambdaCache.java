/*
 * Holds six ComposableLambda singletons created once in the static initializer. Each pairs a fixed
 * integer key with one of three SubtitleMenuLambdas button entries or one of three ReceiverLambdas
 * entries. Callers share these instances instead of allocating new lambdas.
 */
package app.player;

public abstract class ComposeLambdaCache {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda fifthLambda;
    public static final ComposableLambda sixthLambda;

    static {
        SubtitleMenuLambdas closeLambda = SubtitleMenuLambdas.BUTTON_CLOSE;
        // The integer is the lambda's key; it must stay stable so Compose can match the lambda
        // across recompositions.
        firstLambda = new ComposableLambda(2059659461, closeLambda, false);
        SubtitleMenuLambdas doneLambda = SubtitleMenuLambdas.BUTTON_DONE;
        secondLambda = new ComposableLambda(-1875145332, doneLambda, false);
        SubtitleMenuLambdas playLambda = SubtitleMenuLambdas.BUTTON_PLAY;
        thirdLambda = new ComposableLambda(910492332, playLambda, false);
        ReceiverLambdas firstReceiver = ReceiverLambdas.FIRST;
        fourthLambda = new ComposableLambda(-398946585, firstReceiver, false);
        ReceiverLambdas secondReceiver = ReceiverLambdas.SECOND;
        fifthLambda = new ComposableLambda(1945424784, secondReceiver, false);
        ReceiverLambdas thirdReceiver = ReceiverLambdas.THIRD;
        sixthLambda = new ComposableLambda(1057387247, thirdReceiver, false);
    }
}
