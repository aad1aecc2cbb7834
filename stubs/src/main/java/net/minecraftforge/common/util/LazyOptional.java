// Stand-in for Forge 39: a capability value made on first use, which its owner can invalidate (then it is absent).
package net.minecraftforge.common.util;

import javax.annotation.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    @Nullable
    private final NonNullSupplier<T> supplier;
    @Nullable
    private T resolved;
    private boolean isValid = true;

    private LazyOptional(@Nullable NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    /** A LazyOptional whose value is made by the supplier the first time it is asked for; empty if the supplier is null. */
    public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    /** This same optional seen as another type (the caller knows the type from the capability). */
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    @Nullable
    private T getValue() {
        if (!isValid || supplier == null) {
            return null;
        }
        if (resolved == null) {
            T value = supplier.get();
            if (value == null) {
                throw new IllegalStateException("Supplier should not return null value");
            }
            resolved = value;
        }
        return resolved;
    }

    public boolean isPresent() {
        return supplier != null && isValid;
    }

    /** Calls the consumer with the value if present. */
    public void ifPresent(NonNullConsumer<? super T> consumer) {
        T value = getValue();
        if (value != null) {
            consumer.accept(value);
        }
    }

    /** Makes the value absent from now on. */
    public void invalidate() {
        // Forge's invalidate also runs the listeners added with addListener. This stub has no such
        // listeners.
        isValid = false;
    }
}
