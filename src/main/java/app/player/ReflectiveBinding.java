/*
 * Holds an instance together with its class, a name and a path, and builds a descriptor for that
 * class. Subclasses supply resolve, which returns a Tag.
 */
package app.player;

import java.io.Serializable;

import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReflectiveBinding implements Tag, Serializable {

    public final Object instance;

    public final Class type;

    public final String name;

    public final String path;

    /**
     * Selects the fallback descriptor instead of the class-based one.
     */
    public final boolean useFallback;

    /**
     * Transient, so serialization skips it and it is null after the binding is deserialized.
     */
    public transient Tag delegate;

    public ReflectiveBinding(Object instance, Class type, String name, String path, boolean useFallback) {
        this.instance = instance;
        this.type = type;
        this.name = name;
        this.path = path;
        this.useFallback = useFallback;
    }

    public abstract Tag resolve();

    /**
     * Returns a new PackageReference for type when useFallback is set, otherwise whatever
     * Reflection.getOrCreateKotlinClass returns for type.
     */
    public final KDeclarationContainer createDescriptor() {
        if (useFallback) {
            return new PackageReference(type, "");
        } else {
            return Reflection.getOrCreateKotlinClass(type);
        }
    }
}
