// Stand-in for Minecraft's StreamCodec: writes a value to a buffer and reads it back.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);

    /** The codec of a type with one field: the field goes through codec, and factory rebuilds the value. */
    static <B, C, T> StreamCodec<B, C> composite(StreamCodec<? super B, T> codec, Function<C, T> getter,
                                                 Function<T, C> factory) {
        return new StreamCodec<>() {
            public C decode(B buffer) { return factory.apply(codec.decode(buffer)); }

            public void encode(B buffer, C value) { codec.encode(buffer, getter.apply(value)); }
        };
    }
}
