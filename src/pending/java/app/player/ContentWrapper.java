/*
 * A two-argument callback that renders one stored content model with the composer passed in.
 * Variant 0 goes through ContentSection.render, and any other variant through
 * CoroutineUtils.renderContent. Both pass the stored changed flags with bit 0 forced on, run
 * through TvConnectUi.mixBits. The second argument is unboxed and then discarded.
 */
package app.player;

public final class ContentWrapper extends FunctionBase implements BiCallback {
    public final ContentModel composer;
    public final int changedFlags;
    public final int variant;

    public ContentWrapper(ContentModel composer, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        // The constructor treats variant 1 specially, while invoke treats variant 0 specially.
        // Every variant other than 1 reads ContentSection.DEFAULT_SIZE here.
        switch (variant) {
            case 1:
                this.composer = composer;
                this.changedFlags = changedFlags;
                return;
            default:
                // The values are unused; reading them initialises ContentSection.
                float defaultSize = ContentSection.DEFAULT_SIZE;
                float defaultSizeCopy = ContentSection.DEFAULT_SIZE;
                this.composer = composer;
                this.changedFlags = changedFlags;
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue result = UnitValue.INSTANCE;
        ContentModel model = this.composer;
        int flags = this.changedFlags;
        int mode = this.variant;
        ComposeDriver driver = (ComposeDriver) composer;
        ((Number) changed).intValue();
        switch (mode) {
            case 0: {
                // Bit 0 is always set before mixing. Example: flags 6 become 7.
                int mixed = TvConnectUi.mixBits(flags | 1);
                float defaultSize = ContentSection.DEFAULT_SIZE;
                float defaultSizeCopy = ContentSection.DEFAULT_SIZE;
                ContentSection.render(model, driver, mixed);
                return result;
            }
            default: {
                int mixed = TvConnectUi.mixBits(flags | 1);
                CoroutineUtils.renderContent(model, driver, mixed);
                return result;
            }
        }
    }
}
