package app.player;

public final class ImmutableArray extends MD {
    public ImmutableArray(int i) {
        super(i);
    }

    @Override
    public final MD I(Object key, Object value) {
        super.I(key, value);
        return this;
    }

    @Override
    public final Cc0 d() {
        int i = this.o;
        if (i == 0) {
            return Cc0.v;
        }
        return new Cc0(i, (Object[]) this.p);
    }

    public final void put(EntryKey key, String value) {
        super.I(key, value);
    }
}
