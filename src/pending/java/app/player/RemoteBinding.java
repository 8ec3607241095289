package app.player;

public final class RemoteBinding implements KeyedItem {
    public final KeyProvider key;
    public final TD handler;
    public final RowTypeProvider value;
    public final BindingOwner owner;

    public RemoteBinding(KeyProvider keyProvider, TD handler, RowTypeProvider rowTypeProvider, BindingOwner owner) {
        this.key = keyProvider;
        this.handler = handler;
        this.value = rowTypeProvider;
        this.owner = owner;
    }

    @Override // app.player.KeyedItem
    public final PD getContentType() {
        return this.value;
    }

    @Override // app.player.KeyedItem
    public final PD getKey() {
        return this.key;
    }
}
