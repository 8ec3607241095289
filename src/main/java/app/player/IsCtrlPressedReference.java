/*
 * Function-reference descriptor for isCtrlPressed on SizeOps taking a KeyEvent; the static block
 * builds one instance without storing it.
 */
package app.player;

public final class IsCtrlPressedReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new IsCtrlPressedReference(kotlin.jvm.internal.CallableReference.NO_RECEIVER, SizeOps.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    public IsCtrlPressedReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
