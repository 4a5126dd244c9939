package net.minecraft.util;

/**
 * Stand-in for Minecraft's {@code Mth}, with only the members the mixins call.
 */
public final class Mth {
    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }
}
