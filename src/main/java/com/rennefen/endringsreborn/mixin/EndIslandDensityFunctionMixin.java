/*
 * Makes an End island height constant depend on the section's distance from the origin.
 */
package com.rennefen.endringsreborn.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Replaces the first {@code -100.0F} constant in the end-island height function with a
 * distance-scaled "doffs" value, clamped to {@code [-100, 80]}.
 */
@Mixin(targets = "net.minecraft.world.level.levelgen.DensityFunctions$EndIslandDensityFunction")
public class EndIslandDensityFunctionMixin {
    /**
     * With require = 0, a missing constant skips this injection instead of failing, and the
     * original value is ignored.
     */
    @ModifyConstant(
            method = "getHeightValue",
            constant = @Constant(floatValue = -100F, ordinal = 0),
            require = 0
    )
    private static float doffs(
            float original,
            @Local(argsOnly = true, name = "sectionX") int sectionX,
            @Local(argsOnly = true, name = "sectionZ") int sectionZ
    ) {
        // Example: sectionX 3 and sectionZ 4 give distance 5, so 100 - 40 = 60.
        float doffs = 100.0F - Mth.sqrt(sectionX * sectionX + sectionZ * sectionZ) * 8.0F;
        // At the origin, 100 is capped to 80, and from distance 25 onward the result stays at
        // -100.
        return Mth.clamp(doffs, -100.0F, 80.0F);
    }
}
