/*
 * Holds a callable reference's arity and flags and defines its equality, hash and text on top of
 * ReflectiveBinding. The two constructors differ only in whether a receiver is given; without one,
 * NoReceiver.INSTANCE is used. resolve returns the object itself, so the cached delegate always
 * ends up being this object.
 */
package app.player;

public abstract class CallableReferenceBase extends ReflectiveBinding implements LambdaArity, Tag, CoroutineEngine {
    public final int arity;
    public final int flags;

    public CallableReferenceBase(int i, Class cls, String str, String str2, int i2) {
        // Receives the arity first and the bit flags last, and reorders them for the full
        // constructor without a receiver.
        this(i, i2, cls, NoReceiver.INSTANCE, str, str2);
    }

    public CallableReferenceBase(int i, int i2, Class cls, Object obj, String str, String str2) {
        // Only the lowest bit of i2 is passed on, as a boolean; flags is always 0 here.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        this.arity = i;
        this.flags = 0;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final Tag resolve() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CallableReferenceBase)) {
            if (obj instanceof CallableReferenceBase) {
                Tag tag = this.delegate;
                if (tag == null) {
                    resolve();
                    tag = this;
                    this.delegate = tag;
                }
                return obj.equals(tag);
            }
            return false;
        }
        CallableReferenceBase takeOrReturn = (CallableReferenceBase) obj;
        // Two references are equal only when name, path, flags, arity, receiver and descriptor all
        // match; receivers are compared null-safely.
        return this.name.equals(takeOrReturn.name) && path.equals(takeOrReturn.path) && this.flags == takeOrReturn.flags && this.arity == takeOrReturn.arity && Intrinsics.areEqual(this.receiver, takeOrReturn.receiver) && createDescriptor().equals(takeOrReturn.createDescriptor());
    }

    @Override
    public final int hashCode() {
        createDescriptor();
        // The descriptor hash is multiplied by 31 and mixed with the name's hash; the path hash is
        // then added.
        int iCombineStringHash = ComposeHelpers.combineStringHash(this.name, createDescriptor().hashCode() * 31, 31);
        return path.hashCode() + iCombineStringHash;
    }

    @Override
    public final String toString() {
        String string;
        Tag tag = this.delegate;
        // The delegate is resolved once and cached; because resolve returns this, the text is then
        // built here.
        if (tag == null) {
            resolve();
            tag = this;
            this.delegate = tag;
        }
        if (tag != this) {
            return tag.toString();
        }
        // "<init>" is the name the JVM gives to constructors, so such references print as a
        // constructor.
        if ("<init>".equals(this.name)) {
            string = "constructor (Kotlin reflection is not available)";
        } else {
            string = ComposerRecreate.concat("function ", this.name, " (Kotlin reflection is not available)");
        }
        return string;
    }
}
