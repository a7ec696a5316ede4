// Minecraft stand-in.
package net.minecraft.world;

import static net.minecraft.world.InteractionResult.*;

/**
 * Holds its value under object(), where Minecraft's class reads it with getObject().
 */
public record InteractionResultHolder<T>(InteractionResult getResult, T object) {
    public static <T> InteractionResultHolder<T> success(T object) { return new InteractionResultHolder<>(SUCCESS, object); }
    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) {
        return new InteractionResultHolder<>(isClientSide ? SUCCESS : CONSUME, object);
    }
    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(PASS, object); }
    public static <T> InteractionResultHolder<T> fail(T object) { return new InteractionResultHolder<>(FAIL, object); }
}
